/*
 * A background thread that counts up two displays. Another thread can end it through the volatile
 * flags. They are checked before every step, so it stops within one 50 ms sleep.
 */
package com.evnovia.ftp;

/**
 * Counts a win onto the counters: credit up from fromCredit to toCredit and won up from 0, a step
 * every 50 ms, until it is done, stopRequested (a new spin) or cancelled (a newer SpinThread).
 */
final class SpinThread extends Thread {
    final SlotActivity activity;
    final int fromCredit;
    final int toCredit;
    volatile boolean stopRequested = false;
    volatile boolean cancelled = false;
    
    SpinThread(SlotActivity activity, int fromCredit, int toCredit) {
        this.activity = activity;
        this.fromCredit = fromCredit;
        this.toCredit = toCredit;
    }
    
    @Override
    public void run() {
        // About 40 steps whatever the win, so a large win does not take minutes.
        int step = Math.max(1, (toCredit - fromCredit) / 40);
        int credit = fromCredit;
        while (credit < toCredit && !stopRequested && !cancelled) {
            // Clamping makes the last step land exactly on toCredit. From 99 to 199 the step is
            // 100 / 40 = 2, giving 50 steps; a win of 10 gives step 1 and 10 steps.
            credit = Math.min(toCredit, credit + step);
            activity.creditText.setText(String.valueOf(credit));
            activity.wonText.setText(String.valueOf(credit - fromCredit));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the count where it stands, without reaching toCredit.
                return;
            }
        }
    }
}
