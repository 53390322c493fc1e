package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
	MemoryCache memoryCache = new MemoryCache();
	private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	ExecutorService executorService;
	Handler handler = new Handler();// handler to image on UI thread
	FileCache fileCache;
	int stubImageRes = R.drawable.stub;

	public ImageLoader(Context context) {
		fileCache = new FileCache(context);
		executorService = Executors.newCachedThreadPool();		
	}

	/**
	 * Shows the image from memory if cached, else loads it in the background
	 * @param url : image address
	 * @param stub : image shown when loading fails
	 * @param imageView
	 */
	public void displayImage(String url, int stub, ImageView imageView) {

		stubImageRes = stub;

		// store image url in a map and refer it upon needed to fetch image
		imageViews.put(imageView, url);

		// Is bitmap stored in memory
		Bitmap bitmap = memoryCache.get(url);

		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			queuePhoto(url, imageView);
		}
	}


	/**
	 * Call will be made to start a thread
	 * @param url
	 * @param imageView
	 */
	private void queuePhoto(String url, ImageView imageView) {
		PhotoToLoad p = new PhotoToLoad(this, url, imageView);
		executorService.submit(new PhotoLoadTask(this,p));
	}

	/**
	 * downloads bitmap
	 * @param url
	 * @return bitmap : image
	 */
	Bitmap getBitmap(String url) {
		File f = fileCache.getFile(url);
		// return image If Image is already downloaded
		Bitmap b = decodeFile(f);
		if (b != null)
			return b;

		// Else download the image from url
		try {
			Bitmap bitmap = null;
			URL imageUrl = new URL(url);
			HttpURLConnection connect = (HttpURLConnection) imageUrl
					.openConnection();
			connect.setConnectTimeout(30000);
			connect.setReadTimeout(30000);
			connect.setInstanceFollowRedirects(true);
			InputStream inputStream = connect.getInputStream();
			OutputStream outStream = new FileOutputStream(f);
			StreamUtils.copyStream(inputStream, outStream);
			inputStream.close();
			outStream.close();
			connect.disconnect();
			bitmap = decodeFile(f);
			return bitmap;
		} catch (Throwable trowable) {
			trowable.printStackTrace();
			if (trowable instanceof OutOfMemoryError)
				memoryCache.clear();
			return null;
		}
	}

	/**
	 * Decodes the image file, scaled down to save memory
	 * @param f (image file)
	 * @return bitmap
	 */
	private Bitmap decodeFile(File f) {
		try {
			// decode image size
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			FileInputStream stream1 = new FileInputStream(f);
			BitmapFactory.decodeStream(stream1, null, options);
			stream1.close();

			// Find the correct scale value. It should be a power of 2.
			final int REQUIRED_SIZE = 310;

			int width_tmp = options.outWidth, height_tmp = options.outHeight;
			int scale = 1;
			while (true) {

				if (width_tmp / 2 < REQUIRED_SIZE
						|| height_tmp / 2 < REQUIRED_SIZE)
					break;

				width_tmp /= 2;
				height_tmp /= 2;
				scale *= 2;
			}

			// decode with inSampleSize
			BitmapFactory.Options option2 = new BitmapFactory.Options();
			option2.inSampleSize = scale;
			FileInputStream stream2 = new FileInputStream(f);
			Bitmap bitmap = BitmapFactory.decodeStream(stream2, null, option2);
			stream2.close();
			return bitmap;
		} catch (FileNotFoundException e) {

		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * @param photoToLoad
	 * @return boolean : An imageView used in differnt places, 
	 * 					   so Check the tag as it is used for another image
	 */
	boolean imageViewReused(PhotoToLoad photoToLoad) {
		String tag = imageViews.get(photoToLoad.imageView);
		if (tag == null || !tag.equals(photoToLoad.url))
			return true;
		return false;
	}

	
}
