package com.evnovo.apps;

public final class R$layout {
	//apps
	public static final int activity_apps = 0x7f030019;
	
	//details
	public static final int activity_details = 0x7f03001a;
}
