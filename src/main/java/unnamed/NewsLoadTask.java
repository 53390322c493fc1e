/*
 * Loads a section's items for a NewsListFragment and rebinds its list. The list is disabled before
 * the work starts, the fetch runs in the background through NewsApi, and the result is shown on
 * the main thread by picking an adapter from the section name. The fragment's loadMode decides
 * whether the fetch replaces the list or adds to it, and for an append the caller must already
 * have set offset.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

public class NewsLoadTask extends AsyncTask<String, Void, Void> {
    final NewsListFragment fragment;

    public NewsLoadTask(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected synchronized void onPreExecute() {
        Log.i("TAG","onPostExecute");
        // Taps are blocked while loading and come back in onPostExecute.
        fragment.listView.setClickable(false);
        fragment.listView.setEnabled(false);
    }

    @Override
    protected synchronized Void doInBackground(String... params) {
        Log.i("TAG","doInBackground");
        if (fragment.loadMode.equals("pullup")) {
            // A reload always starts from the first page.
            fragment.offset = 0;
            // This section fetches the notification list, which has no paging, so both modes
            // replace it.
            if (fragment.secName.equals("அண்மைத் தகவல்கள்")) {
                fragment.notificationList=fragment.newsApi.getNotifications();
            }else {
                fragment.contentList = fragment.newsApi.getContents(fragment.categoryId, fragment.offset);
            }
        } else {
            if (fragment.secName.equals("அண்மைத் தகவல்கள்")) {
                fragment.notificationList=fragment.newsApi.getNotifications();
            }else {
                // Appending relies on offset set by RefreshListener. With the initial offset 0
                // this loads the first page. The page goes onto a copy, so the list that the shown
                // adapter holds does not change off the main thread.
                ArrayList<ContentItem> items = new ArrayList<ContentItem>(fragment.contentList);
                items.addAll(fragment.newsApi.getContents(fragment.categoryId, fragment.offset));
                fragment.contentList = items;
            }
        }
        return null;
    }

    @Override
    protected synchronized void onPostExecute(Void result) {
        Log.i("TAG","onPostExecute");
        try {
            // Ends the swipe spinner whichever direction started the refresh.
            fragment.mSwipyRefreshLayout.setRefreshing(false);
            fragment.listView.setClickable(true);
            fragment.listView.setEnabled(true);
            if (fragment != null) {
                // Each known section name gets its own adapter over the new list, and any other
                // name falls to DefaultContentAdapter; a null list leaves the current adapter in
                // place.
                if (fragment.secName.equals("ஜோதிடம்")) {
                    if(fragment.contentList!=null) {
                        fragment.listView.setAdapter(new ArticleAdapter(fragment.getActivity().getApplicationContext(), fragment.contentList));
                    }
                } else if (fragment.secName.equals("மாவட்டம்")) {
                    if(fragment.contentList!=null) {
                        fragment.listView.setAdapter(new NewsListAdapter(fragment.getActivity().getApplicationContext(), fragment.contentList));
                    }
                } else if (fragment.secName.equals("படங்கள்")) {
                    if(fragment.contentList!=null) {
                        fragment.listView.setAdapter(new FavouriteToggleAdapter(fragment.getActivity().getApplicationContext(), fragment.contentList, fragment.sectionId, fragment.secName));
                    }
                } else if (fragment.secName.equals("சினிமா")) {
                    if(fragment.contentList!=null) {
                        fragment.listView.setAdapter(new NewsImageAdapter(fragment.getActivity().getApplicationContext(), fragment.contentList));
                    }
                } else if (fragment.secName.equals("வீடியோ")) {
                    if(fragment.contentList!=null) {
                        fragment.listView.setAdapter(new NewsTextAdapter(fragment.getActivity().getApplicationContext(), fragment.contentList));
                    }
                } else if (fragment.secName.equals("அண்மைத் தகவல்கள்")) {
                    // This section binds notificationList instead of contentList.
                    if(fragment.notificationList!=null) {
                        fragment.listView.setAdapter(new NotificationAdapter(fragment.getActivity().getApplicationContext(), fragment.notificationList));
                    }
                }  else {
                    if(fragment.contentList!=null) {
                        fragment.listView.setAdapter(new DefaultContentAdapter(fragment.getActivity().getApplicationContext(), fragment.contentList));
                    }
                }
            }
            if (fragment.loadMode.equals("pulldown")) {
                // After an append, asks the list for position contentList.size(), one past the
                // last index, to move toward the new rows; with 19 items that is 19.
                fragment.listView.setSelection(fragment.contentList.size());
            }
        } catch (Exception e) {
            // Any failure while rebinding, such as a fragment no longer attached to an activity,
            // is printed rather than thrown.
            e.printStackTrace();
        }
    }

    @Override
    protected void onProgressUpdate(Void... progress) {
        Log.i("TAG","onProgressUpdate");

    }
}
