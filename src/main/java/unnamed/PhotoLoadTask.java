package unnamed;

import android.graphics.Bitmap;

/**
 * Loads one queued image in the background and hands it to the UI thread.
 */
class PhotoLoadTask implements Runnable {
	final ImageLoader loader;
	PhotoToLoad photoToLoad;

	PhotoLoadTask(ImageLoader imageLoader, PhotoToLoad p) {
		loader = imageLoader;
		photoToLoad = p;
	}

	public void run() {
		if (loader.imageViewReused(photoToLoad))
			return;
		Bitmap bmp = loader.getBitmap(photoToLoad.url);
		if (bmp != null)
			loader.memoryCache.put(photoToLoad.url, bmp);
		if (loader.imageViewReused(photoToLoad))
			return;
		loader.handler.post(new BitmapDisplayer(loader, bmp, photoToLoad));
	}
}
