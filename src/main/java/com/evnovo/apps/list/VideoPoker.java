/*
 * Fills the inherited App fields for Video Poker when constructed, at version 1.0.2, with
 * catalog-host logo and apk addresses and a size of 4300000 bytes, about 4.3 MB, as a string.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class VideoPoker extends App
{
    public VideoPoker ()
    {
        name = "Video Poker";
        logo = "http://apps-list.example/gapps/VideoPoker/logo.png";
        apk = "http://apps-list.example/gapps/VideoPoker/VideoPoker.apk";
        version = "1.0.2";
        required_os = "Android 2.3+";
        size = "4300000";// byte
        description = read_file("video_poker_description.txt");
        url_market = "market://details?id=com.evnovo.videopoker";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.videopoker";
    }
}
