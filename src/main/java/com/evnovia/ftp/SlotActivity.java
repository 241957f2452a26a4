/*
 * Runs the portrait slot game screen. onCreate restores the credit from shared preferences, sizes
 * the layout sections on a 100 by 170 grid and adds the reel surface. Once that surface reports
 * ready, onSurfaceReady builds the ReelView that spin needs. spin takes the bet from the credit
 * and starts the reels. onReelStopped collects one symbol per reel, and after the third it scores
 * the line, starts a SpinThread from old to new credit, and adds the win. The credit is written
 * back to preferences after every change.
 */
package com.evnovia.ftp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnovo.sm.SlotRules;
import com.evnovo.sm.Wallet;
import com.evnovo.ftp.ads.AdController;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.Arrays;

/**
 * Acts as the listener for both the reel surface becoming ready and each reel coming to rest.
 */
public class SlotActivity extends Activity implements SurfaceReadyListener, ReelStopListener
{
	AdController adController;
	ImageView betOneButton;

	private Dialog dialog;

	MyTextView betText;
	/**
	 * Payout of the most recently completed spin; spin zeroes it when the next one starts.
	 */
	int lastWin;
	MyTextView wonText;
	MyTextView creditText;
	/**
	 * Starts at 1; spin lowers it to the remaining credit when it is larger.
	 */
	int bet = 1;
	ImageView maxBetButton;

	/**
	 * PayRules instance created in onCreate and also handed to the ReelView, so scoring and reels
	 * share one rule set.
	 */
	SlotRules scorer;
	
	
	SharedPreferences prefs;
	
	Wallet wallet;

	boolean soundOn = true;
	ImageView soundButton;

	/**
	 * One symbol per reel, where -1 means that reel has not stopped yet in the current spin.
	 * onReelStopped reads and writes it only while holding its lock.
	 */
	int[] reelResults = new int[3];
	ReelView reelView;
	SlotSurfaceView reelSurface;
	boolean spinning = false;
	ImageView optionsButton;
	ImageView spinButton;

	/**
	 * Static so the listener classes can start a spin. reelView is set only in onSurfaceReady,
	 * so it must exist first.
	 */
	static void spin(SlotActivity activity)
	{
		// lower the bet to the remaining credit, or do nothing without credit
		if (activity.bet > activity.wallet.credit)
		{
			// For example, bet 5 with credit 3 lowers the bet to 3, while credit 0 returns before
			// any sound, deduction or button change.
			if (activity.wallet.credit <= 0)
			{
				return;
			}
			activity.bet = activity.wallet.credit;
			activity.betText.setText(String.valueOf(activity.bet));
		}
		// Sound 2 is the pull-handle sound loaded in SlotApplication.
		SlotApplication.soundPlayer.play(2);
		// Bet and spin buttons stay off until later code turns them back on, so the bet cannot
		// change while the reels run.
		activity.setButtonsEnabled(false);
		activity.lastWin = 0;
		// The stake is taken and saved before the reels start, so it stays deducted even if the
		// app stops mid-spin.
		activity.wallet.credit = activity.wallet.credit - activity.bet;
		activity.saveCredit();
		activity.creditText.setText(String.valueOf(activity.wallet.credit));
		activity.wonText.setText("0");
		activity.reelView.startSpin(activity);
	}

	/**
	 * Runs the Activity's own back handling and skips the confirmation dialog that onBackPressed
	 * shows.
	 */
	static void quit(SlotActivity activity)
	{
		activity.callSuperBackPressed();
	}

	static void enableButtons(SlotActivity activity)
	{
		activity.setButtonsEnabled(true);
	}

	/**
	 * commit writes synchronously on the calling thread; it is called after each change to the
	 * credit.
	 */
	final void saveCredit()
	{
		prefs.edit().putInt("KEY_START_CREDIT", wallet.credit ).commit();
	}
	
	/**
	 * Restores credit 100 and bet 1, saves them and refreshes both displays; the won display is
	 * left as it is.
	 */
	public final void resetGame()
	{
		wallet.credit = 100;
		bet = 1;
		saveCredit();
		
		betText.setText(String.valueOf(bet));
		creditText.setText(String.valueOf(wallet.credit));
		
		
	}

