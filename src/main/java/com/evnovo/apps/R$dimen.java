package com.evnovo.apps;

public final class R$dimen {

	public static final int activity_horizontal_margin = 0x7f060000;
	public static final int activity_vertical_margin = 0x7f060001;

	public static final int title = 0x7f060002;
	public static final int subtitle = 0x7f060003;
}
