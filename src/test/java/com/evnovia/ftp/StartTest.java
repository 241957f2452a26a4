/*
 * Launches whatever activity the manifest names as launcher, found through the package manager's
 * launch intent, and drives it to resumed with setup(). It then checks the application class and
 * the starting credit and bet texts. The reel view gets no surface here, so TestHost.startSurface
 * gives it a holder backed by a bitmap. The test waits for a drawn pixel, stops rendering, and
 * draws that bitmap over the drawn window to write a PNG.
 */
package com.evnovia.ftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the manifest's launcher activity, plays the host's part for the reel
 * surface, and saves what the window shows as target/slot-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp")
public class StartTest {

    @Test
    public void startsTheGameAndSavesTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        // The cast also pins the launcher to SlotActivity; any other class fails here.
        SlotActivity activity = (SlotActivity) controller.get();

        assertTrue(app instanceof SlotApplication);
        assertEquals("100", activity.creditText.getText());
        assertEquals("1", activity.betText.getText());

        Bitmap reels = TestHost.startSurface(activity.reelSurface);
        // Samples one pixel a fifth of the way across and halfway down, e.g. x = 80 on a
        // 400-pixel-wide surface; lockCanvas clears to 0, so non-zero means a frame painted there.
        TestHost.waitFor(() -> reels.getPixel(reels.getWidth() / 5, reels.getHeight() / 2) != 0);
        activity.reelSurface.stopRendering();
        Thread.sleep(200);

        View root = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        root.draw(canvas);
        // The surface lies over its place in the window, as the device's compositor puts it.
        int[] at = new int[2];
        activity.reelSurface.getLocationInWindow(at);
        canvas.drawBitmap(reels, at[0], at[1], null);
        // The screenshot.dir property overrides the folder; it must exist, or FileOutputStream
        // throws FileNotFoundException.
        File out = new File(System.getProperty("screenshot.dir", "target"), "slot-start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen saved to " + out.getAbsolutePath());
        controller.pause().stop().destroy();
    }
}
