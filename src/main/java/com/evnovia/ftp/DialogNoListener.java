/*
 * Handles the negative answer to the quit dialog: onClick cancels only the dialog it was given and
 * leaves the activity as it was.
 */
package com.evnovia.ftp;

import android.content.DialogInterface;

/**
 * No in the quit dialog: the dialog closes and the game goes on.
 */
final class DialogNoListener implements DialogInterface.OnClickListener {
    final SlotActivity activity;
    
    DialogNoListener(SlotActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
