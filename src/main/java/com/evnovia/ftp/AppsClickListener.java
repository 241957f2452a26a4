/*
 * Click handler that dismisses the dialog held in the shared DialogHolder and then starts
 * AppsActivity from the slot activity.
 */
package com.evnovia.ftp;

import android.content.Intent;
import android.view.View;

import com.evnovo.apps.AppsActivity;

final class AppsClickListener implements View.OnClickListener {
    final DialogHolder holder;
    private final SlotActivity activity;
    
    AppsClickListener(DialogHolder holder, SlotActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // holder.dialog must be assigned before any click reaches here, or this dismiss throws
        // NullPointerException.
        holder.dialog.dismiss();
        
        Intent i = new Intent(activity, AppsActivity.class);
        activity.startActivity(i);
    }
    
}
