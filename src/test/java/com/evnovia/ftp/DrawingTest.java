/*
 * Robolectric tests that draw into real bitmaps. One checks which face FlipView paints; the other
 * inspects the wild frames ReelView builds for symbol 0.
 */
package com.evnovia.ftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.evnovo.drawing.sprite.AnimatedSprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Makes a 10 x 10 bitmap of one colour, matching the view's layout size.
     */
    private static Bitmap filled(int color) {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void flipViewShowsTheBackBitmapBelowNinetyDegrees() {
        FlipView view = new FlipView(context, null);
        view.frontBitmap = filled(Color.RED);
        view.backBitmap = filled(Color.BLUE);
        // Laying out the view at 10 x 10 gives it a size before draw.
        view.layout(0, 0, 10, 10);
        Bitmap shown = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        // The centre pixel shows whichever bitmap was drawn there, and blue is the back face.
        assertEquals(Color.BLUE, shown.getPixel(5, 5));
    }

    @Test
    public void reelViewBakesTheWildFramesOverItsSymbol() {
        ReelView reels = new ReelView(context, 500, 200, new PayRules());
        assertTrue(reels.symbolSprites[0] instanceof AnimatedSprite);
        // The wild sprite carries four frames from its sheet.
        assertEquals(4, reels.symbolSprites[0].getFrameCount());
        // The gold wild (ffd700) under the sheet's light spot (e6e6c8), added around mid grey.
        int size = reels.symbolSprites[0].getWidth();
        assertEquals(0xffffff48, reels.symbolSprites[0].getBitmap().getPixel(size / 2, size / 2));
    }
}
