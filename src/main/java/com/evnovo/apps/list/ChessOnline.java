/*
 * Describes one app-list entry. The constructor fills fields inherited from App: display name,
 * logo and package download addresses, version and minimum OS texts, a description loaded by file
 * name, and store links.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class ChessOnline extends App
{
    public ChessOnline ()
    {
        name = "Chess Online";
        logo = "http://apps-list.example/gapps/ChessOnline/logo_256.png";
        apk = "http://apps-list.example/gapps/ChessOnline/chess_online_android.apk";
        version = "1.0";
        required_os = "Android 3.0+";
        // Size is kept as a decimal string of bytes.
        size = "10500000";// byte
        description = read_file("chess_online_description.txt");
        url_market = "market://details?id=com.evnovo.chess";// for external install
        url = "https://play.google.com/store/apps/details?id=com.evnovo.chess";
    }
}
