/*
 * Keeps decoded bitmaps in memory, keyed by image address, shared between the background loaders
 * and the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Bitmaps already loaded, by image address.
 */
class MemoryCache {
	/**
	 * Synchronized so concurrent get and put calls are safe. Entries remain until clear is called.
	 */
	private Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());

	public Bitmap get(String url) {
		return cache.get(url);
	}

	public void put(String url, Bitmap bitmap) {
		cache.put(url, bitmap);
	}

	public void clear() {
		cache.clear();
	}
}
