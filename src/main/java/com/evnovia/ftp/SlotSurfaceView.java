/*
 * SurfaceView that starts a RenderThread whenever its surface is created and signals the thread to
 * stop when the surface is destroyed. The thread calls drawFrame with a 50 ms sleep between
 * frames. drawFrame draws the CanvasDrawable given to setView, or clears to transparent when none
 * is set. Each size change is passed to the SurfaceReadyListener.
 */
package com.evnovia.ftp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.evnovo.drawing.CanvasDrawable;

public final class SlotSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private RenderThread renderThread;

    SurfaceReadyListener sizeListener;
    
    Paint paint = new Paint();
    
    CanvasDrawable view;

    int frameCount = 0;
    int fpsCount = 0;
    static int historySize = 100;
    long[] frameTimes = new long[historySize];
    
    public SlotSurfaceView(Context context, SurfaceReadyListener listener) {
        super(context);
        
        sizeListener = listener;
        paint.setColor(Color.BLACK);
        
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
    }
    
    @Override
    public final void surfaceChanged(SurfaceHolder holder, 
            int format, 
            int width, 
            int height) {
    }
    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // A fresh thread is created for each new surface, because a Thread object can only be
        // started once.
        renderThread = new RenderThread(this, holder);
        renderThread.setRunning();
        renderThread.start();
    }
    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Only clears the flag, so the loop exits after finishing its current frame and sleep.
        renderThread.running = false;
    }
    
    public void stopRendering() {
        if (renderThread != null) {
            renderThread.running = false;
        }
    }
    
    protected void drawFrame(Canvas c) {
        // RenderThread passes a null canvas when lockCanvas fails, after marking itself stopped.
        if (c != null) {
            if (view != null) {
                view.draw(c);
            } else {
                c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            }
            
        }
    }
    
    public void setView(CanvasDrawable view) {
        this.view = view;
    }
    
    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The listener runs after the superclass has recorded the new size.
        if (sizeListener != null) {
            sizeListener.onSurfaceReady(this);
        }
    }
}
