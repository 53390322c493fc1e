package unnamed;

import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvivo.widget.SlidingTabLayout;

import java.util.ArrayList;

public class SectionsFragment extends Fragment {

    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    SectionPagerAdapter pagerAdapter;

    ArrayList<CategoryItem> sections = new ArrayList<CategoryItem>();
    SectionItem sectionInfo;
    FavouriteDbManager sectionRepo;
    ArrayList<ContentItem> categories = new ArrayList<ContentItem>();

    SectionCategoryDbManager newsDao;
    SectionsLoadTask sectionsTask;

    acw networkDialog;
    boolean hasNetwork;
    int sectionId;
    int sequence;
    String flag;

    public SectionsFragment() {

    }

    /**
     * The keys read below must match what DrawerItemClickListener puts: "sec_id", "seqence" and
     * "flag". Absent keys give 0, 0 and null.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_505, container, false);

        // Initialize database repository
        newsDao = new SectionCategoryDbManager(j());
        sectionRepo = new FavouriteDbManager(j());

        // Initialize thread policy
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // permitAll lifts thread-policy checks for the calling thread, so disk or network work
        // done there is not flagged.
        StrictMode.setThreadPolicy(policy);

        // Create ViewPager
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);

        // Find the tab layout that shows the tabs
        tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.sliding_tabs);

        // Setup tabs
        tabLayout.setDistributeEvenly(true);

        // Change indicator color of tabs
        tabLayout.setSelectedIndicatorColors(jf.b(i(), R.color.colorPrimary));

        // Get arguments
        sectionId = h().getInt("sec_id", 0);

        // Get arguments
        sequence = h().getInt("seqence", 0);

        // Get arguments
        flag = h().getString("flag", null);

        // Begin sections loading
        sectionsTask = new SectionsLoadTask(SectionsFragment.this);
        // Loading starts before the network check and is not stopped by it; the dialog below only
        // informs.
        sectionsTask.execute(new String[0]);

        hasNetwork = NetworkUtils.isNetworkAvailable(j());

        // If there is no network connection
        if(!hasNetwork)
        {
            // Create dialog builder
            acx builder = new acx(j(), R.style.AppTheme);
            builder.b("No network connection");
            builder.a(true);
            builder.a("OK", new OkClickListener(SectionsFragment.this));
            // Cancel cancels the dialog; the OK handler is empty.
            builder.b("Cancel", new CancelClickListener(SectionsFragment.this));

            networkDialog = builder.b();
            networkDialog.show();
        }

        return rootView;
    }

    @Override
    public void e()
    {
        super.e();

        // cancel(true) keeps onPostExecute from running afterwards, so the task no longer builds a
        // pager on this fragment's views.
        sectionsTask.cancel(true);
    }
}
