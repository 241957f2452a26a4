/*
 * Robolectric tests that drive a freshly set-up SlotActivity through its buttons, dialogs and
 * results. They check the visible texts, the saved KEY_START_CREDIT preference and the wallet.
 * Each test starts from a credit of 100 and a bet of 1, and the activity is destroyed afterwards.
 * The spin test reads private reel state by reflection and polls through TestHost until the
 * buttons return.
 */
package com.evnovia.ftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Button;

import com.evnovo.apps.AppsActivity;
import com.evnovo.sm.ReelState;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The slot game's jobs, each as a player meets it on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SlotActivityTest {
    ActivityController<SlotActivity> controller;
    SlotActivity activity;

    @Before
    public void start() {
        // setup runs the activity through create, start and resume, as when a player opens it.
        controller = Robolectric.buildActivity(SlotActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    private int savedCredit() {
        // -1 marks a credit that was never saved, so a check cannot pass on a missing value.
        return PreferenceManager.getDefaultSharedPreferences(activity).getInt("KEY_START_CREDIT", -1);
    }

    private List<String> betsAfterClicks(int credit, int clicks) {
        // Sets the credit and resets the bet text to 1, then records the bet text after each
        // click.
        activity.wallet.credit = credit;
        activity.betText.setText("1");
        List<String> bets = new ArrayList<>();
        for (int i = 0; i < clicks; i++) {
            activity.betOneButton.performClick();
            bets.add(activity.betText.getText());
        }
        return bets;
    }

    @Test
    public void betOneCyclesUpToThreeOrTheCredit() {
        // With credit 100 the bet goes 2, then 3, then wraps to 1; with credit 2 it cannot pass 2,
        // so it goes 2, then 1.
        assertEquals(List.of("2", "3", "1"), betsAfterClicks(100, 3));
        assertEquals(List.of("2", "1"), betsAfterClicks(2, 2));
    }

    @Test
    public void maxBetBetsThree() {
        activity.maxBetButton.performClick();
        assertEquals(3, activity.bet);
        assertEquals("3", activity.betText.getText());
    }

    @Test
    public void spinTakesTheStakeStopsLeftToRightAndPaysTheMiddleRow() throws Exception {
        TestHost.startSurface(activity.reelSurface);
        activity.spinButton.performClick();
        // The stake of 1 is taken and saved at once, before any reel stops, and the buttons stay
        // off while the reels turn.
        assertEquals(99, savedCredit());
        assertFalse(activity.spinButton.isEnabled());

        // reelStates is private, so it is read by reflection.
        Field field = ReelView.class.getDeclaredField("reelStates");
        field.setAccessible(true);
        ReelState[] reels = (ReelState[]) field.get(activity.reelView);
        List<Integer> stops = new ArrayList<>();
        // Each poll records a reel the first time it is seen stopped, so stops ends up in stopping
        // order; polling ends when spin is enabled again.
        TestHost.waitFor(() -> {
            for (int i = 0; i < 3; i++) {
                if (!reels[i].spinning && !stops.contains(i)) {
                    stops.add(i);
                }
            }
            return activity.spinButton.isEnabled();
        });
        assertEquals(List.of(0, 1, 2), stops);

        // The middle symbol of each reel forms the payline.
        int[] row = {reels[0].symbols[1], reels[1].symbols[1], reels[2].symbols[1]};
        int credit = 99 + new PayRules().payout(row, 1);
        assertEquals(credit, activity.wallet.credit);
        assertEquals(credit, savedCredit());
        // The credit text catches up through the count-up thread after the wallet does, so the
        // test waits for it separately.
        TestHost.waitFor(() -> activity.creditText.getText().equals(String.valueOf(credit)));

        // A new activity must show the saved credit, which shows that the credit outlives the
        // activity.
        ActivityController<SlotActivity> next = Robolectric.buildActivity(SlotActivity.class).setup();
        assertEquals(String.valueOf(credit), next.get().creditText.getText());
        next.pause().stop().destroy();
    }

    @Test
    public void spinWithoutCreditDoesNothing() {
        activity.wallet.credit = 0;
        activity.spinButton.performClick();
        assertEquals(0, activity.wallet.credit);
        assertTrue(activity.spinButton.isEnabled());
        // Zero credit leaves the wallet, the spin button and the reels untouched.
        assertFalse(activity.reelView.spinning);
    }

    private void clickOption(String text) {
        activity.optionsButton.performClick();
        // The options dialog's content holds the panel of buttons as its first child, and each
        // button whose label matches is clicked.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup buttons = (ViewGroup) content.getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (((Button) buttons.getChildAt(i)).getText().equals(text)) {
                buttons.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void optionsResetShowPayTableAndOpenMoreApps() {
        activity.maxBetButton.performClick();
        // Max bet and a credit of 7 are set first, so New game visibly restores a credit of 100
        // and a bet of 1.
        activity.wallet.credit = 7;
        clickOption("New game");
        assertEquals("100", activity.creditText.getText());
        assertEquals("1", activity.betText.getText());
        assertEquals(100, savedCredit());

        clickOption("Pay table");
        Dialog payTable = ShadowDialog.getLatestDialog();
        assertTrue(payTable.isShowing());
        ViewGroup content = payTable.findViewById(android.R.id.content);
        assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof PayTableView);

        clickOption("More apps");
        // More apps must start AppsActivity, checked through the next intent Robolectric recorded.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void soundButtonTurnsTheSoundOffAndOn() {
        activity.soundButton.performClick();
        assertEquals(R.drawable.btn_sound_off, shadowOf(activity.soundButton.getDrawable()).getCreatedFromResId());
        activity.betOneButton.performClick();
        // With the sound off, a bet click must not play the bet sound; once the sound is back on,
        // the same click must play it.
        assertFalse(shadowOf(SlotApplication.soundPlayer.soundPool).wasResourcePlayed(R.raw.bet));

        activity.soundButton.performClick();
        assertEquals(R.drawable.btn_sound_on, shadowOf(activity.soundButton.getDrawable()).getCreatedFromResId());
        activity.betOneButton.performClick();
        assertTrue(shadowOf(SlotApplication.soundPlayer.soundPool).wasResourcePlayed(R.raw.bet));
    }

    private void answerQuit(int button) {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to quit?", shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        // Idling the main looper runs whatever the click posted before the activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksBeforeQuitting() {
        answerQuit(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        answerQuit(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWinHandedBackIsAddedToTheCredit() {
        // A result carrying current_win 50 adds to the starting 100, giving 150 both shown and
        // saved.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("current_win", 50));
        assertEquals("150", activity.creditText.getText());
        assertEquals(150, savedCredit());
    }
}
