/*
 * Fills the inherited App fields for Roulette when constructed: catalog-host addresses, store and
 * market links, and a size of 4100000 bytes, about 4.1 MB, kept as a string.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class Roulette extends App
{
    public Roulette ()
    {
        name = "Roulette";
        logo = "http://apps-list.example/gapps/Roulette/logo.png";
        apk = "http://apps-list.example/gapps/Roulette/Roulette.apk";
        version = "1.0";
        required_os = "Android 2.3+";
        size = "4100000";// byte
        description = read_file("roulette_description.txt");
        url_market = "market://details?id=com.evnovo.roulette";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.roulette";
    }
}
