/*
 * Decides whether an entry's APK may be downloaded and, if so, starts a DownloadTask for its URL.
 * State kept across runs lives in default SharedPreferences: DL counts downloads and DLT holds the
 * time of the last one in milliseconds. A download is allowed while fewer than 4 have been
 * counted, or once a day has passed since the last one.
 */
package com.evnovo.apps;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

public class Downloader {

	public final static String DL = "DL";
	public final static String DLT = "DLT";

	/**
	 * Last path segment of the APK URL placed under the external storage download folder; a URL
	 * ending in "/x/game.apk" gives "<storage>/download/game.apk".
	 */
	String out_file;
	int size;

	ProgressDialog mProgressDialog;

	public Downloader(final Activity activity, App app, int size) {
		this.size = size;
		String url = app.apk;
		String[] p_names = url.split("/");
		String f_name = p_names[p_names.length - 1];
		out_file = Environment.getExternalStorageDirectory().getPath() + "/download/" + f_name;
		System.out.println("size: " + size);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		int downloads = prefs.getInt(DL, 0);
		long last_time = prefs.getLong(DLT, 0);
		// download if the last one is more than a day old or fewer than 4 were made
		if (last_time + 1000*60*60*24 < System.currentTimeMillis() || downloads < 4){
			// Both the counter and the timestamp are stored before the task starts, so a download
			// that later fails or is cancelled still counts. One day is 86,400,000 ms, which fits
			// in an int.
			prefs.edit().putInt(DL, downloads + 1).commit();
			prefs.edit().putLong(DLT, System.currentTimeMillis()).commit();
			mProgressDialog = new ProgressDialog(activity);
			mProgressDialog.setMessage("Downloading " + app.name + " ...");
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.setCancelable(true);
			// execute this when the downloader must be fired
			final DownloadTask dt = new DownloadTask(this, activity);
			dt.execute(url);
			// Cancelling the dialog cancels the task with interruption allowed.
			mProgressDialog.setOnCancelListener(new OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					dt.cancel(true);
				}
			});
		}
	}

}
