/*
 * Stand-in for the ad network, which can't be had here: it keeps the container that SlotActivity
 * gives it and shows no ad.
 */
package com.evnovo.ftp.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdController {

	RelativeLayout container;

	public void init(Activity activity, RelativeLayout container) {
		this.container = container;
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}

}
