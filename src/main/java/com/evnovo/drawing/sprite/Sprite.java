/*
 * Common contract for things drawn at a position on a Canvas, with optional frame geometry for
 * sprite-sheet animation.
 */
package com.evnovo.drawing.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * sprite interface
 *
 */
public interface Sprite {
	
	public int		getFrameCount();
	public Rect		getFrameRect(int frameIndex);
	public void		draw(Canvas canvas, float x, float y);
	public Bitmap	getBitmap();
	public int		getWidth();
	public int		getHeight();

}
