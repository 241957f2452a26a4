/*
 * AsyncTask that streams one HTTP download to a file in 4 KB chunks. onPreExecute shows the
 * downloader's progress dialog, and doInBackground copies the data and publishes percents.
 * onPostExecute, on the UI thread, dismisses the dialog and toasts the outcome.
 */
package com.evnovo.apps;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the address it is executed with into the downloader's out_file behind its progress
 * dialog. The result is null once the file is whole, else why it is not.
 */
final class DownloadTask extends AsyncTask<String, Integer, String> {

	private final Downloader downloader;
	private final Activity activity;

	DownloadTask(Downloader downloader, Activity activity) {
		this.downloader = downloader;
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		downloader.mProgressDialog.show();
	}

	@Override
	protected String doInBackground(String... urls) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
			connection.connect();
			// Any status but 200, including a redirect, ends the task before a file is made.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
			}
			File file = new File(downloader.out_file);
			// Missing parent folders are created first, so FileOutputStream can open the file.
			file.getParentFile().mkdirs();
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[4096];
				long total = 0;
				int count;
				while ((count = in.read(buffer)) != -1) {
					// Cancellation is noticed once per chunk; a cancelled AsyncTask reports
					// through onCancelled rather than onPostExecute, so this text is not toasted.
					if (isCancelled()) {
						return "cancelled";
					}
					out.write(buffer, 0, count);
					total += count;
					// A percent is published only for a known positive size. total is a long, so
					// total * 100 cannot overflow: 1,600,000 of 3,200,000 bytes gives 50.
					if (downloader.size > 0) {
						publishProgress((int) (total * 100 / downloader.size));
					}
				}
			} finally {
				out.close();
				in.close();
			}
			return null;
		} catch (IOException e) {
			return e.getMessage();
		}
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		// The first update switches the dialog to a determinate 0 to 100 bar.
		downloader.mProgressDialog.setIndeterminate(false);
		downloader.mProgressDialog.setMax(100);
		downloader.mProgressDialog.setProgress(progress[0]);
	}

	@Override
	protected void onPostExecute(String result) {
		downloader.mProgressDialog.dismiss();
		if (result == null) {
			Toast.makeText(activity, "Downloaded to " + downloader.out_file, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(activity, "Download failed: " + result, Toast.LENGTH_LONG).show();
		}
	}

}
