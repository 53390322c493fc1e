/*
 * Shows the splash layout, sets the API base URL, and starts push registration through the
 * inherited startRegistration unless the "retval" preference marks it as done. After
 * SPLASH_TIME_OUT milliseconds it runs a SplashLauncher given this screen.
 */
package com.evvivo.news;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;

import com.evvivo.utills.GCM_Register;

import unnamed.asu;
import unnamed.SplashLauncher;
import unnamed.ApiConfig;
import unnamed.fei;

public class SplashScreen extends GCM_Register {
    // Set Splash screen timeout
    private static int SPLASH_TIME_OUT = 2000;
    SharedPreferences prefs;
    Boolean registered;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fei.a(this, new asu());
        setContentView(R.layout.activity_splash);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = prefs.edit();
        // "retval" defaults to false, so a first run or cleared preferences trigger registration.
        registered = prefs.getBoolean("retval", false);
        try {
            // A failure to set the base URL is only printed, and the splash continues.
            ApiConfig.setBaseUrl("http://203.0.113.7:8080/portal/ws/v1/");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (registered == false)
            startRegistration();

        // The Handler is created on the main thread in onCreate, so the launcher runs on the main
        // looper once 2000 ms have passed.
        new Handler().postDelayed(new SplashLauncher(this), SPLASH_TIME_OUT);


    }
}
