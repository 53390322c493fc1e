/*
 * Drives NavigationDrawerActivity, with its data served by the local news server, and inspects the
 * NewsListFragment tabs inside the ViewPager of the container_body fragment. Helpers find a tab by
 * FragmentPagerAdapter's tag, switch sections through FragmentDrawer, and fake taps and pulls.
 * Each of these is followed by TestSupport.idle so that posted loads reach the adapters. The tests
 * cover paging up to totalCount, keeping rows across view rebuilds, choosing an adapter per
 * section, and the intents that taps start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.evvivo.fragment.FragmentDrawer;
import com.evvivo.news.GalleryImageActivity;
import com.evvivo.news.NavigationDrawerActivity;
import com.evvivo.news.NewsPagerActivity;
import com.evvivo.news.R;
import com.evvivo.news.TestSupport;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {
    private NavigationDrawerActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // setup() takes the activity through create, start and resume; the idle then lets the
        // first page of each tab load.
        main = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        TestSupport.idle();
    }

    private NewsListFragment tab(int position) {
        Fragment sections = main.getSupportFragmentManager().findFragmentById(R.id.container_body);
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>". The
        // result is null for a tab the pager hasn't created yet.
        return (NewsListFragment) sections.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    private NewsListFragment firstTabOf(int sectionId) {
        ((FragmentDrawer) main.getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer))
                .showSection(sectionId);
        TestSupport.idle();
        return tab(0);
    }

    private static void tap(ListView list, int position) {
        // Builds the row with getView and passes the position as both position and id. This fires
        // the list's OnItemClickListener as a real tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static void pull(NewsListFragment list, SwipyRefreshLayoutDirection direction) {
        // Calls the fragment's refresh listener directly in place of a swipe gesture.
        new RefreshListener(list).onRefresh(direction);
        TestSupport.idle();
    }

    @Test
    public void categoryListShowsTheServersFirstPage() {
        List<String> rows = TestSupport.rows(tab(0).listView);
        assertEquals(10, rows.size());
        assertEquals("தமிழகம் செய்தி 1 | 2024-06-27 09:07", rows.get(0));
    }

    @Test
    public void bottomPullAppendsTheNextPageUntilTotalcountAndTopPullReloads() {
        NewsListFragment list = tab(0);
        new RefreshListener(list).onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        // Still 10 before idling, so the next page is appended asynchronously and not during
        // onRefresh.
        assertEquals(10, list.listView.getAdapter().getCount());
        TestSupport.idle();
        assertEquals(20, list.listView.getAdapter().getCount());
        assertEquals("தமிழகம் செய்தி 11", ((ContentItem) list.listView.getAdapter().getItem(10)).getTitle());
        pull(list, SwipyRefreshLayoutDirection.BOTTOM);
        pull(list, SwipyRefreshLayoutDirection.BOTTOM);
        // With totalcount 25 the pages fill 10, then 20, then 25. The fourth bottom pull finds
        // nothing left and keeps 25.
        assertEquals(25, list.listView.getAdapter().getCount());
        pull(list, SwipyRefreshLayoutDirection.TOP);
        // A top pull reloads only the first page, replacing the 25 rows with 10.
        assertEquals(10, list.listView.getAdapter().getCount());

        NewsListFragment full = tab(1);
        pull(full, SwipyRefreshLayoutDirection.BOTTOM);
        assertEquals(10, full.listView.getAdapter().getCount());
        // Tab 1's category holds 10 items in all, so a bottom pull adds none and totalCount stays
        // 10.
        assertEquals(10, full.totalCount);
    }

    @Test
    public void aTabWhoseViewIsRebuiltKeepsItsRows() {
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // ViewPager keeps one page on each side by default, so jumping to item 2 destroys tab 0's
        // view and returning rebuilds it. The rows must survive that rebuild.
        pager.setCurrentItem(2, false);
        TestSupport.idle();
        pager.setCurrentItem(0, false);
        TestSupport.idle();
        assertEquals(10, tab(0).listView.getAdapter().getCount());
    }

    @Test
    public void rowAdapterIsChosenBySectionName() {
        assertEquals(DefaultContentAdapter.class, tab(0).listView.getAdapter().getClass());
        List<Class<?>> adapters = new ArrayList<Class<?>>();
        // The sections are read in this order so that each one lines up with the expected adapter
        // class in the list below.
        for (int section : new int[] {66, 61, 62, 63, 64, 65}) {
            adapters.add(firstTabOf(section).listView.getAdapter().getClass());
        }
        assertEquals(Arrays.asList(NotificationAdapter.class, NewsListAdapter.class, NewsTextAdapter.class,
                FavouriteToggleAdapter.class, NewsImageAdapter.class, ArticleAdapter.class), adapters);
        assertEquals("சென்னை செய்தி 1 | சென்னை: தலைப்புச் செய்தி 1 | 2024-06-27 09:07 | 12",
                TestSupport.rows(firstTabOf(61).listView).get(0));
    }

    @Test
    public void latestNewsListsNotificationsAndATapOpensThePager() {
        ListView list = firstTabOf(66).listView;
        assertEquals(3, list.getAdapter().getCount());
        // Notification rows react to a click on their txttitle view, not to a list item click.
        list.getAdapter().getView(0, null, list).findViewById(R.id.txttitle).performClick();
        // This intent is looked up on the application's shadow, while row taps further down are
        // looked up on the activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsPagerActivity.class.getName(), intent.getComponent().getClassName());
        // Con_Id carries the notification's contentId as a string, together with the flag
        // "notification".
        assertEquals("66101", intent.getStringExtra("Con_Id"));
        assertEquals("notification", intent.getStringExtra("flag"));
    }

    @Test
    public void rowTapOpensThePagerAtThatRowOrTheGalleryForPhotos() {
        tap(tab(0).listView, 3);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("position", -1));
        // The extras carry the tapped index and all 10 loaded rows. Row 3 is the fourth item,
        // 60101 + 3 = 60104.
        assertEquals(10, ((ArrayList<?>) intent.getSerializableExtra("contentList")).size());
        assertEquals(60104, intent.getIntExtra("ContentId", 0));

        // Row 1 of section 63's first tab opens GalleryImageActivity, not the pager, and passes
        // that row's ContentId.
        tap(firstTabOf(63).listView, 1);
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GalleryImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(63102, intent.getIntExtra("ContentId", 0));
    }
}
