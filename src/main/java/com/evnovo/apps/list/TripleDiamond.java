/*
 * Describes one entry of the app list. Its constructor assigns the inherited App fields: name,
 * logo and package addresses, version and OS texts, a byte size, a file-based description, and
 * links.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class TripleDiamond extends App
{
    public TripleDiamond ()
    {
        name = "Triple Diamond";
        logo = "http://apps-list.example/gapps/TripleDiamond/logo.png";
        apk = "http://apps-list.example/gapps/TripleDiamond/TripleDiamond.apk";
        version = "1.0.4";
        required_os = "Android 2.3+";
        size = "3500000";// byte
        description = read_file("triple_diamond_description.txt");
        // The market and web links share one package ID.
        url_market = "market://details?id=com.evnovo.td";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.td";
    }
}
