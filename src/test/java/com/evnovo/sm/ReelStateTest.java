/*
 * Plain JUnit check of ReelState on a five-symbol strip: each advance(100f) adds 25 to offset, so
 * four calls make one stop.
 */
package com.evnovo.sm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReelStateTest {

    @Test
    public void symbolsMoveDownAStopPerSymbolScrolledAndTheStripWraps() {
        ReelState reel = new ReelState(new int[] {1, 2, 3, 4, 5}, 0);
        assertArrayEquals(new int[] {3, 2, 1}, reel.symbols);

        reel.advance(100f);
        assertEquals(25f, reel.offset, 0f);
        assertArrayEquals(new int[] {3, 2, 1}, reel.symbols);
        for (int i = 0; i < 3; i++) {
            reel.advance(100f);
        }
        assertEquals(0f, reel.offset, 0f);
        assertArrayEquals(new int[] {4, 3, 2}, reel.symbols);

        // Four more stops make five in all, once round the strip, which brings the symbols back to
        // {3, 2, 1}.
        for (int i = 0; i < 4 * 4; i++) {
            reel.advance(100f);
        }
        assertArrayEquals(new int[] {3, 2, 1}, reel.symbols);
    }
}
