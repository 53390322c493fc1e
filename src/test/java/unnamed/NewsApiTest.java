/*
 * Calls NewsApi's list and detail methods against the local server. It checks which lists drop the
 * lead entry the server puts first (contentId 0 or quotesId "0") and that getRelatedContents keeps
 * it. It also checks that an unknown id returns the server's HTML body unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evvivo.news.TestSupport;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsApiTest {

    @Test
    public void listsDropTheServersLeadEntryExceptRelatedContents() throws Exception {
        TestSupport.startServer();
        Context context = RuntimeEnvironment.getApplication();
        NewsApi api = new NewsApi(context);
        ArrayList<ContentItem> page = api.getContents(601, 20);
        assertEquals(5, page.size());
        // The server's contentId 0 lead entry is absent, so the first item is a real one.
        assertEquals(60121, (int) page.get(0).getContentId());
        ArrayList<Quote> notifications = api.getNotifications();
        assertEquals(3, notifications.size());
        // The quotesId "0" lead is dropped, leaving the notifications in the data file's order.
        assertEquals("66101", notifications.get(0).getContentId());
        ArrayList<ContentItem> related = api.getRelatedContents(60101);
        // Related contents keep the lead at index 0. Index 1 is the full item, the only one the
        // server sends with contentdesc.
        assertEquals(0, (int) related.get(0).getContentId());
        assertEquals("<p>தமிழகம் செய்தி 1: முழு விவரம்.</p>", related.get(1).getContentdesc());
        // For an id not in the data, the server wraps the text "null" in HTML; it comes back
        // verbatim, trailing newline included.
        assertEquals("<HTML><BODY>null</BODY></HTML>\n", api.getContentById(99999));
    }
}
