package com.evnovo.apps;

public final class R$color {

	public static final int la_text_color = 0x7f090000;
	public static final int la_text_color_white = 0x7f090001;
	public static final int la_bg = 0x7f090002;
}
