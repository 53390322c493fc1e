/*
 * Tests the stretching header of ParallaxListView and ParallaxScrollView. Each test puts a 100 px
 * high header showing a 200 x 100 bitmap into a view shown at 200 x 400 and registers it with
 * setParallaxImageView. It then calls overScrollBy with a delta and a touch flag, and reads the
 * header height after a full measure and layout. A negative deltaY pulls the header taller, a
 * touch-up springs it back to its default height, and the last test checks both limits.
 */
package com.evvivo.parallax;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evvivo.news.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParallaxViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // A 100 px high header showing a 200 x 100 image: 200 px wide, it may stretch to 100 * 1.9 = 190 px.
    private ImageView header(LayoutParams params) {
        ImageView header = new ImageView(activity);
        header.setImageDrawable(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        header.setLayoutParams(params);
        return header;
    }

    private void show(View view) {
        activity.setContentView(view, new LayoutParams(200, 400));
    }

    /**
     * Measure and layout are forced at the shown size, so getHeight reflects the latest layout
     * parameters without waiting for a frame.
     */
    private static int laidOutHeight(View view, ImageView header) {
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 400);
        return header.getHeight();
    }

    private static MotionEvent release() {
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0);
    }

    private ParallaxListView listWith(ImageView header) {
        ParallaxListView list = new ParallaxListView(activity);
        list.addHeaderView(header);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
        show(list);
        // The header is registered after the list is shown with it added, and idle drains any
        // posted work before the first pull.
        list.setParallaxImageView(header);
        TestSupport.idle();
        return list;
    }

    @Test
    public void listHeaderStretchesOnPullAndSpringsBackOnRelease() {
        ImageView header = header(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 100));
        ParallaxListView list = listWith(header);

        // A deltaY of -40 with isTouchEvent true adds 40 px, so 100 becomes 120.
        list.overScrollBy(0, -40, 0, 0, 0, 0, 0, 0, true);
        assertEquals(120, laidOutHeight(list, header));
        list.onTouchEvent(release());
        // 400 ms of looper time lets the spring-back run until the header is back at 100.
        TestSupport.idleFor(400);
        assertEquals(100, laidOutHeight(list, header));
    }

    @Test
    public void scrollViewHeaderStretchesOnPullAndSpringsBackOnRelease() {
        ImageView header = header(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 100));
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(header);
        ParallaxScrollView scroll = new ParallaxScrollView(activity);
        scroll.addView(content);
        show(scroll);
        scroll.setParallaxImageView(header);
        TestSupport.idle();

        scroll.overScrollBy(0, -40, 0, 0, 0, 0, 0, 0, true);
        assertEquals(120, laidOutHeight(scroll, header));
        scroll.onTouchEvent(release());
        TestSupport.idleFor(400);
        assertEquals(100, laidOutHeight(scroll, header));
    }

    @Test
    public void stretchOnlyByTouchUpToMaxAndShrinksNoLowerThanDefault() {
        ImageView header = header(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 100));
        ParallaxListView list = listWith(header);

        // Without a touch the pull is ignored and the height stays at 100.
        list.overScrollBy(0, -40, 0, 0, 0, 0, 0, 0, false);
        assertEquals(100, laidOutHeight(list, header));
        // A 1000 px pull would give 1100 px but stops at the 190 px maximum.
        list.overScrollBy(0, -1000, 0, 0, 0, 0, 0, 0, true);
        assertEquals(190, laidOutHeight(list, header));
        // A positive delta shrinks a stretched header, so 190 - 30 = 160.
        list.overScrollBy(0, 30, 0, 0, 0, 0, 0, 0, true);
        assertEquals(160, laidOutHeight(list, header));
        // Shrinking by 200 would go below the default, so the header stops at 100.
        list.overScrollBy(0, 200, 0, 0, 0, 0, 0, 0, true);
        assertEquals(100, laidOutHeight(list, header));
    }
}
