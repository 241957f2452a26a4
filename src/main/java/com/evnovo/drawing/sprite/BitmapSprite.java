/*
 * Draws a whole bitmap unscaled at a position, with no frames. Its frame and size queries return 0
 * or null, so callers must not rely on them.
 */
package com.evnovo.drawing.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public final class BitmapSprite implements Sprite{

	Bitmap			bitmap;
	
	public BitmapSprite(Bitmap bitmap){
		this.bitmap = bitmap;
	}
	
	@Override
	public final void	draw(Canvas canvas, float x, float y){
		// A null Paint draws the bitmap with default settings.
		canvas.drawBitmap(bitmap, x, y, null);
	}
	
	@Override
	public final int	getFrameCount(){
		return 0;
	}
	
	@Override
	public final Rect	getFrameRect(int frameIndex){
		return null;
	}
	
	@Override
	public final Bitmap	getBitmap(){
		return null;
	}
	
	@Override
	public final int	getWidth(){
		return 0;
	}
	
	@Override
	public final int	getHeight(){
		return 0;
	}

}
