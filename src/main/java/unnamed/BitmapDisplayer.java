/*
 * Applies the result of one background image load to its ImageView when run, showing the bitmap,
 * or the loader's stub image when no bitmap was produced.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Used to display bitmap in the UI thread
 */
class BitmapDisplayer implements Runnable {
	final ImageLoader loader;
	Bitmap bitmap;
	PhotoToLoad photoToLoad;

	public BitmapDisplayer(ImageLoader imageloader, Bitmap b,PhotoToLoad p) {
		loader = imageloader;
		bitmap = b;
		photoToLoad = p;
	}

	public void run() {
		// Stale when the view now maps to another URL or to none, so a slow older load never
		// replaces a newer image.
		if (loader.imageViewReused(photoToLoad))
			return;
		if (bitmap != null)
			photoToLoad.imageView.setImageBitmap(bitmap);
		else
			photoToLoad.imageView.setImageResource(loader.stubImageRes);
	}
}
