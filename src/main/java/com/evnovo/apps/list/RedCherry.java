/*
 * Fills the inherited App fields for Red Cherry when constructed, at version 1.0.1. The size of
 * 3100000 bytes, about 3.1 MB, is a string, and read_file is given its description file.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class RedCherry extends App
{
    public RedCherry ()
    {
        name = "Red Cherry";
        logo = "http://apps-list.example/gapps/RedCherry/logo.png";
        apk = "http://apps-list.example/gapps/RedCherry/RedCherry.apk";
        version = "1.0.1";
        required_os = "Android 2.3+";
        size = "3100000";// byte
        description = read_file("red_cherry_description.txt");
        url_market = "market://details?id=com.evnovo.redcherry";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.redcherry";
    }
}
