/*
 * Robolectric test that launches the gallery screen against the news server with a content id, an
 * item title and a category name in its intent. It then checks where each value ends up: the
 * category becomes the action-bar title and the item title fills the gallery heading. It also
 * checks that the pager holds three images and labels its first page with its place in the total.
 */
package com.evvivo.news;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryImageActivityTest {

    @Test
    public void pagesThroughTheContentsImagesFromTheServer() throws Exception {
        // startServer also makes AsyncTasks run in line, so the image fetch has finished by the
        // end of setup and idle only has to drain the main looper before the pager is read.
        TestSupport.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryImageActivity.class)
                .putExtra("ContentId", 63102).putExtra("txttitle", "புகைப்படங்கள் செய்தி 2")
                .putExtra("cat_name", "புகைப்படங்கள்");
        GalleryImageActivity activity = Robolectric.buildActivity(GalleryImageActivity.class, intent).setup().get();
        TestSupport.idle();
        assertEquals("புகைப்படங்கள்", activity.getSupportActionBar().getTitle());
        assertEquals("புகைப்படங்கள் செய்தி 2", ((TextView) activity.findViewById(R.id.gallery_title)).getText().toString());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The index label counts from 1, so page 0 of a three-image pager reads "Photos 1 of 3".
        assertEquals("Photos 1 of 3", ((TextView) pager.getChildAt(0).findViewById(R.id.txtIndex)).getText().toString());
    }
}
