/*
 * Channel helpers for packed ARGB ints: clamping to 0..255 and extracting the red and green bytes.
 */
package com.evnovo.drawing.sprite;

public final class ColorMath {

	public static int clamp(int value)
	{
		if (value < 0) value = 0;
		if (value > 255) value = 255;
		return value;
	}
	
	public static int getRed(int pixel) {
		return pixel >> 16 & 0xff;
	}

	public static int getGreen(int pixel) {
		return pixel >> 8 & 0xff;
	}
	
}
