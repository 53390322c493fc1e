/*
 * Tests the splash screen's registration and its delayed hand-off to the main screen. The first
 * test captures background AsyncTask work in a list and runs it by hand. It checks the stored flag
 * and registration id before the main thread moves on, then that the main screen starts after 2000
 * ms, and finally that a second launch queues no work. The second test clears both the base-URL
 * property and ApiConfig and routes every HTTP request through a proxy to the news server, so
 * registration can only reach it through the address the splash sets.
 */
package com.evvivo.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.ApiConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void registersOnceThenOpensTheMainScreenAfterTwoSeconds() throws Exception {
        NewsServer server = TestSupport.startServer();
        List<Runnable> background = new ArrayList<Runnable>();
        // This replaces TestSupport's in-line executor so the splash's task is queued instead of
        // run, which lets the test check its result before any follow-up reaches the main looper.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // remove(0) takes the task out of the list as it runs it, so the final isEmpty check sees
        // only work queued by later launches.
        background.remove(0).run();
        // The server call is background work; nothing on the main thread has run yet
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        assertTrue(prefs.getBoolean("retval", false));
        String regId = prefs.getString("regId", null);
        assertTrue(server.getRegisteredIds().contains(regId));
        TestSupport.idle();

        // Before 2000 ms of looper time have passed, nothing has been started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        TestSupport.idleFor(2000);
        assertEquals(NavigationDrawerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // With retval already true, a second launch queues no background task, so the list stays
        // empty.
        Robolectric.buildActivity(SplashScreen.class).setup();
        assertTrue(background.isEmpty());
    }

    @Test
    public void firstLaunchRegistersAtTheAddressTheSplashSets() throws Exception {
        // Robolectric runs the registration task as soon as it is started, as TestSupport sets
        final NewsServer server = TestSupport.startServer();
        // clearProperty returns the old value, which the finally block puts back for later tests.
        String baseUrl = System.clearProperty("news.api.baseUrl");
        // A new process: no address is set until the splash sets it
        ApiConfig.setBaseUrl(null);
        ProxySelector proxies = ProxySelector.getDefault();
        // Every request goes to the stand-in server; none leaves this machine
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP,
                        new InetSocketAddress("127.0.0.1", server.getPort())));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
            assertTrue(prefs.getBoolean("retval", false));
            assertTrue(server.getRegisteredIds().contains(prefs.getString("regId", null)));
        } finally {
            // The default selector and the property are restored even if an assertion fails, so
            // other tests in the same process are not routed through the proxy.
            ProxySelector.setDefault(proxies);
            System.setProperty("news.api.baseUrl", baseUrl);
        }
    }
}
