/*
 * Describes one app-list entry by setting inherited App fields in the constructor. Unlike the
 * other entries, both store links use a different store's scheme and web page rather than a market
 * link.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class PinballBingo extends App
{
    public PinballBingo ()
    {
        name = "Pinball Bingo";
        logo = "http://apps-list.example/gapps/PinballBingo/logo.png";
        apk = "http://apps-list.example/gapps/PinballBingo/pinball_bingo.apk";
        version = "1.0.4";
        required_os = "Android 3.0+";
        size = "7500000";// byte
        description = read_file("pinball_bingo_description.txt");
        // The external-install link uses its own store scheme with the package ID.
        url_market = "samsungapps://ProductDetail/com.evnovo.pinball_bingo";// for external install
        url = "http://apps.samsung.com/earth/topApps/topAppsDetail.as?productId=000000774479";
    }
}
