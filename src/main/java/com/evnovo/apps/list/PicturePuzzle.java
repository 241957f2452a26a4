/*
 * Fills the inherited App fields for Picture Puzzle when constructed: catalog-host logo and apk
 * addresses, store and market links, and a size of 2500000 bytes, about 2.5 MB, stored as a
 * string.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class PicturePuzzle extends App
{
    public PicturePuzzle ()
    {
        name = "Picture Puzzle";
        logo = "http://apps-list.example/gapps/PicturePuzzle/logo.png";
        apk = "http://apps-list.example/gapps/PicturePuzzle/PicturePuzzle.apk";
        version = "1.0";
        required_os = "Android 2.3+";
        size = "2500000";// byte
        description = read_file("picture_puzzle_description.txt");
        url_market = "market://details?id=com.evnovo.picturepuzzle";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.picturepuzzle";
    }
}
