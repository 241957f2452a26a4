/*
 * Describes one entry in the app list. The constructor sets each inherited App field: name, logo
 * and package download addresses, version and OS requirement texts, a description read from a
 * file, and two store links.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class FiveTimesPay extends App
{
    public FiveTimesPay ()
    {
        name = "Five Times Pay";
        logo = "http://apps-list.example/gapps/FiveTimesPay/five_times_pay_256.png";
        apk = "http://apps-list.example/gapps/FiveTimesPay/Slot_FiveTimesPay.apk";
        version = "1.0";
        required_os = "Android 2.3+";
        // Size is a decimal string holding a byte count.
        size = "3900000";// byte
        description = read_file("five_times_pay_description.txt");
        url_market = "market://details?id=com.evnovo.ftp";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.ftp";
    }
}
