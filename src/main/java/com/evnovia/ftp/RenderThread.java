package com.evnovia.ftp;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Redraws the surface about every 50 ms, roughly 20 frames a second, until running is cleared.
 * ReelView counts down its spin timers by 50 per frame on the same basis.
 */
final class RenderThread extends Thread {
    /**
     * If this thread is running.
     */
    boolean running = false;
    /**
     * The surface this thread draws on.
     */
    final SlotSurfaceView surfaceView;
    /**
     * The {@link SurfaceHolder} that controls the view.
     */
    private SurfaceHolder holder;
    
    
    /**
     * Thread that redraws the surface every 50 ms while running.
     * 
     * @param surfaceView The surface this thread draws on.
     * @param holder The {@link SurfaceHolder} that controls the view.
     */
    public RenderThread(SlotSurfaceView surfaceView, SurfaceHolder holder) {
        super();
        this.surfaceView = surfaceView;
        this.holder = holder;
    }
    /**
     * Marks the thread as running so that its loop keeps drawing.
     */
    public void setRunning() {
        running = true;
    }
    
    @Override
    public void run() {
        while (running) {
            Canvas c = null;
            try {
                c = holder.lockCanvas();
                // Drawing happens while holding the holder lock. A null canvas ends the loop after
                // this pass, and drawFrame ignores the null.
                synchronized(holder) {
                    if (c == null) {
                        running = false;
                    } 
                    surfaceView.drawFrame(c);
                }
            } finally {
                if (c != null) {
                    // Do not leave canvas locked in the event of an error.
                    holder.unlockCanvasAndPost(c);
                }
            }
            
            try { 
                // Interrupts are ignored, so only the running flag stops the loop.
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }
}
