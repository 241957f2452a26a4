/*
 * Builds the catalog JSON for the grid on the desktop side. It instantiates one App subclass per
 * entry, converts each to a JSON object with the App key constants, and collects the objects in a
 * JSONArray. The array is printed to standard output and written to a file named apps_list in the
 * working directory. The constructor does all of this, so main only needs to create an instance.
 */
package com.evnovo.apps;

import com.evnovo.apps.list.BridgeOnline;
import com.evnovo.apps.list.CherryRed;
import com.evnovo.apps.list.ChessOnline;
import com.evnovo.apps.list.Cleopatra;
import com.evnovo.apps.list.DoubleDiamond;
import com.evnovo.apps.list.FiveTimesPay;
import com.evnovo.apps.list.FruitSlot;
import com.evnovo.apps.list.JewelsBlitz;
import com.evnovo.apps.list.PicturePuzzle;
import com.evnovo.apps.list.PinballBingo;
import com.evnovo.apps.list.RedCherry;
import com.evnovo.apps.list.RedWhiteBlue;
import com.evnovo.apps.list.Roulette;
import com.evnovo.apps.list.TripleDiamond;
import com.evnovo.apps.list.TripleSeven;
import com.evnovo.apps.list.VideoPoker;
import com.evnovo.apps.list.WheelOfFortune;
import com.evnovo.apps.list.WildScatter;
import com.evnovo.apps.list.rwb_hd;
import com.evnovo.apps.list.x3_Lucky_Wheel;

import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class ListJson {

	/**
	 * Maps each of the nine fields to its key. json-simple's JSONObject is a HashMap, so the key
	 * order in the output is not fixed, and null fields are written as JSON null.
	 */
	public JSONObject app_json(App app){
		JSONObject json = new JSONObject();
		json.put(App.NAME, app.name);
		json.put(App.VERSION, app.version);
		json.put(App.REQUIRED_OS, app.required_os);
		json.put(App.SIZE, app.size);
		json.put(App.LOGO, app.logo);
		json.put(App.URL, app.url);
		json.put(App.URL_MARKET, app.url_market);
		json.put(App.APK, app.apk);
		json.put(App.DESCRIPTION, app.description);
		return json;
	}
	
	/**
	 * The order of the add calls below, not the order of construction, sets the order of entries
	 * in the array and in the written file.
	 */
	public ListJson(){
		DoubleDiamond double_diamond = new DoubleDiamond();
		TripleDiamond triple_diamond = new TripleDiamond();
		WheelOfFortune wheel_of_fortune = new WheelOfFortune();
		PinballBingo pinball_bingo = new PinballBingo();
		VideoPoker video_poker = new VideoPoker();
		WildScatter wild_scatter = new WildScatter();
		RedWhiteBlue red_white_blue = new RedWhiteBlue();
		RedCherry red_cherry = new RedCherry();
		FruitSlot fruit_slot = new FruitSlot();
		Roulette roulette = new Roulette();
		PicturePuzzle picture_puzzle = new PicturePuzzle();
		TripleSeven triple_seven = new TripleSeven();
		CherryRed cherry_red = new CherryRed();
		JewelsBlitz jewels_blitz = new JewelsBlitz();
		rwb_hd red_white_blue_hd = new rwb_hd();
		Cleopatra cleopatra = new Cleopatra();
		FiveTimesPay five_times_pay = new FiveTimesPay();
		x3_Lucky_Wheel x3_lucky_wheel = new x3_Lucky_Wheel();
		BridgeOnline bridge_online = new BridgeOnline();
		ChessOnline chess_online = new ChessOnline();
		JSONArray json_array = new JSONArray();
		json_array.add(app_json(double_diamond));
		json_array.add(app_json(triple_diamond));
		json_array.add(app_json(chess_online));
		json_array.add(app_json(bridge_online));
		json_array.add(app_json(wheel_of_fortune));
		json_array.add(app_json(cleopatra));
		json_array.add(app_json(wild_scatter));
		json_array.add(app_json(video_poker));
		json_array.add(app_json(five_times_pay));
		json_array.add(app_json(x3_lucky_wheel));
		json_array.add(app_json(pinball_bingo));
		json_array.add(app_json(jewels_blitz));
		json_array.add(app_json(red_white_blue_hd));
		json_array.add(app_json(red_white_blue));
		json_array.add(app_json(red_cherry));
		json_array.add(app_json(fruit_slot));
		json_array.add(app_json(roulette));
		json_array.add(app_json(triple_seven));
		json_array.add(app_json(cherry_red));
		// Serializes twice, once into a StringWriter for the console and once through toJSONString
		// for the file; both give the same text. FileWriter replaces any existing apps_list. On an
		// IOException the trace is printed and construction still completes.
		StringWriter out = new StringWriter();
		try {
			json_array.writeJSONString(out);
			String json_text = out.toString();
			System.out.print(json_text);
			FileWriter file = new FileWriter("apps_list");
			file.write(json_array.toJSONString());
			file.flush();
			file.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Entry point for running the generator as a plain Java program.
	 */
	public static void main(String[] args) {
		new ListJson();
	}
	
}
