/*
 * doInBackground only calls read_app_list and passes its text on. onPostExecute, on the UI thread,
 * lays out app_list in n_columns into ll_apps, or toasts that text.
 */
package com.evnovo.apps;

import android.os.AsyncTask;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Reads the catalog off the UI thread, then shows it in ll_apps, or why it could not be read.
 */
final class LoadAppsTask extends AsyncTask<String, Void, String> {

	private final AppsActivity activity;

	LoadAppsTask(AppsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... params) {
		return activity.read_app_list();
	}

	@Override
	protected void onPostExecute(String result) {
		// Success is judged by app_list being set, not by the returned text.
		if (activity.app_list != null) {
			LinearLayout ll_apps = activity.findViewById(R.id.ll_apps);
			ll_apps.addView(activity.layout(activity.app_list, activity.n_columns));
		} else {
			Toast.makeText(activity, result, Toast.LENGTH_LONG).show();
		}
	}

}
