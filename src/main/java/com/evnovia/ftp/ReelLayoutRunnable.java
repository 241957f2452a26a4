/*
 * When run, turns the game's buttons on by passing the stored activity to the static
 * SlotActivity.enableButtons.
 */
package com.evnovia.ftp;

/**
 * Posted once the reels are built: a spin needs them, so the buttons work from then on.
 */
final class ReelLayoutRunnable implements Runnable {
    final SlotActivity activity;
    
    ReelLayoutRunnable(SlotActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        SlotActivity.enableButtons(activity);
    }
}
