/*
 * Fills the inherited App fields for Fruit Slot when constructed. The size, 3400000 bytes or about
 * 3.4 MB, is held as a string, and read_file is given its description file.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class FruitSlot extends App
{
    public FruitSlot ()
    {
        name = "Fruit Slot";
        logo = "http://apps-list.example/gapps/FruitSlot/logo.png";
        apk = "http://apps-list.example/gapps/FruitSlot/FruitSlot.apk";
        version = "1.0.2";
        required_os = "Android 2.3+";
        size = "3400000";// byte
        description = read_file("fruit_slot_description.txt");
        url_market = "market://details?id=com.evnovo.fruitslot";// for external install
        url = "http://play.google.com/store/apps/details?id=com.evnovo.fruitslot";
    }
}
