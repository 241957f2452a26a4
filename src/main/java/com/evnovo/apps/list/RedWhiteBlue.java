/*
 * Fills the inherited App fields for Red White Blue when constructed, at version 1.0.3. Its market
 * link and store page share one package id, and its size is 3300000 bytes, about 3.3 MB.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class RedWhiteBlue extends App
{
    public RedWhiteBlue ()
    {
        name = "Red White Blue";
        logo = "http://apps-list.example/gapps/RedWhiteBlue/logo.png";
        apk = "http://apps-list.example/gapps/RedWhiteBlue/RedWhiteBlue.apk";
        version = "1.0.3";
        required_os = "Android 2.3+";
        size = "3300000";// byte
        description = read_file("red_white_blue_description.txt");
        url_market = "market://details?id=com.evnovo.rwb";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.rwb";
    }
}
