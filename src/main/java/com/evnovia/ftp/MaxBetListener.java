/*
 * Click handler that sets the bet straight to 3, the top of BetIncrementListener's cycle, then
 * refreshes the bet and credit labels and plays a sound.
 */
package com.evnovia.ftp;

import android.view.View;

final class MaxBetListener implements View.OnClickListener {
    
    final SlotActivity activity;
    
    MaxBetListener(SlotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bet = 3;
        activity.betText.setText(String.valueOf(activity.bet));
        activity.creditText.setText(String.valueOf(activity.wallet.credit));
        SlotApplication.soundPlayer.play(5);
    }

}
