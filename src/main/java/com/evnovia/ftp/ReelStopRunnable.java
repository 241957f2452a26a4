/*
 * Turns the buttons back on only when every entry of reelResults is negative, and checks this
 * inside a lock on that array.
 */
package com.evnovia.ftp;

/**
 * Posted after each reel stop; once all three have stopped and the line is scored (reelResults
 * back at -1), the buttons work again.
 */
final class ReelStopRunnable implements Runnable {
    final SlotActivity activity;
    
    ReelStopRunnable(SlotActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // Reading all three entries under one lock keeps them from changing mid-check for any
        // writer that locks the same array.
        synchronized (activity.reelResults) {
            if (activity.reelResults[0] < 0 && activity.reelResults[1] < 0 && activity.reelResults[2] < 0) {
                SlotActivity.enableButtons(activity);
            }
        }
    }
}
