/*
 * Enum singleton. A hit in the concurrent map is set at once on the calling thread. A miss is
 * fetched, decoded and scaled on one of four pool threads, stored, then handed back to the view.
 */
package com.evnovo.apps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches images off the UI thread and keeps them by address, so that each address is fetched once.
 */
public enum BitmapManager {
	INSTANCE;

	private final Map<String, Bitmap> cache = new ConcurrentHashMap<String, Bitmap>();
	private final ExecutorService pool = Executors.newFixedThreadPool(4);

	/**
	 * Sets the image at url, scaled to width x height, on imageView; a failed fetch leaves the
	 * view as it was.
	 */
	public void loadBitmap(final String url, final ImageView imageView, final int width, final int height) {
		Bitmap cached = cache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		// Only finished fetches are cached, so requests for the same address made before one
		// completes each fetch it.
		pool.execute(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					try {
						Bitmap bitmap = BitmapFactory.decodeStream(in);
						// decodeStream gives null when the data is not an image; the view is then
						// left as it was and nothing is cached.
						if (bitmap == null) {
							return;
						}
						// The cache keeps the scaled copy under the address alone, so a later call
						// with another size gets the first size.
						final Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
						cache.put(url, scaled);
						// Posting to the view moves setImageBitmap onto the UI thread.
						imageView.post(new Runnable() {
							@Override
							public void run() {
								imageView.setImageBitmap(scaled);
							}
						});
					} finally {
						in.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

}
