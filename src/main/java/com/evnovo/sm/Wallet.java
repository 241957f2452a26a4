/*
 * Holds the credit as a public mutable int that callers read and change directly.
 */
package com.evnovo.sm;

/**
 * The player's credit.
 */
public final class Wallet {
	
	public int credit;
	
}
