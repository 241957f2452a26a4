/*
 * Mutable holder through which several click listeners share one Dialog reference.
 */
package com.evnovia.ftp;

import android.app.Dialog;

public final class DialogHolder {
    Dialog dialog;
}
