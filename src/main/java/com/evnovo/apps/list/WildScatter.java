/*
 * Fills the inherited App fields for Wild Scatter when constructed, asking for Android 3.0 or
 * later. Its size, 5200000 bytes or about 5.2 MB, is kept as a string like the rest.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class WildScatter extends App
{
    public WildScatter ()
    {
        name = "Wild Scatter";
        logo = "http://apps-list.example/gapps/WildScatter/logo.png";
        apk = "http://apps-list.example/gapps/WildScatter/WildScatter.apk";
        version = "1.0";
        required_os = "Android 3.0+";
        size = "5200000";// byte
        description = read_file("wild_scatter_description.txt");
        url_market = "market://details?id=com.evnovo.wildscatter";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.wildscatter";
    }
}
