/*
 * Registers the device for push messages by preparing shared fields and then starting a background
 * task that is handed this activity. The public fields are assigned in startRegistration before
 * the task starts, so they are set by the time it begins. storeRegistrationId saves an id under
 * the preference key "regId".
 */
package com.evvivo.utills;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

import unnamed.GcmRegisterTask;
import unnamed.NewsApi;
import unnamed.cls;

/**
 * Registers the device for push messages: GcmRegisterTask gets the id and hands it to the server.
 */
public class GCM_Register extends AppCompatActivity {
    public cls gcm;
    public String regId = "";
    public Context context;
    public NewsApi webService;
    public SharedPreferences.Editor editor;

    public void storeRegistrationId(Context context, String regId) {
        // commit() writes the preference synchronously and returns a success flag, which is
        // ignored here.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("regId", regId).commit();
    }

    // Starts the registration
    protected void startRegistration() {
        // Calling this needs the activity to be attached to its context already, as
        // getApplicationContext depends on that.
        context = getApplicationContext();
        webService = new NewsApi(context);
        editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        gcm = cls.a(context);
        new GcmRegisterTask(this).execute();
    }
}