	@Override
	public final void onReelStopped(int reelNum, int symbol)
	{
		SlotApplication.soundPlayer.play(3);

		System.out.println(reelNum + ": " + symbol);
		synchronized (reelResults)
		{
			// Records this reel's symbol; scoring runs only when all three slots are non-negative,
			// that is, on the last reel to stop.
			reelResults[reelNum] = symbol;
			// only once all slot reels have stopped
			if( reelResults[0] >= 0 && reelResults[1] >= 0 && reelResults[2] >= 0 ) {
			
				// Picks sounds by payout: 1 to 9 plays the win sound; 10 to 1198 adds the small
				// payout sound; 1199 and up plays jackpot and large payout instead. A payout of 0
				// or less plays none.
				this.lastWin = scorer.payout(reelResults,bet );
				if (lastWin > 0 && lastWin < 10)
				{
					SlotApplication.soundPlayer.play(4);

				}
				else if (lastWin >= 10 && lastWin < 1199)
				{
					SlotApplication.soundPlayer.play(4);
					SlotApplication.soundPlayer.play(8);

				}
				else if (lastWin >= 1199)
				{
					SlotApplication.soundPlayer.play(6);
					SlotApplication.soundPlayer.play(7);

				}

				System.out.println("+++++++++++==== check line+++++++++ " + Arrays.toString(reelResults));
				// start animation for total win
				if (spinThread != null)
				{
					spinThread.cancelled = true;
				}
				// The thread receives the old and new totals before the credit field itself is
				// raised.
				spinThread = new SpinThread(this, wallet.credit, wallet.credit + lastWin);
				spinThread.start();

				// update our credit
				wallet.credit = wallet.credit + lastWin;

				saveCredit();
				
				// Resetting to -1 makes the next spin wait for all three reels again.
				for (int i = 0; i < reelResults.length; i++)
				{
					reelResults[i] = -1;
				}
			}
			// Posted after every reel stop, not only the last one.
			runOnUiThread(new ReelStopRunnable(this));
		}

	}

	SpinThread spinThread;

	/**
	 * Builds the ReelView at the surface's current size, so the surface must already be measured;
	 * spin cannot run before this.
	 */
	@Override
	public final void onSurfaceReady(SlotSurfaceView surfaceView)
	{
		this.reelView = new ReelView(this, surfaceView.getWidth(), surfaceView.getHeight(), scorer);
		runOnUiThread(new ReelLayoutRunnable(this));
		reelSurface.setView(reelView);

	}

