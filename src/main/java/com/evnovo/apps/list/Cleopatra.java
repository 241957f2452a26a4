/*
 * Describes one entry in the app list. Its constructor sets inherited App fields: name, logo and
 * package addresses, version and OS texts, a byte size, a description read from a named file, and
 * links.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class Cleopatra extends App
{
    public Cleopatra ()
    {
        name = "Cleopatra Slot Machine";
        logo = "http://apps-list.example/gapps/Cleopatra/slot_cleopatra.png";
        apk = "http://apps-list.example/gapps/Cleopatra/Cleopatra.apk";
        version = "1.01";
        required_os = "Android 3.0+";
        size = "10600000";// byte
        description = read_file("cleopatra_description.txt");
        // The market scheme link and the web link point to the same package ID.
        url_market = "market://details?id=com.evnovo.esm";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.esm";
    }
}
