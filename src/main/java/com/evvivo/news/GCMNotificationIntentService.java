/*
 * Turns an incoming push intent into a status-bar notification. The URL-decoded collapse_key extra
 * becomes the text, and the "contentId:" extra decides where a tap leads: id "0" opens
 * NavigationDrawerActivity, any other id opens NewsPagerActivity, both with the notification flag.
 * The contentId field carries that id from onHandleIntent into showNotification, so it must be set
 * before showNotification runs.
 */
package com.evvivo.news;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Random;

import unnamed.cls;

/**
 * This {@code IntentService} does the actual handling of the GCM message.
 * {@code GcmBroadcastReceiver} (a {@code WakefulBroadcastReceiver}) holds a
 * partial wake lock for this service while the service does its work. When the
 * service is finished, it calls {@code GcmBroadcastReceiver.completeWakefulIntent()}
 * to release the wake lock.
 */
public class GCMNotificationIntentService extends IntentService {
    private NotificationManager mNotificationManager;
    /**
     * Static and overwritten by every notification shown, so it holds the id of the latest one.
     */
    public static int notificationId = 1;
    String contentId;
    public GCMNotificationIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The message text travels in collapse_key. Without a non-empty value and a non-empty
        // content id, nothing is shown, but the wake lock is still released below.
        String msgType = intent.getStringExtra("collapse_key");
        cls gcm = cls.a(this);
        gcm.a(intent);
        if (msgType != null && !msgType.equals("")) {
            contentId = intent.getStringExtra("contentId:");
            if (contentId != null && !contentId.equals("")) {
                try {
                    // URL decoding turns "%20" and "+" into spaces; for example, "Rain%20alert"
                    // becomes "Rain alert".
                    showNotification(URLDecoder.decode(msgType, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        // Completing the wakeful intent
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    private void showNotification(String messageBody) {
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        PendingIntent contentIntent;
        if (contentId != null && !contentId.equals("0")) {
            Intent notIntent = new Intent(this, NewsPagerActivity.class);
            notIntent.putExtra("Con_Id", contentId);
            notIntent.putExtra("flag", "notification");
            // The request code keeps the low 28 bits of the current time, so it is non-negative
            // and differs between milliseconds; for example, 0x123456789 masks to 0x3456789.
            // FLAG_UPDATE_CURRENT replaces the extras if a code repeats.
            contentIntent = PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xfffffff), notIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        } else {
            Intent notIntent = new Intent(this, NavigationDrawerActivity.class);
            notIntent.putExtra("Con_Id", contentId);
            notIntent.putExtra("flag", "notification");
            contentIntent = PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xfffffff), notIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        // DEFAULT_ALL applies the default sound, vibration and lights, and auto-cancel dismisses
        // the notification when it is tapped.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(
                        this).setSmallIcon(R.drawable.ic_launcher).setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setTicker("Example Daily")
                        .setContentTitle("Example Daily")
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_ALL);

        mBuilder.setContentIntent(contentIntent);
        // Uses the same mask as the request code, so notifications posted in different
        // milliseconds get separate ids and do not replace each other.
        notificationId = (int) (System.currentTimeMillis() & 0xfffffff);
        mNotificationManager.notify(notificationId, mBuilder.build());

    }
    /**
     * The range is inclusive at both ends: min 1 and max 6 give range 6, nextInt yields 0 to 5,
     * and adding 1 gives 1 to 6. If max is below min, range is zero or negative and nextInt throws
     * IllegalArgumentException.
     */
    public static int randomBetween(int min, int max) {
        int range = max - min + 1;
        Random r=new Random();
        int randomNumber = r.nextInt(range) + min;
        return randomNumber;
    }

}
