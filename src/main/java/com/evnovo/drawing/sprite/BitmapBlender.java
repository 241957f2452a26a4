/*
 * Adds a source region onto a destination bitmap pixel by pixel with ColorAdder and writes each
 * result back into the destination.
 */
package com.evnovo.drawing.sprite;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class BitmapBlender {
	
	/**
	 * Iterates over srcRegion's size from both regions' top-left corners. The destination must be
	 * mutable, and dstRegion must be at least that large.
	 */
	public static void blendRegion(Bitmap source, Bitmap destination, Rect srcRegion, Rect dstRegion){
		for(int j = 0; j < srcRegion.height(); j++){
			for(int i = 0; i < srcRegion.width(); i++){
				int p1 = source.getPixel(srcRegion.left + i, srcRegion.top + j);
				int p2 = destination.getPixel(dstRegion.left + i, dstRegion.top + j);
				p2 = ColorAdder.addPixels(p2, p1);
				destination.setPixel(dstRegion.left + i, dstRegion.top + j, p2);
			}
		}
	}
	
}
