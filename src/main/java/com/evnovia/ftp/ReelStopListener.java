/*
 * Receives each reel's index and middle-row symbol when ReelView stops that reel.
 */
package com.evnovia.ftp;

public interface ReelStopListener {
    public void onReelStopped(int reelNum, int symbol);
}
