package com.evnovo.apps;

public final class R$id {

	public static final int ll_apps = 0x7f0c0064;
	public static final int tv_title = 0x7f0c0065;
	
	public static final int ll_main = 0x7f0c0066;
	public static final int ll_left = 0x7f0c0067;
	public static final int iv_logo = 0x7f0c0068;
	public static final int btn_go_to_market = 0x7f0c0069;
	public static final int tv_version = 0x7f0c006c;
	public static final int lbl_version = 0x7f0c006b;
	public static final int ll_right = 0x7f0c006a;
	public static final int lbl_required_os = 0x7f0c006d;
	public static final int tv_required_os = 0x7f0c006e;
	public static final int lbl_description = 0x7f0c006f;
	public static final int ll_descr = 0x7f0c0070;
	public static final int tv_description = 0x7f0c0071;
}
