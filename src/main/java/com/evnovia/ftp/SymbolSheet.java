/*
 * Decodes the wild sheet resource, works out its frame count from its shape and rescales it, so
 * the AnimatedSprite gets frames of the requested size.
 */
package com.evnovia.ftp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evnovo.drawing.sprite.AnimatedSprite;

/**
 * The wild symbol's animation: a sprite sheet of one row of square frames, scaled so that each
 * frame is width x height.
 */
final class SymbolSheet {
    final AnimatedSprite sprite;
    
    SymbolSheet(Context context, int width, int height) {
        Bitmap sheet = BitmapFactory.decodeResource(context.getResources(), R.drawable.wild_sheet);
        // Frames are square, so a 400 x 100 sheet holds 4 frames.
        int frameCount = sheet.getWidth() / sheet.getHeight();
        sheet = Bitmap.createScaledBitmap(sheet, width * frameCount, height, true);
        sprite = new AnimatedSprite(sheet, 0, 1, frameCount, width, height, frameCount);
    }
}
