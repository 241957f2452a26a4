/*
 * Tracks one reel's scroll position. The constructor loads the first three strip entries, and
 * advance walks the strip in quarter-symbol steps, wrapping at its end so a reel can spin without
 * limit.
 */
package com.evnovo.sm;

/**
 * One reel: its strip of symbol indices and where it stands. symbols holds the three visible
 * symbols, top, middle and bottom; offset is how far they have scrolled down towards the next stop.
 */
public final class ReelState {
	
	final int[] strip;
	final int reelIndex;
	
	/**
	 * The strip index of the stop that enters at the top next.
	 */
	int next;
	
	public int[] symbols = new int[3];
	public float offset;
	public long spinTime;
	public boolean spinning;
	
	public ReelState(int[] strip, int reelIndex){
		this.strip = strip;
		this.reelIndex = reelIndex;
		for(int i = 0; i < symbols.length; i++){
			// The strip is read in reverse, so strip {4, 7, 6} gives symbols {6, 7, 4} with
			// strip[0] at the bottom; the modulo repeats entries when the strip is shorter than
			// three.
			symbols[symbols.length - 1 - i] = strip[i % strip.length];
		}
		next = symbols.length % strip.length;
	}
	
	/**
	 * Scrolls a quarter of a symbol on; each time a whole symbol has passed, the symbols shift down
	 * by one and the next stop of the strip enters at the top.
	 */
	public void advance(float reelSize){
		// Four calls move one whole symbol, so the shift below happens on every fourth call.
		offset += reelSize / 4f;
		if(offset >= reelSize){
			offset -= reelSize;
			symbols[2] = symbols[1];
			symbols[1] = symbols[0];
			symbols[0] = strip[next];
			next = (next + 1) % strip.length;
		}
	}
	
}
