/*
 * Plays a frame animation cut from a sprite sheet. Frames are numbered left to right in rows of
 * `columns` cells, starting at startRow. Each draw copies the current frame's cell to the given
 * position and advances to the next frame, wrapping to 0 after frameCount.
 */
package com.evnovo.drawing.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class AnimatedSprite implements Sprite{

	Bitmap			bitmap;
	
	int				frameWidth;
	int				frameHeight;
	
	int				startRow;
	int				startColumn;
	
	int				sheetRows;
	int				columns;
	
	int				frameCount;
	
	/**
	 * Advanced by every draw call, so drawing one instance twice per redraw skips frames.
	 */
	int				frameIndex;
	
	Paint			paint = new Paint();
	
	public AnimatedSprite(Bitmap bitmap, int startRow, int sheetRows, int columns, int frameWidth, int frameHeight, int frameCount){
		this.bitmap = bitmap;
		this.sheetRows = sheetRows;
		this.columns = columns;
		this.startRow = startRow;
		this.startColumn = 0;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		this.frameCount = frameCount;
	}
	
	@Override
	public final int	getFrameCount(){
		return frameCount;
	}
	
	/**
	 * Example: frame 5 with 4 columns, startRow 1 and 32x32 cells gives column 1 and row 2, so the
	 * Rect is (32, 64, 64, 96).
	 */
	@Override
	public final Rect	getFrameRect(int frameIndex){
		int i = frameIndex % columns + startColumn;
		int j = frameIndex / columns + startRow;
		int left = i * frameWidth;
		int top = j * frameHeight;
		int right = left + frameWidth;
		int bottom = top + frameHeight;
		return new Rect(left, top, right, bottom);
	}
	
	/**
	 * The destination rectangle matches the frame size, so the frame is drawn unscaled.
	 */
	@Override
	public final void	draw(Canvas canvas, float x, float y){
		Rect srcRect = getFrameRect(frameIndex);
		frameIndex++;
		if(frameIndex>=frameCount) frameIndex = 0;
		RectF dstRect = new RectF(x, y, x + frameWidth, y + frameHeight);
		canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
	}
	
	@Override
	public final Bitmap	getBitmap(){
		return bitmap;
	}
	
	@Override
	public final int	getWidth(){
		return frameWidth;
	}
	
	@Override
	public final int	getHeight(){
		return frameHeight;
	}

}
