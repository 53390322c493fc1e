package com.evvivo.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void registersOnceThenOpensTheMainScreenAfterTwoSeconds() throws Exception {
        NewsServer server = TestSupport.startServer();
        List<Runnable> background = new ArrayList<Runnable>();
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        background.remove(0).run();
        // The server call is background work; nothing on the main thread has run yet
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        assertTrue(prefs.getBoolean("retval", false));
        String regId = prefs.getString("regId", null);
        assertTrue(server.getRegisteredIds().contains(regId));
        TestSupport.idle();

        assertNull(shadowOf(splash).getNextStartedActivity());
        TestSupport.idleFor(2000);
        assertEquals(NavigationDrawerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Robolectric.buildActivity(SplashScreen.class).setup();
        assertTrue(background.isEmpty());
    }
}
