/*
 * Runs the app's start-up path under Robolectric and prints what the main screen shows. It starts
 * the news server, builds the splash activity, lets the splash delay elapse, and then builds the
 * main activity from the intent the splash started. It prints the toolbar title, drawer rows, tab
 * texts and the first tab's list rows, then renders the window at 480 by 800 into a PNG.
 */
package com.evvivo.news;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the host's part, as a device would do it. Not run by plain `mvn test`; the README's
 * start command runs it. It launches the splash screen against the stand-in news server, lets the
 * splash delay pass and prints the main screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The server is started before the splash is built, so any request made during start-up
        // reaches it.
        System.out.println("News server: " + TestSupport.startServer().getBaseUrl());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Runs 2000 ms of scheduled work so the splash's delayed start can fire.
        TestSupport.idleFor(2000);
        // Robolectric only records started activities, so the main activity is built by hand from
        // the captured intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        NavigationDrawerActivity main = Robolectric.buildActivity(NavigationDrawerActivity.class, next).setup().get();
        TestSupport.idle();

        System.out.println("Title: " + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Drawer: " + TestSupport.rows((ListView) main.findViewById(R.id.drawerList)));
        System.out.println("Tabs: " + TestSupport.texts(main.findViewById(R.id.sliding_tabs)));
        Fragment sections = main.getSupportFragmentManager().findFragmentById(R.id.container_body);
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its page
        // fragments, so this finds page 0.
        Fragment firstTab = sections.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        for (String row : TestSupport.rows((ListView) firstTab.getView().findViewById(R.id.listView))) {
            System.out.println("  " + row);
        }

        View screen = main.getWindow().getDecorView();
        // Measuring and laying out at an exact 480 by 800 gives the window a real size before it
        // is drawn.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, usually the project root under Maven.
        File file = new File("target/screens/main.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getPath());
    }
}
