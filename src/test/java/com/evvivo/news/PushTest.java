/*
 * Tests push handling in two steps. push builds a receive intent with the message under
 * collapse_key and the id under the "contentId:" key, and an ordered broadcast of it must start
 * GCMNotificationIntentService. handle then runs that service's handleIntent directly and returns
 * every notification posted so far. The tests check how the message is decoded, which activity
 * each notification opens, and that incomplete messages post nothing.
 */
package com.evvivo.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent push(String message, String contentId) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory("com.evvivo.news");
        // The message is form-encoded: "+" turns into a space and "%21" into "!", so
        // "Rain+in+Chennai%21" is posted as "Rain in Chennai!".
        return intent.putExtra("collapse_key", message).putExtra("contentId:", contentId);
    }

    private Notification[] handle(Intent intent) {
        Robolectric.buildIntentService(GCMNotificationIntentService.class, intent).create().handleIntent();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // getAllNotifications returns everything posted earlier in the same test, so the count it
        // yields adds up across calls.
        return shadowOf(manager).getAllNotifications().toArray(new Notification[0]);
    }

    @Test
    public void pushMessageBecomesNotificationThatOpensTheArticle() {
        app.sendOrderedBroadcast(push("Rain+in+Chennai%21", "62101"), null);
        TestSupport.idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GCMNotificationIntentService.class.getName(), started.getComponent().getClassName());

        Notification[] posted = handle(started);
        assertEquals(1, posted.length);
        assertEquals("Rain in Chennai!", shadowOf(posted[0]).getContentText().toString());
        Intent open = shadowOf(posted[0].contentIntent).getSavedIntent();
        assertEquals(NewsPagerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("62101", open.getStringExtra("Con_Id"));
        assertEquals("notification", open.getStringExtra("flag"));
    }

    @Test
    public void contentIdZeroOpensMainScreenAndIncompleteMessagesPostNothing() {
        // A missing id and an empty message each post nothing, and because counts add up, the
        // later length of 1 confirms that these two added none.
        assertEquals(0, handle(push("News", null)).length);
        assertEquals(0, handle(push("", "62101")).length);
        // Id "0" opens the drawer screen instead of the article pager, and still passes the id on
        // as Con_Id.
        Notification[] posted = handle(push("Top+stories", "0"));
        assertEquals(1, posted.length);
        Intent open = shadowOf(posted[0].contentIntent).getSavedIntent();
        assertEquals(NavigationDrawerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("0", open.getStringExtra("Con_Id"));
    }
}