	/**
	 * Shows the pay table in a translucent dialog at 80% of the screen in each direction; for
	 * example, 1080 by 1920 gives 864 by 1536. Any exception is printed and no dialog stays open.
	 */
	public final void showSlotDialog()
	{

		try
		{
			LinearLayout linearLayout = new LinearLayout(this);
			linearLayout.setBackgroundColor(0xbb121212);
			final DisplayMetrics metrics = this.getResources().getDisplayMetrics();
			final int screenWidth = metrics.widthPixels;
			final int screenHeight = metrics.heightPixels;

			int payTableWidth = (int) (screenWidth - screenWidth * 0.2f);
			int payTableHeight = (int) (screenHeight - screenHeight * 0.2f);
			PayTableView payTableView = new PayTableView(this);

			payTableView.setLayoutParams(new LinearLayout.LayoutParams(payTableWidth, payTableHeight));
			
			
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			linearLayout.addView(payTableView);
			
			this.dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
			dialog.setContentView(linearLayout);
			dialog.show();
			dialog.getWindow().setLayout(payTableWidth, payTableHeight);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * A request code 1 that ends with RESULT_OK adds the returned "current_win" (0 if absent) to
	 * the credit, saves it, shows it and re-enables the buttons.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == 1)
		{
			if (resultCode == RESULT_OK)
			{
				System.out.println("RESULT_OK");

				
				int currentWin = data.getIntExtra("current_win", 0);

				wallet.credit = wallet.credit + currentWin;
				saveCredit();
				wonText.setText(String.valueOf(currentWin));
				creditText.setText(String.valueOf(wallet.credit));

				setButtonsEnabled(true);

			}

		}
		if (resultCode == RESULT_CANCELED)
		{
			System.out.println("RESULT_CANCELED ");
		}
	}

	
	/**
	 * Asks for confirmation instead of closing; setCancelable(false) means only Yes or No
	 * dismisses the prompt.
	 */
	@Override
	public void onBackPressed() {

	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setMessage("Are you sure you want to quit?")
	           .setCancelable(false)
	           .setPositiveButton("Yes", new DialogYesListener(this))
	           .setNegativeButton("No", new DialogNoListener(this));
	    builder.create();
	    builder.show();
	    
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Window features must be requested before setContentView, and this runs before
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		SlotApplication.getSoundPlayer().setEnabled( soundOn);
		wallet = new Wallet();
		wallet.credit = 100;

		
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Stored credit from earlier sessions, or 100 on first run.
		wallet.credit = prefs.getInt("KEY_START_CREDIT", 100);
		
		
		// Marks all reels as not stopped before any spin.
		for (int i = 0; i < reelResults.length; i++)
		{
			reelResults[i] = -1;
		}

		betText = findViewById(R.id.tv_bet);

		betText.setText(String.valueOf(bet));

		wonText = findViewById(R.id.tv_won);
		
		
		
		creditText = findViewById(R.id.tv_credit);
		creditText.setText(String.valueOf(wallet.credit));

		betOneButton = findViewById(R.id.btn_bet_one);
		betOneButton.setOnClickListener(new BetIncrementListener(this));

		maxBetButton = findViewById(R.id.btn_max_bet);
		maxBetButton.setOnClickListener(new MaxBetListener(this));

		scorer = new PayRules();

		final DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		final int screenWidth = metrics.widthPixels;
		final int screenHeight = metrics.heightPixels;

		System.out.println(screenWidth);
		System.out.println(screenHeight);

		LinearLayout linearLayoutMain = findViewById(R.id.ll_main);
		LinearLayout linearLayoutTop = findViewById( R.id.ll_top_image_paytble );
		LinearLayout linearLayoutSlotView = findViewById( R.id.ll_reels );
		LinearLayout linearLayoutCreditTable = findViewById( R.id.ll_table );
		LinearLayout linearLayoutSpinButtons = findViewById( R.id.ll_buttons );
		LinearLayout linearLayoutEmpty = findViewById( R.id.ll_empty );
		RelativeLayout adContainer = findViewById(R.id.ll_ad_view);

		int currentOrientation = getRequestedOrientation();

		System.out.println("getRequestedOrientation(): " + currentOrientation);


		int myScreenWidth = screenWidth;
		// Only 90% of the screen height is used for the game grid.
		int myScreenHeight = (int) (screenHeight * 0.9f);

		// 100 / 170: screens narrower than this are limited by width, others by height. For
		// example, 1080 by 1920 gives height 1728 and ratio 0.625, so grid = 1728 / 170 ≈ 10.16
		// and the main layout becomes about 1016 by 1728.
		float aspectRatioLimit = 0.5882353f;
		float grid = 0;
		float myAspectRatio = myScreenWidth / (float) myScreenHeight;

		if (myAspectRatio < aspectRatioLimit)
		{// match width
			grid = myScreenWidth / 100f;
		}
		else
		{// match height
			grid = myScreenHeight / 170f;
		}
		RelativeLayout.LayoutParams linearLayoutMainParams = (RelativeLayout.LayoutParams) linearLayoutMain.getLayoutParams();
		linearLayoutMainParams.width = (int) (grid * 100);
		linearLayoutMainParams.height = (int) (grid * 170);

		ScreenDimensions dim = new ScreenDimensions(this, linearLayoutMainParams.width, linearLayoutMainParams.height);

		// Section heights are 58, 40, 12, 28 and 25 of the 170 grid units.
		setLayoutHeight((int)(dim.height * 0.34117648f), linearLayoutTop);
		setLayoutHeight((int)(dim.height * 0.23529412f) , linearLayoutSlotView );
		setLayoutHeight((int)(dim.height  *0.07058824f), linearLayoutCreditTable);
		setLayoutHeight((int)(dim.height * 0.16470589f) , linearLayoutSpinButtons );
		setLayoutHeight((int)(dim.height  * 0.14705883f) , linearLayoutEmpty);

		// The ad area gets the same 25 units as the empty section.
		int adHeight = (int)(dim.height  * 0.14705883f);
		RelativeLayout.LayoutParams adParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
		adParams.width = RelativeLayout.LayoutParams.FILL_PARENT;
		adParams.height = adHeight;

		
		System.out.println("dim.width: " + dim.width);
		System.out.println("dim.height: " + dim.height);


		// Every padding is a share of the width, so spacing scales with the grid;
		// horizontalPadding is reused for each section.
		int horizontalPadding = (int) (dim.width * 0.05f);
		linearLayoutMain.setPadding(horizontalPadding, horizontalPadding, horizontalPadding, 0);

		int verticalPadding = (int) (dim.width * 0.05f);
		linearLayoutTop.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

		horizontalPadding = (int) (dim.width * 0.15f);
		linearLayoutCreditTable.setPadding(horizontalPadding, 0, horizontalPadding, 0);

		horizontalPadding = (int) (dim.width * 0.1f);
		verticalPadding = (int) (dim.width * 0.02f) ;
		linearLayoutSlotView.setPadding(horizontalPadding, verticalPadding, horizontalPadding , 0 );
		
		
		horizontalPadding = (int) (dim.width * 0.04f);
		verticalPadding = (int) (dim.width * 0.07f);
		linearLayoutSpinButtons.setPadding(horizontalPadding, verticalPadding, horizontalPadding , verticalPadding );
		
		linearLayoutTop.addView(new PayTableView(this));

		// Clears whatever the layout file placed in the reel area before the surface is added.
		linearLayoutSlotView.removeAllViews();

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

		reelSurface = new SlotSurfaceView(this, this);
		// A transparent pixel format lets the overlay background show through where the reels draw
		// nothing.
		reelSurface.getHolder().setFormat(PixelFormat.TRANSPARENT);

		reelSurface.setBackgroundResource(R.drawable.overlay1);

		reelSurface.setLayoutParams(layoutParams);

		linearLayoutSlotView.addView(reelSurface);

		spinButton = findViewById(R.id.btn_spin);
		spinButton.setOnClickListener(new SpinClickListener(this));

		optionsButton = findViewById(R.id.btn_options);
		optionsButton.setOnClickListener(new OptionsListener(this));

		this.soundButton = findViewById(R.id.iv_sound);
		soundButton.setOnClickListener(new SoundToggleListener(this));
		// Bet and spin buttons start enabled; sound and options buttons are never disabled by this
		// class.
		setButtonsEnabled(true);

		
		this.adController = new AdController();
		
		adController.init( this ,  adContainer);
		

		
	}

