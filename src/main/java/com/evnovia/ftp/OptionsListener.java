/*
 * Builds the options dialog afresh on every click of the options button. It makes a centred
 * vertical panel of three buttons, and each button's listener shares one DialogHolder. The panel
 * goes into a new translucent full-screen Dialog. Nothing survives between clicks, so each click
 * makes a new holder, panel and dialog.
 */
package com.evnovia.ftp;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Opens the options dialog: new game, more apps, and the pay table.
 */
final class OptionsListener implements View.OnClickListener {
    final SlotActivity activity;
    
    OptionsListener(SlotActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // The listeners share the holder; its dialog is set below, before any click can come.
        DialogHolder holder = new DialogHolder();
        LinearLayout linearLayout = new LinearLayout(activity);
        // Alpha 0xbb leaves the dark panel partly see-through over the game.
        linearLayout.setBackgroundColor(0xbb121212);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(button("New game", new DialogConfirmListener(holder, activity)));
        linearLayout.addView(button("More apps", new AppsClickListener(holder, activity)));
        linearLayout.addView(button("Pay table", new DialogCancelListener(holder, activity)));
        
        holder.dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        holder.dialog.setContentView(linearLayout);
        holder.dialog.show();
    }
    
    /**
     * Makes one button on the activity's context, with its label and listener set before the panel
     * adds it.
     */
    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
