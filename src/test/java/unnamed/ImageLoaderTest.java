/*
 * Exercises ImageLoader against the local news server started in setUp. Each test asks the loader
 * to show one image URL in an ImageView, then calls finish so the background load's result reaches
 * the view before anything is asserted. The cases are a first download with its disk and memory
 * caching, a view reused for a second URL, a file already in fileCache under an unreachable host,
 * and a missing image that falls back to the placeholder resource. Each test builds its own
 * loader, because finish shuts that loader's executor down.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.evvivo.news.TestSupport;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private String base;

    @Before
    public void setUp() throws Exception {
        base = TestSupport.startServer().getBaseUrl();
    }

    private String image(String name) throws Exception {
        return new URL(new URL(base), "/images/" + name).toString();
    }

    // Waits (at most 5 s) for the loader's background loads, then shows their results.
    private static void finish(ImageLoader loader) throws InterruptedException {
        loader.executorService.shutdown();
        loader.executorService.awaitTermination(5, TimeUnit.SECONDS);
        // Idling only after the executor has terminated runs everything the loads posted to the
        // main thread; idling earlier could miss posts made by loads still running.
        TestSupport.idle();
    }

    private static Bitmap shown(ImageView view) {
        // The cast throws if the view still holds a drawable that isn't a BitmapDrawable, so
        // callers use this only where a loaded bitmap is expected.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void downloadsShowsAndCachesTheImage() throws Exception {
        ImageLoader loader = new ImageLoader(context);
        ImageView view = new ImageView(context);
        loader.displayImage(image("red.png"), R.drawable.stub, view);
        finish(loader);

        assertEquals(64, shown(view).getWidth());
        assertEquals(48, shown(view).getHeight());
        // The downloaded bytes must sit in the app's cache directory and be exactly as long as the
        // file the server sent.
        File onDisk = loader.fileCache.getFile(image("red.png"));
        assertEquals(context.getCacheDir(), onDisk.getParentFile());
        assertEquals(new File("stubs/images/red.png").length(), onDisk.length());
        ImageView other = new ImageView(context);
        loader.displayImage(image("red.png"), R.drawable.stub, other);
        // The second request comes after the executor is shut down; assertSame checks that both
        // views show one and the same Bitmap instance rather than a second decode.
        assertSame(shown(view), shown(other));
    }

    @Test
    public void reusedViewKeepsTheImageAskedForLast() throws Exception {
        ImageLoader loader = new ImageLoader(context);
        ImageView view = new ImageView(context);
        ImageView blueRow = new ImageView(context);
        loader.displayImage(image("blue.png"), R.drawable.stub, blueRow);
        // Polls every 20 ms, up to 250 times (about 5 s), until blue is in the memory cache. The
        // later blue request on view is then a memory hit while red is still loading, and the test
        // checks that the slower red load does not overwrite it.
        for (int i = 0; i < 250 && loader.memoryCache.get(image("blue.png")) == null; i++) {
            Thread.sleep(20);
        }
        loader.displayImage(image("red.png"), R.drawable.stub, view);
        loader.displayImage(image("blue.png"), R.drawable.stub, view);
        finish(loader);

        assertSame(loader.memoryCache.get(image("blue.png")), shown(view));
    }

    @Test
    public void copyOnDiskIsUsedWithoutTheNetwork() throws Exception {
        // Nothing is served at this address, so a 64-pixel-wide result can only come from the copy
        // placed at fileCache.getFile(offline).
        String offline = "http://127.0.0.1:1/images/red.png";
        ImageLoader loader = new ImageLoader(context);
        Files.copy(Paths.get("stubs/images/red.png"), loader.fileCache.getFile(offline).toPath());
        ImageView view = new ImageView(context);
        loader.displayImage(offline, R.drawable.stub, view);
        finish(loader);

        assertEquals(64, shown(view).getWidth());
    }

    @Test
    public void failedLoadShowsTheStub() throws Exception {
        ImageLoader loader = new ImageLoader(context);
        ImageView view = new ImageView(context);
        // The server answers 404 with an empty body for an image file it lacks. The view must then
        // show the R.drawable.stub resource, which the Robolectric shadow reports through
        // getCreatedFromResId.
        loader.displayImage(image("missing.png"), R.drawable.stub, view);
        finish(loader);

        assertEquals(R.drawable.stub, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
