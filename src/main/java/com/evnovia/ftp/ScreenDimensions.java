/*
 * Holds a width and a height as final ints, fixed once constructed.
 */
package com.evnovia.ftp;

/**
 * The size of the main layout, from which onCreate sizes its sections.
 */
final class ScreenDimensions {
    final int width;
    final int height;
    
    ScreenDimensions(SlotActivity activity, int width, int height) {
        this.width = width;
        this.height = height;
    }
}
