/*
 * Holds one process-wide SoundPlayer with numbered sounds. onCreate stores the base context and
 * loads every sound; getSoundPlayer builds the player on demand if it is still null, using
 * whatever appContext holds at that moment.
 */
package com.evnovia.ftp;

import android.app.Application;
import android.content.Context;

public class SlotApplication extends Application
{
	/**
	 * Played by ID; SlotActivity uses 2, 3, 4, 6, 7 and 8.
	 */
	public static SoundPlayer soundPlayer;

	static Context appContext;

	public static SoundPlayer getSoundPlayer()
	{
		if (soundPlayer == null)
		{
			initSounds();
		}

		return soundPlayer;
	}

	/**
	 * IDs are not in file order: 6 is the jackpot, 7 the large payout and 8 the small payout.
	 */
	private static void initSounds()
	{
		soundPlayer = new SoundPlayer();
		soundPlayer.setContext(appContext);
		soundPlayer.load(1, R.raw.short_tone2);
		soundPlayer.load(2, R.raw.pull_handle);
		soundPlayer.load(3, R.raw.etone1);
		soundPlayer.load(4, R.raw.wining);
		soundPlayer.load(5, R.raw.bet);
		soundPlayer.load(8, R.raw.payout_small1);
		soundPlayer.load(7, R.raw.payout_large);
		soundPlayer.load(6, R.raw.jackpot);
		soundPlayer.load(9, R.raw.card_guess);
		soundPlayer.load(10, R.raw.card_win);
		soundPlayer.load(11, R.raw.card_loose);
		soundPlayer.load(13, R.raw.small_win);
		soundPlayer.load(12, R.raw.reel_stop);
		soundPlayer.load(14, R.raw.loop_2);
		
	}

	
	@Override
	public void onCreate()
	{
		// Must be set before initSounds, which hands it to the player.
		SlotApplication.appContext = this.getBaseContext();
		initSounds();
	}
}
