/*
 * Stand-in for Google Play services' ConnectionResult, which no registry here serves: only the
 * status that SlotActivity compares with.
 */
package com.google.android.gms.common;

public final class ConnectionResult {

	public static final int SUCCESS = 0;

}
