/*
 * Flips the activity's soundOn flag, then hands the new value to the application's shared
 * SoundPlayer and swaps the sound button's image, so the flag, the player and the icon stay in
 * step.
 */
package com.evnovia.ftp;

import android.view.View;

/**
 * Turns the sound on or off and shows which on the sound button.
 */
final class SoundToggleListener implements View.OnClickListener {
    final SlotActivity activity;
    
    SoundToggleListener(SlotActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.soundOn = !activity.soundOn;
        SlotApplication.getSoundPlayer().setEnabled(activity.soundOn);
        activity.soundButton.setImageResource(activity.soundOn ? R.drawable.btn_sound_on : R.drawable.btn_sound_off);
    }
}
