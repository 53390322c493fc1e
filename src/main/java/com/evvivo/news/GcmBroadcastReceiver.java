package com.evvivo.news;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Explicitly specify that GCMNotificationIntentService will handle the intent.

        ComponentName comp = new ComponentName(context.getPackageName(),
                GCMNotificationIntentService.class.getName());

        Intent gcm = intent.setComponent(comp);
        startWakefulService(context, gcm);
        // Set the result code to Activity.RESULT_OK to tell the
        // sender that we have successfully received the message.
        setResultCode(Activity.RESULT_OK);
    }
}
