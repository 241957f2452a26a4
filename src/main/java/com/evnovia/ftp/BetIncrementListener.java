/*
 * Click handler that raises the bet by one up to a ceiling, wrapping back to 1, then refreshes the
 * bet and credit labels and plays a sound.
 */
package com.evnovia.ftp;

import android.view.View;

final class BetIncrementListener implements View.OnClickListener {
    final SlotActivity activity;
    
    BetIncrementListener(SlotActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        activity.bet = Integer.parseInt(activity.betText.getText().toString());

        // The ceiling is min(3, credit). With credit 2 the bet cycles 1, 2, 1, and with credit 0
        // it stays at 1.
        int maxBet = Math.min(3, activity.wallet.credit);
        if (activity.bet < maxBet) {
            activity.bet += 1;
        } else {
            activity.bet = 1;
        }
            
        activity.betText.setText(String.valueOf(activity.bet));
        activity.creditText.setText(String.valueOf(activity.wallet.credit));
        SlotApplication.soundPlayer.play(5);
    }
}
