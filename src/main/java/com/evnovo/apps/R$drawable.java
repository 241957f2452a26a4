package com.evnovo.apps;

public final class R$drawable {
	public static final int menu_item_blue = 0x7f020077;
	
	public static final int shape_menu = 0x7f02008f;
	
	public static final int button_blue_download = 0x7f020048;
	public static final int button_blue_download_pressed = 0x7f020049;
	public static final int button_blue_go_to_market = 0x7f02004a;
	public static final int button_blue_go_to_market_pressed = 0x7f02004b;
	public static final int button_blue_install_instructions = 0x7f02004c;
	public static final int button_blue_install_instructions_pressed = 0x7f02004d;
	
	public static final int selector_btn_download = 0x7f020087;
	public static final int selector_btn_go_to_market = 0x7f020088;
	public static final int selector_btn_install_instructions = 0x7f020089;
	
}
