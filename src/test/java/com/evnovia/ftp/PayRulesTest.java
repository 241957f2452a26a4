/*
 * Checks PayRules.payout against worked lines. Each expected value is written as base win times
 * wild multiplier times bet, so a failure shows which factor differs.
 */
package com.evnovia.ftp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * PayRules: symbol indices 0 wild, 1 red seven, 2 bar seven, 3 triple bar, 6 cherry, 7 blank.
 */
public class PayRulesTest {
    private final PayRules rules = new PayRules();

    @Test
    public void wildsMultiplyByFiveOrTwentyFiveAndThreePayTheJackpotAlone() {
        // Two red sevens and one wild pay 60 times 5 for the wild times bet 2, which is 600; two
        // wilds with a triple bar pay 30 times 25.
        assertEquals(60 * 5 * 2, rules.payout(new int[] {1, 1, 0}, 2));
        assertEquals(30 * 25, rules.payout(new int[] {0, 3, 0}, 1));
        assertEquals(2000 * 3, rules.payout(new int[] {0, 0, 0}, 3));
    }

    @Test
    public void mixedSevensCherriesAndBlanksPay() {
        assertEquals(40, rules.payout(new int[] {1, 2, 1}, 1));
        assertEquals(10, rules.payout(new int[] {6, 6, 6}, 1));
        assertEquals(5, rules.payout(new int[] {6, 3, 6}, 1));
        assertEquals(2, rules.payout(new int[] {4, 7, 6}, 1));
        assertEquals(5 * 5, rules.payout(new int[] {7, 0, 7}, 1));
    }

    @Test
    public void aLineWithoutACombinationPaysNothing() {
        assertEquals(0, rules.payout(new int[] {3, 4, 5}, 3));
    }
}
