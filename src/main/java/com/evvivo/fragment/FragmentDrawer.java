/*
 * Provides the navigation drawer panel. It inflates a list, starts a DrawerLoadTask that is given
 * this fragment, routes item clicks to a DrawerItemClickListener, and swaps SectionsFragment
 * instances into the host's container_body. The host must call setUp after its own layout exists,
 * because setUp looks up the drawer container in the activity and wires a DrawerToggle to the
 * supplied DrawerLayout. Several fields are public or reachable through static accessors, so the
 * helper objects that receive this fragment can read and change shared drawer state.
 */
package com.evvivo.fragment;

import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evvivo.news.R;

import java.util.ArrayList;

import unnamed.DrawerAdapter;
import unnamed.SectionsFragment;
import unnamed.DrawerItemClickListener;
import unnamed.DrawerToggle;
import unnamed.DrawerRefreshRunnable;
import unnamed.DrawerLoadTask;
import unnamed.DrawerCallbacks;
import unnamed.SectionItem;

public class FragmentDrawer extends Fragment {
    private static String TAG = FragmentDrawer.class.getSimpleName();

    private RecyclerView recyclerView;
    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private DrawerAdapter adapter;
    public boolean drawerVisited;
    private View containerView;
    private static String[] titles = null;
    public ListView drawerList;
    private DrawerCallbacks drawerListener;
    public ArrayList<SectionItem> menuItems;
    public boolean networkAvailable;
    /**
     * sequence is copied into every SectionsFragment that showSection builds, under the key
     * "seqence" as spelled there.
     */
    public int sequence = 0;

    /**
     * The static accessors expose the private layout and toggle; both stay null until setUp has
     * run.
     */
    public static DrawerLayout getDrawerLayout(FragmentDrawer fragdraw) {
        return fragdraw.mDrawerLayout;
    }

    public static  ActionBarDrawerToggle getDrawerToggle(FragmentDrawer fragdraw){
        return fragdraw.mDrawerToggle;
    }

    public void setDrawerListener(DrawerCallbacks listener) {
        this.drawerListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        drawerList = (ListView) layout.findViewById(R.id.drawerList);

        // All StrictMode checks for the current thread are lifted before the load task is created
        // and started.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        DrawerLoadTask task = new DrawerLoadTask(this);
        // The task receives this fragment and is started with an empty argument array.
        task.execute(new String[0]);
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));

        return layout;
    }

    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        containerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        // The toggle is built with this fragment, the host activity, the drawer layout, the
        // toolbar and the open and close description strings, then registered as the layout's
        // drawer listener.
        mDrawerToggle = new DrawerToggle(this, getActivity(), mDrawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close, toolbar);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // post queues the DrawerRefreshRunnable on the layout's message queue, so it runs after
        // setUp returns rather than during it.
        mDrawerLayout.post(new DrawerRefreshRunnable(this));
    }

    public void showSection(int section_id) {

        SectionsFragment fragment = new SectionsFragment();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putInt("sec_id", section_id);
        args.putInt("seqence", sequence);
        fragment.setArguments(args);

        // replace drops whatever occupies container_body and tags the new fragment "sidebar";
        // addToBackStack(null) lets Back undo the swap and restore the previous section.
        transaction.replace(R.id.container_body, fragment, "sidebar");
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
