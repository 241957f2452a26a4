package com.evnovo.apps;

public final class R {

	public static final class color {
		public static final int la_text_color = 0x7f090000;
		public static final int la_text_color_white = 0x7f090001;
		public static final int la_bg = 0x7f090002;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f060000;
		public static final int activity_vertical_margin = 0x7f060001;

		public static final int title = 0x7f060002;
		public static final int subtitle = 0x7f060003;
	}

	public static final class drawable {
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

	public static final class id {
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

	public static final class layout {
		//apps
		public static final int activity_apps = 0x7f030019;
	
		//details
		public static final int activity_details = 0x7f03001a;
	}

	public static final class string {
		public static final int app_name = 0x7f070000;
		public static final int action_settings = 0x7f070001;
		public static final int hello_world = 0x7f070002;
	}

	public static final class style {
		public static final int AppTheme = 0x7f080000;
		public static final int AppTheme1 = 0x7f080002;
		public static final int AppTheme2 = 0x7f080001;
	}
}
