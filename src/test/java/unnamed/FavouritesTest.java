/*
 * Tests the favourites store and the screens that use it. setUp starts the server and opens a
 * FavouriteDbManager on the application context, and item builds a content item whose title and
 * body come from its id. The first test stores favourites in three sections and bookmarks one more
 * from the article pager. It then opens the drawer's favourites row and checks the tabs, the
 * adapter, a page rebuilt after being swiped away, and a fragment re-created from arguments. The
 * other tests cover the store's queries, the photo-list toggle and the upgrade from schema version
 * 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.evvivo.news.NavigationDrawerActivity;
import com.evvivo.news.NewsPagerActivity;
import com.evvivo.news.R;
import com.evvivo.news.TestSupport;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private Context context;
    private FavouriteDbManager favourites;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        context = RuntimeEnvironment.getApplication();
        favourites = new FavouriteDbManager(context);
    }

    private static ContentItem item(int contentId, int sectionId, String sectionName) {
        ContentItem item = new ContentItem();
        item.setContentId(contentId);
        item.setSectionId(sectionId);
        item.setSectionName(sectionName);
        item.setTitle("item " + contentId);
        item.setContentdesc("<p>" + contentId + "</p>");
        return item;
    }

    private static ContentListFragment tab(Fragment sections, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds a tab's ContentListFragment through the section fragment's child manager.
        return (ContentListFragment) sections.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    @Test
    public void favouritesScreenHasOneTabPerSectionListingItsFavouritesWithTheSectionsRows() {
        favourites.addFavourite(item(64102, 64, "சினிமா"));
        favourites.addFavourite(item(65101, 65, "ஜோதிடம்"));
        favourites.addFavourite(item(62101, 62, "வீடியோ"));
        ArrayList<ContentItem> cinema = new NewsApi(context).getContents(641, 0);
        Intent intent = new Intent(context, NewsPagerActivity.class).putExtra("sec_name", "சினிமா")
                .putExtra("contentList", new ArrayList<ContentItem>(cinema.subList(0, 1)));
        // Bookmarking the first cinema item from the pager adds a second section-64 favourite,
        // which is why tab 0 later lists 2 rows.
        Robolectric.buildActivity(NewsPagerActivity.class, intent).setup().get()
                .findViewById(R.id.bookmark).performClick();

        NavigationDrawerActivity main = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        TestSupport.idle();
        ListView drawer = (ListView) main.findViewById(R.id.drawerList);
        // With a null view, performItemClick opens row 1, the favourites entry, without building
        // the row.
        drawer.performItemClick(null, 1, 1);
        TestSupport.idle();

        Fragment sections = main.getSupportFragmentManager().findFragmentById(R.id.container_body);
        assertEquals("சினிமா | ஜோதிடம் | வீடியோ", TestSupport.texts(sections.getView().findViewById(R.id.sliding_tabs)));
        assertEquals(2, tab(sections, 0).listView.getAdapter().getCount());
        // The favourites tab for section 64 uses NewsImageAdapter, the same row adapter as that
        // section's own list.
        assertEquals(NewsImageAdapter.class, tab(sections, 0).listView.getAdapter().getClass());
        ViewPager pager = (ViewPager) sections.getView().findViewById(R.id.pager);
        // Moving to tab 2 takes tab 0 beyond the pager's neighbour range, so its view is
        // destroyed, and coming back rebuilds it; the list must still hold both favourites.
        pager.setCurrentItem(2, false);
        TestSupport.idle();
        pager.setCurrentItem(0, false);
        TestSupport.idle();
        assertEquals(2, tab(sections, 0).listView.getAdapter().getCount());

        // Restored from a parcel, the flag comes back as an equal but new string
        Bundle args = new Bundle();
        // new String gives a distinct instance, so the tabs appear only if SectionsFragment
        // compares the flag by value and not by reference.
        args.putString("flag", new String("பிடித்தவை"));
        sections = new SectionsFragment();
        sections.setArguments(args);
        // commitNow attaches the fragment synchronously, so its view exists before idle and the
        // tab check.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container_body, sections).commitNow();
        TestSupport.idle();
        assertEquals("சினிமா | ஜோதிடம் | வீடியோ", TestSupport.texts(sections.getView().findViewById(R.id.sliding_tabs)));
    }

    @Test
    public void storeFindsRemovesAndGroupsFavourites() {
        favourites.addFavourite(item(1, 64, "சினிமா"));
        favourites.addFavourite(item(2, 64, "சினிமா"));
        favourites.addFavourite(item(3, 65, "ஜோதிடம்"));
        assertEquals("<p>2</p>", favourites.getFavouriteByContentId(2).getContentdesc());
        assertEquals(2, favourites.getFavouritesBySection(64).size());
        // Three items across sections 64 and 65 form two groups.
        assertEquals(2, favourites.getFavouritesGroupedBySection().size());
        // Removal goes by content id alone, so the section fields can be left empty.
        favourites.removeFavourite(item(2, 0, null));
        assertNull(favourites.getFavouriteByContentId(2));
        assertEquals(1, favourites.getFavouritesBySection(64).size());
    }

    @Test
    public void photoRowToggleStoresTheItemUnderTheListsSection() {
        // The item has no section of its own; storing it through the adapter gives it the list's
        // section 63 and its name.
        ContentItem photo = item(63101, 0, null);
        FavouriteToggleAdapter adapter = new FavouriteToggleAdapter(context, new ArrayList<ContentItem>(Arrays.asList(photo)), 63, "படங்கள்");
        View row = adapter.getView(0, null, null);
        ImageView toggle = (ImageView) row.findViewById(R.id.BookmarkImage);
        toggle.performClick();
        assertEquals("படங்கள்", favourites.getFavouriteByContentId(63101).getSectionName());
        // A stored item shows bookmarkicon, and once removed the row goes back to saveicon.
        assertEquals(R.drawable.bookmarkicon, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        toggle.performClick();
        assertNull(favourites.getFavouriteByContentId(63101));
        assertEquals(R.drawable.saveicon, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void upgradeFromVersionOneAddsContentDescOnce() {
        // Creates the version-1 favourites table with 13 columns and no body column, at the
        // database path the app uses.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("sunnewsdb"), null);
        old.execSQL("CREATE TABLE tbl_favourite (tbl_fav_id INTEGER PRIMARY KEY AUTOINCREMENT, ContentId INTEGER,"
                + " cat_id INTEGER, txttitle TEXT, sec_name TEXT, cat_name INTEGER, datetxt TEXT, sectionId TEXT,"
                + " viewcount INTEGER, datetime TEXT, flag TEXT, image TEXT, video_url INTEGER)");
        old.setVersion(1);
        old.close();

        // Opening the store upgrades the old file, so the body is stored and read back.
        favourites.addFavourite(item(7, 64, "சினிமா"));
        assertEquals("<p>7</p>", favourites.getFavouriteByContentId(7).getContentdesc());
        NewsDatabase database = new NewsDatabase(context);
        SQLiteDatabase db = database.openDatabase();
        // A second upgrade from 1 to 2 on the already upgraded table must not add the body column
        // again, so the count stays at 14, which is the 13 old columns plus one.
        new NewsDbHelper(database, context).onUpgrade(db, 1, 2);
        assertEquals(14, db.rawQuery("SELECT * FROM tbl_favourite", null).getColumnCount());
        db.close();
    }
}
