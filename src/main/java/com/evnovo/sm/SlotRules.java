package com.evnovo.sm;

/**
 * The rules of a slot machine: what a payline pays, the symbols' drawables and each reel's strip.
 */
public abstract class SlotRules {
	
	/**
	 * The win for one payline, given as symbol indices, at the given bet.
	 */
	public abstract int payout(int[] row, int bet);
	
	/**
	 * The drawable ids of the symbols, in symbol index order.
	 */
	public abstract int[] symbolIds();
	
	/**
	 * How often each symbol index stands on the strip of the given reel.
	 */
	public abstract int[] stripFor(int reelIndex);
	
}