	/**
	 * Switches only max bet, bet one and spin.
	 */
	private void setButtonsEnabled(boolean enabled)
	{
		this.maxBetButton.setEnabled(enabled);
		this.betOneButton.setEnabled(enabled);
		this.spinButton.setEnabled(enabled);
	}

	/**
	 * Changes the existing layout params in place; callers run in onCreate before the first layout
	 * pass.
	 */
	private static void setLayoutHeight(int height, LinearLayout layout) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
		params.width = LinearLayout.LayoutParams.FILL_PARENT;
		params.height = height;
	}
	
	
	/**
	 * Ads are released and surface rendering stopped before the Activity is torn down.
	 */
	@Override
	protected void onDestroy() {
		adController.destroy();
		reelSurface.stopRendering();
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		adController.pause();
		super.onPause();
	}
	
	/**
	 * If Play services are not available, shows the library's error dialog with request code 0;
	 * ads resume either way.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		int availableStatus = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(this);
		System.out.println(GooglePlayServicesUtil.getErrorString(availableStatus));
		if (availableStatus != ConnectionResult.SUCCESS) {
			GooglePlayServicesUtil.getErrorDialog(availableStatus, this, 0)
					.show();
		}
		
		adController.resume();
		
	}

	/**
	 * Exists because the static quit helper cannot call super directly.
	 */
	private void callSuperBackPressed()
	{
		super.onBackPressed();
	}
	
	
}
