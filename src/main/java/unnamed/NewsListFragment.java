/*
 * Shows one section's news as a pull-to-refresh list. View setup reads section and category from
 * the arguments, wires row taps to ItemClickListener and swipes to RefreshListener, and starts a
 * NewsLoadTask. That task and the listeners work directly on this fragment's package-visible
 * fields: loadMode says whether a load replaces or appends, offset and the counts drive paging,
 * and contentList or notificationList hold what the list shows.
 */
package unnamed;

import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.evvivo.news.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class NewsListFragment extends Fragment {

    AlertDialog networkDialog;
    int sectionId;
    int categoryId;
    SwipyRefreshLayout mSwipyRefreshLayout;
    ListView listView;
    ArrayList<ContentItem> items = new ArrayList<ContentItem>();
    NewsApi newsApi;
    boolean isNetworkOn;
    String catName;
    String secName;
    /**
     * Either pullup, which reloads from offset 0, or pulldown, which appends the next page.
     */
    String loadMode = "";
    int offset = 0;
    /**
     * totalCount and pageCount hold the server's totalcount and count from the last bottom swipe;
     * RefreshListener appends only while offset is below totalCount.
     */
    int totalCount = 0;
    int pageCount = 0;
    /**
     * Number of items the server sends per page.
     */
    int pageSize = 10;
    JSONObject response = null;
    /**
     * Replaced, not mutated, by each load, so adapters built earlier keep the old list.
     */
    ArrayList<ContentItem> contentList = new ArrayList<ContentItem>();
    ArrayList<Quote> notificationList = new ArrayList<Quote>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_content_list, null);
        newsApi = new NewsApi(getActivity().getApplicationContext());
        // allows the refresh listener to call the server on the main thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        if (getArguments() != null) {
            sectionId = getArguments().getInt("sec_id");
            categoryId = getArguments().getInt("cat_id");
            catName = getArguments().getString("cat_name");
            secName = getArguments().getString("sec_name");
        }
        mSwipyRefreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.swipyrefreshlayout);
        listView = (ListView) rootView.findViewById(R.id.listView);
        // Starts as an empty list over items; NewsLoadTask swaps in a section-specific adapter
        // when its load finishes.
        listView.setAdapter(new DefaultContentAdapter(getActivity().getApplicationContext(), items));
        listView.setOnItemClickListener(new ItemClickListener(this));
        mSwipyRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        isNetworkOn = NetworkUtils.isNetworkAvailable(getActivity());
        // The dialog is only built here, and the load below still starts without a network.
        if (!isNetworkOn) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme);
            builder.setMessage("No network connection");
            builder.setCancelable(true);

            builder.setPositiveButton("OK",
                    new NewsListOkClickListener(this));
            builder.setNegativeButton("Cacel",
                    new NewsListCancelClickListener(this));
            networkDialog = builder.create();
        }
        // The first load of a (re)built view replaces contentList with page one.
        loadMode = "pullup";
        new NewsLoadTask(this).execute();

        return rootView;
    }

}
