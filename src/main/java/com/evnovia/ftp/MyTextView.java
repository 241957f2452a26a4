/*
 * Draws a number as right-aligned digits over a row of dimmed 8 placeholders. onSizeChanged sets
 * up the paint and measures one 8, and onDraw places the digits right to left in slots one
 * measured 8 wide.
 */
package com.evnovia.ftp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class MyTextView extends View
{
	private String text = "0";
	Paint digitPaint = new Paint();
	public static float skewAngle = -45;
	float digitWidth;
	float digitHeight;
	float usableWidth;
	float usableHeight;

	public MyTextView(Context context)
	{
		super(context);
	}

	public MyTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public MyTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public final String getText()
	{
		return text;
	}

	public final void setText(String text)
	{
		this.text = text;
		// postInvalidate queues the redraw, so setText can also be called from threads other than
		// the UI thread.
		postInvalidate();

	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		
		float dx = getWidth() *0.05f;
		float dy = getHeight()*0.2f;
		canvas.translate(dx, dy);

		float xUsable = usableWidth;
		// Two digit widths are left without placeholders. For example, usableWidth 270 and
		// digitWidth 30 give round(210 / 30) = 7 placeholders, with right edges from 240 down to
		// 60.
		int eightCount = Math.round((xUsable - 2 * digitWidth) / digitWidth);
		// Baseline that centres the digit height in usableHeight: 90 and 40 give 65, leaving 25
		// above and below.
		float yPosition = usableHeight - (usableHeight - digitHeight) * 0.5f;

		// dimmed "8" placeholders behind the actual digits
		this.digitPaint.setColor(0x44ffffff);
		for (int i = 0; i < eightCount; i++)
		{
			xUsable -= digitWidth;
			canvas.drawText("8", xUsable, yPosition, digitPaint);
		}
		this.digitPaint.setColor(Color.WHITE);
		xUsable = usableWidth;
		// Fills the same slots from the right, last character first, so "125" puts 5 at 240, 2 at
		// 210 and 1 at 180. The post-decrement check allows at most eightCount + 1 characters, and
		// leading characters beyond that are not drawn.
		for (int i = text.length() - 1; i >= 0 && eightCount-- >= 0; --i)
		{
			xUsable -= digitWidth;
			canvas.drawText(text.charAt(i) + "", xUsable, yPosition, digitPaint);
		}

		super.onDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int width, int height, int pWidth, int pHeight)
	{
		usableWidth = width * 0.9f;
		usableHeight = height * 0.9f;

		digitPaint.setAntiAlias(true);
		Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/digital_7_italic.ttf");
		digitPaint.setTypeface(font);

		digitPaint.setTextAlign(Paint.Align.RIGHT);
		digitPaint.setTextSize(usableHeight * 0.7f);

		// Measure a single digit
		Rect bounds = new Rect();
		digitPaint.getTextBounds("8", 0, 1, bounds);
		digitHeight = bounds.height();
		digitWidth = bounds.width();

		super.onSizeChanged(width, height, pWidth, pHeight);
	}

}
