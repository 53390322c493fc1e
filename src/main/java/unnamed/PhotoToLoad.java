/*
 * Pairs an image URL with the ImageView it is meant for, plus the owning ImageLoader, for one
 * queued load.
 */
package unnamed;

import android.widget.ImageView;

// Task for the queue
class PhotoToLoad {
	final ImageLoader loader;
	public String url;
	public ImageView imageView;

	public PhotoToLoad(ImageLoader imageLoader, String u, ImageView i) {
		loader = imageLoader;
		url = u;
		imageView = i;
	}
}
