/*
 * Describes one app-list entry. The constructor sets inherited App fields: display name, logo and
 * download addresses, version and minimum OS texts, size in bytes, a description read from a file,
 * and store links.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class WheelOfFortune extends App
{
    public WheelOfFortune ()
    {
        name = "Wheel Of Fortune Slot Machine";
        logo = "http://apps-list.example/gapps/WheelOfFortune/logo.png";
        apk = "http://apps-list.example/gapps/WheelOfFortune/Slot_WheelOfFortune.apk";
        version = "1.0.5";
        required_os = "Android 2.3+";
        // Size is a decimal byte count kept as a string.
        size = "3900000";// byte
        description = read_file("wf_description.txt");
        url_market = "market://details?id=com.evnovo.wf";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.wf";
    }
}
