/*
 * Fills the inherited App fields for the entry named RWB HD when constructed, asking for Android
 * 3.0 or later, with a size of 8900000 bytes, about 8.9 MB, held as a string.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class rwb_hd extends App
{
    public rwb_hd ()
    {
        name = "RWB HD";
        logo = "http://apps-list.example/gapps/rwb_hd/logo.png";
        apk = "http://apps-list.example/gapps/rwb_hd/rwb_hd.apk";
        version = "1.0";
        required_os = "Android 3.0+";
        size = "8900000";// byte
        description = read_file("rwb_hd_description.txt");
        url_market = "market://details?id=com.evnovo.rwbhd";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.rwbhd";
    }
}
