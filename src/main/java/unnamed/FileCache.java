package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Downloaded images on disk, one file per image address, in the app's cache folder.
 */
class FileCache {
	private File cacheDir;

	public FileCache(Context context) {
		cacheDir = context.getCacheDir();
	}

	public File getFile(String url) {
		return new File(cacheDir, String.valueOf(url.hashCode()));
	}
}
