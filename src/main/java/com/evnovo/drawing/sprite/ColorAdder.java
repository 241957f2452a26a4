/*
 * Combines two ARGB pixels by adding each colour channel around a midpoint of 128, so a channel
 * value of 128 leaves the other pixel's channel unchanged. For example, red 200 plus red 100 gives
 * 172, and red 200 plus red 200 gives 272, clamped to 255.
 */
package com.evnovo.drawing.sprite;

public final class ColorAdder {

	/**
	 * Argument order matters: BitmapBlender passes the destination pixel first, so the
	 * destination's alpha survives the blend.
	 */
	public static int addPixels(int pixel1, int pixel2){
		int center = 128;
		int r1 = ColorMath.getRed(pixel1);
		int g1 = ColorMath.getGreen(pixel1);
		int b1 = pixel1 & 0xff;
		int a1 = pixel1 >>> 24 & 0xff;
		int r2 = ColorMath.getRed(pixel2);
		int g2 = ColorMath.getGreen(pixel2);
		int b2 = pixel2 & 0xff;
		int r = ColorMath.clamp(r1 + r2 - center);
		int g = ColorMath.clamp(g1 + g2 - center);
		int b = ColorMath.clamp(b1 + b2 - center);
		// alpha is taken from the first pixel only
		int a = ColorMath.clamp(a1);
		int rgb = a;
		// Repacks the channels as alpha, red, green and blue, from the highest byte down.
		rgb = (rgb << 8) | r;
		rgb = (rgb << 8) | g;
		rgb = (rgb << 8) | b;
		return rgb;
	}
	
}
