/*
 * Slot rules for a three-reel game. payout scores one row of three symbol indices against a ranked
 * list of combinations, and symbolIds maps symbol indices to drawables. stripFor gives the
 * per-symbol stop counts for each reel. Symbol 0 acts as a wild whose count also sets the payout
 * multiplier.
 */
package com.evnovia.ftp;

import com.evnovo.sm.SlotRules;

public final class PayRules extends SlotRules {
    
    /**
     * Base pay per coin, indexed by the combo number chosen in payout, from 0 (three wilds) to 10
     * (one cherry).
     */
    public static final int[] PAYOUTS = {
        2000, 60, 50, 30, 20, 10, 10, 5, 40, 5, 2 };
    
    /**
     * Entry k is how many stops symbol k gets on a reel once ReelView expands it. STRIP_A has 48
     * stops and STRIP_B has 51.
     */
    public static final int[] STRIP_A = {4, 5, 6, 6, 5, 5, 2, 15};
    public static final int[] STRIP_B = {3, 5, 5, 5, 6, 10, 2, 15};
    public static final int[] STRIP_C = {2, 4, 4, 5, 6, 7, 2, 15};
    
    
    @Override
    public int payout(int[] row, int bet) {
        int payout = 0;
        
        // Symbol 0 (five times pay) counts for any symbol and multiplies the payout.
        int wilds = 0;
        
        if (row[0] == 0) {
            wilds++;
        }
        if (row[1] == 0) {
            wilds++;
        }
        if (row[2] == 0) {
            wilds++;
        }
        
        // The array has 9 slots, so every row value must lie in 0..8 or the increment throws
        // ArrayIndexOutOfBoundsException.
        int[] counts = new int[9];
        counts[row[0]]++;
        counts[row[1]]++;
        counts[row[2]]++;
        
        // Checks run from the highest pay down and the first match wins, so {0, 0, 1} counts as
        // red sevens rather than anything lower. The mixed-sevens and cherry tests ignore wilds.
        int combo = -1;
        if (counts[0] == 3) { //Three five times pay symbols
            combo = 0;
        } else if (counts[1] + wilds == 3) { //Red sevens
            combo = 1;
        } else if (counts[2] + wilds == 3) { //Bar sevens
            combo = 2;
        } else if (counts[3] + wilds == 3) { //Triple Bar
            combo = 3;
        } else if (counts[4] + wilds == 3) { //Double Bar
            combo = 4;
        } else if (counts[5] + wilds == 3) { //Single Bar
            combo = 5;
        } else if (counts[6] + wilds == 3) { //Cherries
            combo = 6;
        } else if (counts[7] + wilds == 3) { //Blanks
            combo = 7;
        } else if (counts[1] + counts[2] == 3) { //Any mix of red and bar sevens
            combo = 8;
        } else if ((row[0] == 6 && row[1] == 6) || (row[0] == 6 && row[2] == 6) || (row[1] == 6 && row[2] == 6)) { //Any two cherries
            combo = 9;
        } else if (row[0] == 6 || row[1] == 6 || row[2] == 6) { //Any one cherry
            combo = 10;
        }
        
        // Example: {1, 1, 0} at bet 2 is red sevens with one wild, paying 60 * 5 * 2 = 600. {0, 0,
        // 1} at bet 1 pays 60 * 25 = 1500. Three wilds pay 2000 * bet with no multiplier.
        if (combo >= 0) {
            if (wilds == 1) {
                payout = PAYOUTS[combo] * 5 * bet;
            } else if (wilds == 2) {
                payout = PAYOUTS[combo] * 25 * bet;
            } else if (wilds == 3) {
                payout = PAYOUTS[combo] * bet;
            } else {
                payout = PAYOUTS[combo] * bet;
            }
        }
        
        return payout;
    }

    @Override
    public int[] symbolIds() {
        int[] ids = new int[] { R.drawable.five_times_pay_256, 
                R.drawable.seven_red,
                R.drawable.one_bar_seven,
                R.drawable.triple_bar,
                R.drawable.double_bar,
                R.drawable.one_bar,
                R.drawable.cherry,
                R.drawable.blank
        };
        
        return ids;
    }

    @Override
    public int[] stripFor(int stripIndex) {
        int[] strip = null;
        // Reel 0 takes STRIP_C and reel 2 takes STRIP_A. Any other index returns null.
        switch (stripIndex) {
            case 0:
                strip = STRIP_C;
                break;
            case 1:
                strip = STRIP_B;
                break;
            case 2:
                strip = STRIP_A;
                break;
        }
        return strip;
    }
}
