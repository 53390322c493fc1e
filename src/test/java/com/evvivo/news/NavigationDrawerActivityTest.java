/*
 * Tests the main drawer screen with Robolectric against the news server. setUp starts the server,
 * and each test calls open once to build the activity and drain the main looper. The private
 * helpers then read the drawer rows, click a row by its text, and find the fragment in
 * container_body along with its tab strip and pager. Some tests seed SectionCategoryDbManager
 * before or after open to see how the start-up section sync and the category-based views react.
 * goOffline removes the active network before open, so the activity starts without a connection.
 */
package com.evvivo.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.evvivo.fragment.FragmentDrawer;
import com.evvivo.widget.SlidingTabLayout;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.SectionCategoryDbManager;
import unnamed.SectionItem;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerActivityTest {
    private NavigationDrawerActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /**
     * Any database seeding must happen before this call, because setup runs the activity's
     * start-up sync and idle delivers its results to the main thread.
     */
    private void open() {
        main = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        TestSupport.idle();
    }

    private ListView drawer() {
        return (ListView) main.findViewById(R.id.drawerList);
    }

    private void clickDrawer(String entry) {
        ListView list = drawer();
        // The entry must equal a row's joined text exactly as rows builds it, since the position
        // comes from indexOf on that list.
        int position = TestSupport.rows(list).indexOf(entry);
        // performItemClick needs a row view, so one is built from the adapter at the same
        // position, and the position also serves as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        TestSupport.idle();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    /**
     * texts joins the titles of the tab views with " | ", so three tabs read as "A | B | C".
     */
    private String tabs() {
        return TestSupport.texts(shown().getView().findViewById(R.id.sliding_tabs));
    }

    private ViewPager pager() {
        return (ViewPager) shown().getView().findViewById(R.id.pager);
    }

    /**
     * The hashcode decides what the start-up sync does with a stored row: if it differs from the
     * server's, the row is rewritten; if it is equal, the local name is kept.
     */
    private static SectionItem section(int id, String name, String hashcode) {
        SectionItem section = new SectionItem();
        section.setSectionId(id);
        section.setSectionName(name);
        section.setFlag("No");
        section.setHashcode(hashcode);
        return section;
    }

    private static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the device counts as offline, so this must run before open
        // for the start-up check to see it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void drawerListsLiveSectionsThenMainCategoriesThenOtherSections() {
        open();
        assertEquals(Arrays.asList("நேரடி தொலைக்காட்சி", "பிடித்தவை", "தமிழகம்", "இந்தியா", "உலகம்",
                "அண்மைத் தகவல்கள்", "மாவட்டம்", "வீடியோ", "படங்கள்", "சினிமா", "ஜோதிடம்"),
                TestSupport.rows(drawer()));
        // Section 60 holds three categories, which matches the three tabs the main screen opens
        // with.
        assertEquals(3, new SectionCategoryDbManager(main).getCategoriesBySection(60).size());
        assertEquals("செய்திகள்", main.getSupportActionBar().getTitle());
        assertEquals("தமிழகம் | இந்தியா | உலகம்", tabs());
    }

    @Test
    public void drawerSyncUpdatesChangedKeepsEqualInsertsNewAndDeletesUnsent() {
        // Seeds three sections before open so the sync meets each case. Section 61 has a hashcode
        // unlike the server's and is rewritten. Section 62 has an equal hashcode and keeps its
        // local name. Section 99 is not sent and is deleted, and section 64 is new and is
        // inserted.
        SectionCategoryDbManager db = new SectionCategoryDbManager(RuntimeEnvironment.getApplication());
        db.insertSection(section(61, "old name", "changed"));
        db.insertSection(section(62, "kept name", "s62-a1"));
        db.insertSection(section(99, "gone", "x"));
        open();
        assertEquals("மாவட்டம்", db.getSectionById(61).getSectionName());
        assertEquals("s61-a1", db.getSectionById(61).getHashcode());
        assertEquals("kept name", db.getSectionById(62).getSectionName());
        assertNull(db.getSectionById(99));
        assertEquals("சினிமா", db.getSectionById(64).getSectionName());
        // Section 62 shows up in getInactiveSections exactly once, so the sync kept a single row
        // for it.
        assertEquals(1, db.getInactiveSections().stream().filter(s -> s.getSectionId() == 62).count());
    }

    @Test
    public void drawerClicksOpenLiveTvFavouritesSectionsAndMainTabs() {
        open();
        // The live-TV row only starts the player: the title and tabs checked next show that the
        // main fragment was not replaced.
        clickDrawer("நேரடி தொலைக்காட்சி");
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=Hc4dE5fG6hJ", player.getStringExtra("url"));
        assertEquals("செய்திகள்", main.getSupportActionBar().getTitle());
        assertEquals("தமிழகம் | இந்தியா | உலகம்", tabs());

        clickDrawer("பிடித்தவை");
        assertEquals("பிடித்தவை", main.getSupportActionBar().getTitle());

        clickDrawer("மாவட்டம்");
        assertEquals("மாவட்டம்", main.getSupportActionBar().getTitle());
        assertEquals("சென்னை | மதுரை", tabs());

        // A main-category row reopens the main section with its tab selected, so the third
        // category gives pager item 2.
        clickDrawer("உலகம்");
        assertEquals("செய்திகள்", main.getSupportActionBar().getTitle());
        assertEquals(2, pager().getCurrentItem());
    }

    @Test
    public void mainSectionWithOneCategoryOpens() {
        open();
        SectionCategoryDbManager db = new SectionCategoryDbManager(main);
        // Every category is marked, then the mark is cleared on all categories except 602 and 603,
        // so the delete removes just those two and leaves the main section a single category. The
        // drawer was built before this, so its rows are unchanged.
        db.markTableAsPending("tbl_category");
        db.clearDataFlag("tbl_category", "contCatId NOT IN (602, 603)");
        db.deleteFlaggedRows("tbl_category");
        clickDrawer("தமிழகம்");
        assertEquals("செய்திகள்", main.getSupportActionBar().getTitle());
        assertEquals("தமிழகம்", tabs());
    }

    @Test
    public void sectionPagerShowsTheSectionsCategoriesAndATabTapShowsItsPage() {
        open();
        FragmentDrawer drawer = (FragmentDrawer) main.getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        // showSection is called directly instead of through a drawer row, and idle afterwards lets
        // the fragment swap and its pager settle.
        drawer.showSection(62);
        TestSupport.idle();
        assertEquals("வீடியோ", main.getSupportActionBar().getTitle());
        // Section 62 has a single category, so its pager holds one page.
        assertEquals(1, pager().getAdapter().getCount());

        drawer.showSection(61);
        TestSupport.idle();
        SlidingTabLayout tabs = (SlidingTabLayout) shown().getView().findViewById(R.id.sliding_tabs);
        ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        TestSupport.idle();
        assertEquals(1, pager().getCurrentItem());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        open();
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The first press only shows the toast. After 2000 ms of looper time the window has
        // closed, so the next press only warns again, and a third press right after it finishes
        // the activity.
        TestSupport.idleFor(2000);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineShowsTheNetworkDialogAndStartsNoPlayer() {
        goOffline();
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No network connection",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // While offline, the live-TV row shows a "No network" toast and starts no activity.
        clickDrawer("நேரடி தொலைக்காட்சி");
        assertEquals("No network", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
