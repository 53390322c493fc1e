/*
 * Robolectric tests for the content detail screen. They start the local news server before each
 * test and open the activity with a crafted intent, then check the header, date line and web body.
 * They also cover favouriting, sharing, video playback, loading an item from a notification and
 * the offline case.
 */
package com.evvivo.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.FavouriteDbManager;

@RunWith(RobolectricTestRunner.class)
public class Activity_ContentDetailTest {

    @Before
    public void setUp() throws Exception {
        // Each test runs against a freshly started server, so the activity's background loads have
        // something to answer them.
        TestSupport.startServer();
    }

    private static Activity_ContentDetail open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), Activity_ContentDetail.class);
        // setup() drives the activity through create, start and resume. The idle call after it
        // lets queued background work and posted callbacks finish before any assertion runs.
        Activity_ContentDetail activity = Robolectric.buildActivity(Activity_ContentDetail.class, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static Intent cinemaItem() {
        return new Intent().putExtra("txttitle", "திரைச்செய்திகள் செய்தி 1").putExtra("sec_name", "சினிமா")
                .putExtra("ContentId", 64101).putExtra("sectionId", 64).putExtra("datetime", "2024-06-27 09:07")
                .putExtra("viewcount", 14);
    }

    private static String body(Activity_ContentDetail activity) {
        // Reads the HTML most recently passed to loadDataWithBaseURL; this is null if the web view
        // was never loaded.
        return shadowOf((WebView) activity.findViewById(R.id.contentdesc_view)).getLastLoadDataWithBaseURL().data;
    }

    private static int icon(Activity_ContentDetail activity) {
        // Identifies the favourite icon by the drawable resource it was created from.
        return shadowOf(((ImageView) activity.findViewById(R.id.favButton)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheItemTogglesItsFavouriteAndShares() {
        Activity_ContentDetail activity = open(cinemaItem());
        assertEquals("திரைச்செய்திகள் செய்தி 1", ((TextView) activity.findViewById(R.id.headerlayout_title)).getText().toString());
        // The date line is the datetime extra, two spaces, then the viewcount extra followed by "
        // views".
        assertEquals("2024-06-27 09:07  14 views", ((TextView) activity.findViewById(R.id.tv_pubdate)).getText().toString());
        assertEquals("<HTML><BODY><p>திரைச்செய்திகள் செய்தி 1: முழு விவரம்.</p></BODY></HTML>\n", body(activity));
        assertEquals(R.drawable.rating_not_favorite, icon(activity));

        FavouriteDbManager favourites = new FavouriteDbManager(activity);
        // The first click stores the item under its content id together with the section name and
        // switches the icon. The second click removes it again.
        activity.findViewById(R.id.favButton).performClick();
        assertEquals("சினிமா", favourites.getFavouriteByContentId(64101).getSectionName());
        assertEquals(R.drawable.rating_favorite, icon(activity));
        activity.findViewById(R.id.favButton).performClick();
        assertNull(favourites.getFavouriteByContentId(64101));

        activity.findViewById(R.id.share_button).performClick();
        // The share button starts a chooser, and the actual share intent is carried inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the section name, a blank line, then the title.
        assertEquals("சினிமா\n\nதிரைச்செய்திகள் செய்தி 1", share.getStringExtra(Intent.EXTRA_TEXT));

        Intent withoutSection = cinemaItem();
        // Without a section name, the title must still appear.
        withoutSection.removeExtra("sec_name");
        activity = open(withoutSection);
        assertEquals("திரைச்செய்திகள் செய்தி 1", ((TextView) activity.findViewById(R.id.headerlayout_title)).getText().toString());
    }

    @Test
    public void videoImagePlaysTheVideo() {
        Activity_ContentDetail activity = open(new Intent().putExtra("sec_name", "வீடியோ").putExtra("ContentId", 62101)
                .putExtra("video_url", "https://www.youtube.com/watch?v=Qx7aB2cD9eF"));
        activity.findViewById(R.id.content_image).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        // The video address is forwarded unchanged in the "url" extra.
        assertEquals("https://www.youtube.com/watch?v=Qx7aB2cD9eF", player.getStringExtra("url"));
    }

    @Test
    public void fromANotificationItLoadsTheItemById() {
        // From a notification the id arrives as the string extra "Con_Id", and the item is loaded
        // from the server instead of from extras.
        Activity_ContentDetail activity = open(new Intent().putExtra("flag", "notification").putExtra("Con_Id", "61101"));
        assertEquals("சென்னை செய்தி 1", ((TextView) activity.findViewById(R.id.headerlayout_title)).getText().toString());
        assertEquals("சென்னை", activity.getSupportActionBar().getTitle());
        assertEquals("<p>சென்னை செய்தி 1: முழு விவரம்.</p>", body(activity));
    }

    @Test
    public void offlineShowsNoBody() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity_ContentDetail activity = open(cinemaItem());
        assertEquals("No_Internet", ShadowToast.getTextOfLatestToast());
        // No body is ever loaded into the web view, yet the header views are still inflated.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.contentdesc_view)).getLastLoadDataWithBaseURL());
        assertNotNull(activity.findViewById(R.id.headerlayout_title));
    }
}
