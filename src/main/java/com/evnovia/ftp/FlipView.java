/*
 * Draws one of two bitmaps centred in the view, the back bitmap while angle is below 90 and the
 * front bitmap from 90 up. It draws through a matrix that holds only the centring offset, which is
 * set each time the view is sized.
 */
package com.evnovia.ftp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

public class FlipView extends View
{
	Bitmap frontBitmap;
	Bitmap backBitmap;
	Camera camera = new Camera();

	private Matrix matrix = new Matrix();
	private float angle = 0;

	float translateY;
	float translateX;
	int viewWidth;
	int viewHeight;

	public FlipView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public FlipView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void dispatchDraw(Canvas canvas)
	{
		super.dispatchDraw(canvas);
		if (angle < 90)
			canvas.drawBitmap(backBitmap, matrix, null);
		else
			canvas.drawBitmap(frontBitmap, matrix, null);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;

		// frontBitmap must be assigned before the first size change because its size sets the
		// offset. For example, a 300-pixel-wide view and a 200-pixel-wide bitmap give translateX
		// 50.
		translateX = (viewWidth - frontBitmap.getWidth()) / 2f;
		translateY = (viewHeight - frontBitmap.getHeight()) / 2f;
		matrix.setTranslate(translateX, translateY);
	}

}
