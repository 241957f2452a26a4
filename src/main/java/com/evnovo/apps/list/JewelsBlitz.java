/*
 * Fills the inherited App fields for Jewels Blitz when constructed, asking for Android 3.0 or
 * later. Its size, 6800000 bytes or about 6.8 MB, is kept as a string like the other fields.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class JewelsBlitz extends App
{
    public JewelsBlitz ()
    {
        name = "Jewels Blitz";
        logo = "http://apps-list.example/gapps/JewelsBlitz/logo.png";
        apk = "http://apps-list.example/gapps/JewelsBlitz/JewelsBlitz.apk";
        version = "1.0";
        required_os = "Android 3.0+";
        size = "6800000";// byte
        description = read_file("jewels_blitz_description.txt");
        url_market = "market://details?id=com.evnovo.jewelsblitz";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.jewelsblitz";
    }
}
