/*
 * Click handler that resets the game through the slot activity and then dismisses the dialog held
 * in the shared DialogHolder.
 */
package com.evnovia.ftp;

import android.view.View;

final class DialogConfirmListener implements View.OnClickListener {
    private final SlotActivity activity;
    final DialogHolder holder;
    
    DialogConfirmListener(DialogHolder holder, SlotActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.resetGame();
        holder.dialog.dismiss();
    }
}
