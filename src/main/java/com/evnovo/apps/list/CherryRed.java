/*
 * Fills the inherited App fields for Cherry Red when constructed: logo and apk addresses on the
 * catalog host, store and market links, and a size of 3200000 bytes, about 3.2 MB, held as a
 * string.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class CherryRed extends App
{
    public CherryRed ()
    {
        name = "Cherry Red";
        logo = "http://apps-list.example/gapps/CherryRed/logo.png";
        apk = "http://apps-list.example/gapps/CherryRed/CherryRed.apk";
        version = "1.0";
        required_os = "Android 2.3+";
        size = "3200000";// byte
        description = read_file("cherry_red_description.txt");
        url_market = "market://details?id=com.evnovo.cherryred";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.cherryred";
    }
}
