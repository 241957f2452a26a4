/*
 * Click handler that flags any current spin thread to stop, then calls SlotActivity.spin for the
 * activity.
 */
package com.evnovia.ftp;

import android.view.View;

final class SpinClickListener implements View.OnClickListener {
    
    final SlotActivity activity;
    
    SpinClickListener(SlotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.spinThread != null) {
            activity.spinThread.stopRequested = true;
        }
        SlotActivity.spin(activity);
    }

}
