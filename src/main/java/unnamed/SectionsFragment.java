/*
 * Hosts a ViewPager with sliding tabs whose pages are either the categories of one section or the
 * favourites grouped by section. onCreateView reads sec_id, seqence and flag from its arguments,
 * which must be present, then starts a SectionsLoadTask that fills categories, sectionInfo or
 * favouriteSections and installs a SectionPagerAdapter. When no network is found it also shows a
 * dialog with OK and Cancel buttons. The load task is cancelled when the view is destroyed.
 */
package unnamed;

import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvivo.widget.SlidingTabLayout;

import java.util.ArrayList;

public class SectionsFragment extends Fragment {

    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    SectionPagerAdapter pagerAdapter;

    ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
    SectionItem sectionInfo;
    FavouriteDbManager favDb;
    ArrayList<ContentItem> favouriteSections = new ArrayList<ContentItem>();

    SectionCategoryDbManager newsDao;
    SectionsLoadTask sectionsTask;

    AlertDialog networkDialog;
    boolean hasNetwork;
    int sectionId;
    /**
     * Starting tab index, applied only in the "main" case and only when non-zero.
     */
    int sequence;
    /**
     * Selects the pager source: "main", the favourites name, or anything else, null included, for
     * the section given by sectionId.
     */
    String flag;

    public SectionsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_505, container, false);

        // Initialize database repository
        newsDao = new SectionCategoryDbManager(getActivity());
        favDb = new FavouriteDbManager(getActivity());

        // Initialize thread policy
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Create ViewPager
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);

        // Find the tab layout that shows the tabs
        tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.sliding_tabs);

        // Setup tabs
        tabLayout.setDistributeEvenly(true);

        // Change indicator color of tabs
        tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));

        // Get arguments
        sectionId = getArguments().getInt("sec_id", 0);

        // Get arguments
        sequence = getArguments().getInt("seqence", 0);

        // Get arguments
        flag = getArguments().getString("flag", null);

        // Begin sections loading
        sectionsTask = new SectionsLoadTask(SectionsFragment.this);
        // The task starts before the network check and regardless of its result, so the pager is
        // built in either case.
        sectionsTask.execute(new String[0]);

        hasNetwork = NetworkUtils.isNetworkAvailable(getActivity());

        // If there is no network connection
        if(!hasNetwork)
        {
            // Create dialog builder
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme);
            builder.setMessage("No network connection");
            builder.setCancelable(true);
            // The dialog is cancelable, so Back also dismisses it; Cancel cancels it explicitly,
            // while OK relies on the dialog's own dismissal.
            builder.setPositiveButton("OK", new OkClickListener(SectionsFragment.this));
            builder.setNegativeButton("Cancel", new CancelClickListener(SectionsFragment.this));

            networkDialog = builder.create();
            networkDialog.show();
        }

        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Once cancelled, AsyncTask calls onCancelled instead of onPostExecute, so showSections
        // never touches the widgets of the destroyed view.
        sectionsTask.cancel(true);
    }
}
