/*
 * Shows the stored favourite items of one section in a pull-to-refresh list. onCreateView reads
 * the section and category from its arguments, binds a starting adapter over the empty items list,
 * and starts a ContentLoadTask in "pullup" mode. That task fills displayedItems from
 * FavouriteDbManager and swaps in an adapter picked by section name. ContentItemClickListener
 * later reads displayedItems, the names and the ids when a row is tapped, so these package-private
 * fields are state shared among the three classes.
 */
package unnamed;

import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;

import org.json.JSONObject;

public class ContentListFragment extends Fragment {

    ListView listView;
    SwipyRefreshLayout mSwipyRefreshLayout;

    FavouriteDbManager contentRepo;

    int sectionId;
    int categoryId;
    String categoryName;
    String sectionName;

    ArrayList<ContentItem> items = new ArrayList<>();

    /**
     * "pullup" replaces displayedItems; any other mode appends to it.
     */
    String loadMode = "";
    int offset = 0;
    int pageIndex = 0;
    int loadedPages = 0;
    int pageSize = 10;
    JSONObject responseJson = null;
    ArrayList<ContentItem> displayedItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root's XML layout params are not resolved against one; the
        // fragment host attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_content_list, null);

        contentRepo = new FavouriteDbManager(getActivity().getApplicationContext());

        // Permits every operation, disk and network included, on the main thread; the policy
        // applies to the whole thread, not just this fragment.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Without arguments the ids stay 0 and both names stay null, and ContentLoadTask's adapter
        // choice calls equals on sectionName.
        if (getArguments() != null) {
            sectionId = getArguments().getInt("sec_id");
            categoryId = getArguments().getInt("cat_id");
            categoryName = getArguments().getString("cat_name");
            sectionName = getArguments().getString("sec_name");
        }

        // Get widgets reference from XML layout
        mSwipyRefreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.swipyrefreshlayout);
        listView = (ListView) rootView.findViewById(R.id.listView);

        // Create the adapter to convert the array to views
        DefaultContentAdapter sectionAdapter = new DefaultContentAdapter(getActivity().getApplicationContext(), items);
        listView.setAdapter(sectionAdapter);

        // The listener reads this fragment's fields at tap time, so it sees whatever
        // displayedItems holds then.
        listView.setOnItemClickListener(new ContentItemClickListener(ContentListFragment.this));

        // Begin loading section news; the first load of a (re)built view replaces the list
        loadMode = "pullup";
        (new ContentLoadTask(ContentListFragment.this))
                .execute(new String[0]);

        return rootView;
    }
}
