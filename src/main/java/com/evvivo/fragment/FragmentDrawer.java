package com.evvivo.fragment;

import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evvivo.news.R;

import java.util.ArrayList;

import unnamed.abw;
import unnamed.DrawerAdapter;
import unnamed.SectionsFragment;
import unnamed.DrawerItemClickListener;
import unnamed.DrawerToggle;
import unnamed.DrawerRefreshRunnable;
import unnamed.DrawerLoadTask;
import unnamed.DrawerCallbacks;
import unnamed.SectionItem;
import unnamed.gk;

public class FragmentDrawer extends Fragment {
    private static String TAG = FragmentDrawer.class.getSimpleName();

    private RecyclerView recyclerView;
    private abw mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private DrawerAdapter adapter;
    public boolean drawerVisited;
    private View containerView;
    private static String[] titles = null;
    public ListView drawerList;
    private DrawerCallbacks drawerListener;
    public ArrayList<SectionItem> menuItems;
    public int sequence = 0;

    public static DrawerLayout getDrawerLayout(FragmentDrawer fragdraw) {
        return fragdraw.mDrawerLayout;
    }

    public static  abw getDrawerToggle(FragmentDrawer fragdraw){
        return fragdraw.mDrawerToggle;
    }

    public void setDrawerListener(DrawerCallbacks listener) {
        this.drawerListener = listener;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        drawerList = (ListView) layout.findViewById(R.id.drawerList);

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        DrawerLoadTask task = new DrawerLoadTask(this);
        task.execute();
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));

        return layout;
    }

    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        containerView = j().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        mDrawerToggle = new DrawerToggle(this, j(), mDrawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close, toolbar);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerLayout.post(new DrawerRefreshRunnable(this));
    }

    public void showSection(int section_id) {

        SectionsFragment fragment = new SectionsFragment();
        gk transaction = j().f().a();
        Bundle args = new Bundle();
        args.putInt("sec_id", section_id);
        args.putInt("seqence", sequence);
        fragment.g(args);

        transaction.b(R.id.container_body, fragment, "sidebar");
        transaction.a((String) null);
        transaction.a();
    }
}
