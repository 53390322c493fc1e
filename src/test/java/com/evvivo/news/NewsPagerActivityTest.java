/*
 * Tests the article pager. open fetches a category's contents through NewsApi from the news server
 * and puts the list, a start position, the section name and that item's title and video url into
 * the intent. It then builds the activity and drains the looper. page finds a laid-out pager child
 * by the text in its textView, and icon reports which drawable resource the bookmark image was
 * created from. With these the tests check body loading, bookmark toggling, sharing, video
 * playback and the path from a notification.
 */
package com.evvivo.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ContentItem;
import unnamed.NewsApi;

@RunWith(RobolectricTestRunner.class)
public class NewsPagerActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    private static NewsPagerActivity open(int categoryId, String sectionName, int position) {
        ArrayList<ContentItem> items = new NewsApi(RuntimeEnvironment.getApplication()).getContents(categoryId, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsPagerActivity.class)
                .putExtra("contentList", items).putExtra("position", position)
                .putExtra("sec_name", sectionName).putExtra("txttitle", items.get(position).getTitle())
                .putExtra("video_url", items.get(position).getVideourl());
        NewsPagerActivity activity = Robolectric.buildActivity(NewsPagerActivity.class, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static ViewGroup page(NewsPagerActivity activity, String title) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        // Only pages the pager has created are its children, which means the current page and its
        // neighbours. A title farther away returns null, which is why the tests call
        // setCurrentItem and idle before looking up a later page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.textView)).getText().toString().equals(title)) {
                return (ViewGroup) page;
            }
        }
        return null;
    }

    private static int icon(ViewGroup page) {
        return shadowOf(((ImageView) page.findViewById(R.id.bookmark)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pageShowsTheItemWithItsFetchedBodyAndTogglesItsBookmark() {
        NewsPagerActivity activity = open(601, "செய்திகள்", 1);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        ViewGroup page = page(activity, "தமிழகம் செய்தி 2");
        assertEquals("2024-06-26 10:14  26 views", ((TextView) page.findViewById(R.id.date)).getText().toString());
        // The body is taken from the last loadDataWithBaseURL call, so it is the HTML the page
        // handed to its WebView after the item's body was fetched.
        String body = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertEquals("<HTML><BODY><p>தமிழகம் செய்தி 2: முழு விவரம்.</p></BODY></HTML>\n", body);

        // Each click flips the bookmark. The first stores content 60102 in favDb and shows the
        // filled heart, and the second removes it and brings back the outline.
        page.findViewById(R.id.bookmark).performClick();
        assertNotNull(activity.favDb.getFavouriteByContentId(60102));
        assertEquals(R.drawable.heart_blue, icon(page));
        page.findViewById(R.id.bookmark).performClick();
        assertNull(activity.favDb.getFavouriteByContentId(60102));
        assertEquals(R.drawable.heart_white_outline, icon(page));

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        TestSupport.idle();
        page(activity, "தமிழகம் செய்தி 3").findViewById(R.id.share).performClick();
        // The share click starts a chooser, and the real share intent travels in its EXTRA_INTENT;
        // its text is the section name, a blank line, then the title.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("செய்திகள்\n\nதமிழகம் செய்தி 3", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void videoPageImagePlaysThatPagesVideo() {
        // Video category 621 is opened at position 0 and then moved to page 1. This checks that
        // the thumbnail plays page 1's video and not the video_url put in the intent for item 0.
        NewsPagerActivity activity = open(621, "வீடியோ", 0);
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        TestSupport.idle();
        page(activity, "வீடியோ செய்திகள் செய்தி 2").findViewById(R.id.thumbnail).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://youtu.be/Lm3nP4qR5sT", player.getStringExtra("url"));
    }

    @Test
    public void openedFromANotificationItLoadsTheItemAndItsRelatedContents() {
        // A notification intent carries only the content id as a string and the flag. The activity
        // fetches the item and its related contents itself, ten pages in all.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsPagerActivity.class)
                .putExtra("Con_Id", "60201").putExtra("flag", "notification");
        NewsPagerActivity activity = Robolectric.buildActivity(NewsPagerActivity.class, intent).setup().get();
        TestSupport.idle();
        assertEquals(10, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
        String body = shadowOf((WebView) page(activity, "இந்தியா செய்தி 1").findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // On this path the body reaches the WebView without the HTML and BODY wrapper seen when
        // opening from a list.
        assertEquals("<p>இந்தியா செய்தி 1: முழு விவரம்.</p>", body);
    }
}
