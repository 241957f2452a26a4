/*
 * Describes one app-list entry. The constructor fills the fields inherited from App: display name,
 * logo and download addresses, version and minimum OS texts, a byte size, a file-based
 * description, and store links.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class DoubleDiamond extends App
{
    public DoubleDiamond ()
    {
        name = "Double Diamond";
        logo = "http://apps-list.example/gapps/DoubleDiamond/logo.png";
        apk = "http://apps-list.example/gapps/DoubleDiamond/DoubleDiamond.apk";
        version = "1.0.7";
        required_os = "Android 2.3+";
        size = "2900000";// byte
        // The description text is read from its own file rather than held inline.
        description = read_file("double_diamond_description.txt");
        url_market = "market://details?id=com.evnovo.dd";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.dd";
    }
}
