/*
 * Handles swipes on a NewsListFragment's list. A top swipe reloads from the start. A bottom swipe,
 * when online, first fetches the category's counts at the next offset on the calling thread, then
 * starts an append if more items remain. Online status is rechecked each time through the hosting
 * NavigationDrawerActivity.
 */
package unnamed;

import com.evvivo.news.NavigationDrawerActivity;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.IOException;

import org.json.JSONException;

class RefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final NewsListFragment fragment;

    RefreshListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The host activity must be a NavigationDrawerActivity or the cast throws.
        fragment.isNetworkOn = ((NavigationDrawerActivity)fragment.getActivity()).isOnline();
        if(fragment.isNetworkOn)  {
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                fragment.loadMode = "pullup";
                new NewsLoadTask(fragment).execute();
            } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                // With categoryId 0 no counts are fetched; a load runs with whatever loadMode was
                // last set.
                if (fragment.categoryId != 0) {
                    try {
                        if (!fragment.secName.equals("அண்மைத் தகவல்கள்")) {
                            // next offset: the number of items already loaded
                            fragment.offset = fragment.contentList.size();
                            // Only the counts in this response are used; NewsLoadTask fetches the
                            // items again.
                            fragment.response = ApiClient.fetchJson(ConfigStrings.loadFirst() + "getcontentsv1/" + fragment.categoryId + "?offset=" + fragment.offset + "&size=" + 10);
                            if (fragment.response != null) {
                                // Both values must be numeric strings, or parseInt throws
                                // NumberFormatException, which is not caught here.
                                fragment.totalCount = Integer.parseInt(fragment.response.get("totalcount").toString());
                                fragment.pageCount = Integer.parseInt(fragment.response.get("count").toString());
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (fragment.categoryId != 0) {
                        new NewsLoadTask(fragment).execute();
                    } else {
                        new NewsLoadTask(fragment).execute();
                    }
                }
                // Example: 9 items loaded and totalcount 25 give offset 9 < 25, so the next page
                // is appended; once offset reaches 25 nothing more loads. For notifications offset
                // and totalCount keep their earlier values.
                if (fragment.offset < fragment.totalCount) {
                    fragment.loadMode = "pulldown";
                    new NewsLoadTask(fragment).execute();
                }
            }
        }
    }
}
