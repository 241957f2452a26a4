/*
 * Fills the inherited App fields for x3 Lucky Wheel when constructed: catalog-host logo and apk
 * addresses, store and market links, and a size of 4600000 bytes, about 4.6 MB, as a string.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class x3_Lucky_Wheel extends App
{
    public x3_Lucky_Wheel ()
    {
        name = "x3 Lucky Wheel";
        logo = "http://apps-list.example/gapps/x3_Lucky_Wheel/logo.png";
        apk = "http://apps-list.example/gapps/x3_Lucky_Wheel/x3_Lucky_Wheel.apk";
        version = "1.0";
        required_os = "Android 2.3+";
        size = "4600000";// byte
        description = read_file("x3_lucky_wheel_description.txt");
        url_market = "market://details?id=com.evnovo.x3luckywheel";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.x3luckywheel";
    }
}
