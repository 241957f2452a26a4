/*
 * Called by SlotSurfaceView from onSizeChanged each time its size changes.
 */
package com.evnovia.ftp;

public interface SurfaceReadyListener {
    public void onSurfaceReady(SlotSurfaceView view);
}
