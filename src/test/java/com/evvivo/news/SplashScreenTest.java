package com.evvivo.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void registersOnceThenOpensTheMainScreenAfterTwoSeconds() throws Exception {
        NewsServer server = TestSupport.startServer();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestSupport.idle();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        assertTrue(prefs.getBoolean("retval", false));
        String regId = prefs.getString("regId", null);
        assertTrue(server.getRegisteredIds().contains(regId));

        assertNull(shadowOf(splash).getNextStartedActivity());
        TestSupport.idleFor(2000);
        assertEquals(NavigationDrawerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        int registrations = server.getRegisteredIds().size();
        Robolectric.buildActivity(SplashScreen.class).setup();
        TestSupport.idle();
        assertEquals(registrations, server.getRegisteredIds().size());
    }
}
