/*
 * Fills the inherited App fields for Triple Seven when constructed. The size of 3000000 bytes,
 * about 3 MB, is held as a string, and read_file is given its description file.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class TripleSeven extends App
{
    public TripleSeven ()
    {
        name = "Triple Seven";
        logo = "http://apps-list.example/gapps/TripleSeven/logo.png";
        apk = "http://apps-list.example/gapps/TripleSeven/TripleSeven.apk";
        version = "1.0";
        required_os = "Android 2.3+";
        size = "3000000";// byte
        description = read_file("triple_seven_description.txt");
        url_market = "market://details?id=com.evnovo.tripleseven";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.tripleseven";
    }
}
