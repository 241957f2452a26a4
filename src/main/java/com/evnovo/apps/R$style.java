package com.evnovo.apps;

public final class R$style {
	public static final int AppTheme = 0x7f080000;
	public static final int AppTheme1 = 0x7f080002;
	public static final int AppTheme2 = 0x7f080001;
}
