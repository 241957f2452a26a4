/*
 * Click handler that dismisses the shared dialog and then asks the slot activity to show its slot
 * dialog again.
 */
package com.evnovia.ftp;

import android.view.View;

final class DialogCancelListener implements View.OnClickListener {
    final DialogHolder holder;
    private final SlotActivity activity;
    
    DialogCancelListener(DialogHolder holder, SlotActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.dismiss();
        activity.showSlotDialog();
    }
    
}
