/*
 * Describes one app-list entry by filling fields inherited from App in its constructor: name, logo
 * and package download addresses, version and OS texts, byte size, a description read from a file,
 * and two store links.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class BridgeOnline extends App
{
    public BridgeOnline ()
    {
        name = "Bridge Online";
        logo = "http://apps-list.example/gapps/BridgeOnline/logo.png";
        apk = "http://apps-list.example/gapps/BridgeOnline/BridgeOnline.apk";
        version = "1.04";
        required_os = "Android 3.0+";
        size = "9500000";// byte
        description = read_file("bridge_online_description.txt");
        // The market scheme link is the form for opening the store app directly.
        url_market = "market://details?id=com.evnovo.gb";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.gb";
    }
}
