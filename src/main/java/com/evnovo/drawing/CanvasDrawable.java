/*
 * Base type for anything that paints itself onto a Canvas through draw.
 */
package com.evnovo.drawing;

import android.graphics.Canvas;

public abstract class CanvasDrawable {
	
	public abstract void draw(Canvas canvas);
	
}
