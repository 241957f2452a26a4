/*
 * Pixel checks with worked values for ColorAdder.addPixels and AnimatedSprite.getFrameRect.
 */
package com.evnovo.drawing.sprite;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpritesTest {

    @Test
    public void colorAdderAddsAroundMidGreyClampsAndKeepsTheFirstAlpha() {
        assertEquals(0xff102030, ColorAdder.addPixels(0xff102030, 0x80808080));
        // Per channel: 0xf0+0xa0-0x80 = 0x110 clamps to 0xff, 0x10+0xa0-0x80 = 0x30, and
        // 0x10+0x00-0x80 clamps to 0; alpha 0x80 comes from the first pixel.
        assertEquals(0x80ff3000, ColorAdder.addPixels(0x80f01010, 0xffa0a000));
    }

    @Test
    public void animatedSpriteFramesRunAlongRowsFromItsStartRow() {
        AnimatedSprite sprite = new AnimatedSprite(Bitmap.createBitmap(8, 15, Bitmap.Config.ARGB_8888), 1, 2, 2, 4, 5, 4);
        assertEquals(new Rect(4, 10, 8, 15), sprite.getFrameRect(3));
    }
}
