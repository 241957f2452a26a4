/*
 * Handles the positive answer to the quit dialog by passing the stored activity to the static
 * SlotActivity.quit; the tests expect the activity to be finishing afterwards.
 */
package com.evnovia.ftp;

import android.content.DialogInterface;

/**
 * Yes in the quit dialog: the activity goes.
 */
final class DialogYesListener implements DialogInterface.OnClickListener {
    final SlotActivity activity;
    
    DialogYesListener(SlotActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SlotActivity.quit(activity);
    }
}
