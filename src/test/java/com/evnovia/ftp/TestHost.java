/*
 * startSurface sizes one bitmap to the view and calls surfaceCreated with this holder. After that,
 * every lockCanvas clears that same bitmap and returns a canvas over it, and posting does nothing,
 * so the bitmap keeps the latest frame for the test to read. waitFor polls every 10 ms for up to
 * 20 seconds.
 */
package com.evnovia.ftp;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.function.BooleanSupplier;

/**
 * The host's part in tests: Robolectric never creates a SurfaceView's surface, so this hands
 * SlotSurfaceView a SurfaceHolder whose canvas draws into a Bitmap; and a wait that runs the main
 * looper meanwhile.
 */
public final class TestHost implements SurfaceHolder {
    final Bitmap bitmap;

    private TestHost(int width, int height) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /** Creates the surface of view, so its RenderThread draws frames; returns what they show. */
    static Bitmap startSurface(SlotSurfaceView view) {
        // The view must already be laid out: createBitmap throws IllegalArgumentException for a
        // zero width or height.
        TestHost holder = new TestHost(view.getWidth(), view.getHeight());
        view.surfaceCreated(holder);
        return holder.bitmap;
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // An AssertionError, so JUnit reports a failed test.
                throw new AssertionError("timed out");
            }
            // Runs the main-looper tasks that are due; in Robolectric's paused looper mode, work
            // posted there from background threads waits for this.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public Canvas lockCanvas() {
        bitmap.eraseColor(Color.TRANSPARENT);
        return new Canvas(bitmap);
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
        // The dirty rect is ignored; the whole bitmap is cleared and returned.
        return lockCanvas();
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
    }

    @Override
    public Rect getSurfaceFrame() {
        // Matches the bitmap, so the view sees the size startSurface took from it.
        return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public void addCallback(Callback callback) {
    }

    @Override
    public void removeCallback(Callback callback) {
    }

    @Override
    public boolean isCreating() {
        return false;
    }

    @Override
    public void setType(int type) {
    }

    @Override
    public void setFixedSize(int width, int height) {
    }

    @Override
    public void setSizeFromLayout() {
    }

    @Override
    public void setFormat(int format) {
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
    }

    @Override
    public Surface getSurface() {
        return null;
    }
}
