/*
 * Stand-in for Google Play services on the device, which no registry here serves: it reports the
 * services available, so SlotActivity.onResume goes on without its error dialog.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public final class GooglePlayServicesUtil {

	/**
	 * Play services checks the device; this stub always returns SUCCESS.
	 */
	public static int isGooglePlayServicesAvailable(Context context) {
		return ConnectionResult.SUCCESS;
	}

	public static String getErrorString(int errorCode) {
		return errorCode == ConnectionResult.SUCCESS ? "SUCCESS" : "UNKNOWN_ERROR_CODE";
	}

	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		return new AlertDialog.Builder(activity).setMessage(getErrorString(errorCode)).create();
	}

}
