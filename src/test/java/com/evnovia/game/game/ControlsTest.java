/*
 * Drives the game screen through its controls under Robolectric, then checks the shown texts, view
 * visibility and stored preferences after each action. Each test builds a fresh GameScreen; some
 * first seed a preference so the screen starts from that stored value. Popups are taken as
 * Robolectric's latest dialog and closed through their own close button, and timed behaviour is
 * moved on with GameScreen.idle.
 */
package com.evnovia.game.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import mummy.slot.tomb.of.treasure.R;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest
{
	// The latest popup is showing; its close button dismisses it.
	private static Dialog closeLatestPopup()
	{
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup.isShowing());
		// Clicking the real close button runs the popup's own listener, so the next assertion
		// checks that listener's dismiss.
		popup.findViewById(R.id.popupButtonClose).performClick();
		assertFalse(popup.isShowing());
		return popup;
	}

	private static int visibility(GameScreen game, int id)
	{
		// Searches the whole activity and returns the first view with that id.
		return game.activity.findViewById(id).getVisibility();
	}

	/**
	 * One click raises the chips to 2, so the bet on the single starting line is 2 × 1 = 2, and 2
	 * is stored; the next click goes past the level's maximum and wraps back to 1.
	 */
	@Test
	public void chipsPerLineCycleUpToTheLevelsMaxBetAndAreStored()
	{
		GameScreen game = new GameScreen();
		game.click(R.id.select_bet);
		assertEquals("2 Chips", game.textIn(R.id.select_bet, R.id.customBetAmountText));
		assertEquals("2", game.text(R.id.betAmount));
		assertEquals(2, GameScreen.prefs().getInt("selectedBetAmount", 0));
		// level 1 allows 2 chips per line
		game.click(R.id.select_bet);
		assertEquals("1 Chip", game.textIn(R.id.select_bet, R.id.customBetAmountText));
		assertEquals(1, GameScreen.prefs().getInt("selectedBetAmount", 0));
	}

	/**
	 * With 2 chips per line set first, each click adds a line and the bet shows 2 × lines, so 5
	 * lines give 10; the click after 5 wraps to 1 line, which is stored as payLine 1.
	 */
	@Test
	public void linesCycleFromOneToFiveDrawingTheActiveLines()
	{
		GameScreen game = new GameScreen();
		game.click(R.id.select_bet);
		for (int lines = 2; lines <= 5; ++lines)
		{
			game.click(R.id.spin_line_button);
			assertEquals(lines + " Lines", game.textIn(R.id.spin_line_button, R.id.customBetAmountText));
			assertEquals(String.valueOf(lines), game.text(R.id.payLines));
			assertEquals(String.valueOf(2 * lines), game.text(R.id.betAmount));
		}
		assertEquals(View.VISIBLE, visibility(game, R.id.winlineView5));
		assertEquals(View.VISIBLE, visibility(game, R.id.winlineView1));
		game.click(R.id.spin_line_button);
		assertEquals("1 Line", game.textIn(R.id.spin_line_button, R.id.customBetAmountText));
		assertEquals(1, GameScreen.prefs().getInt("payLine", 0));
		assertEquals(View.VISIBLE, visibility(game, R.id.winlineView2));
		assertEquals(View.GONE, visibility(game, R.id.winlineView5));
	}

	/**
	 * Max bet sets 2 chips on 5 lines, a bet of 10, and takes it from the 1500 starting credits,
	 * leaving 1490; the spin it starts disables the spin button at once.
	 */
	@Test
	public void maxBetTakesMaxChipsOnFiveLinesAndSpins()
	{
		GameScreen game = new GameScreen();
		game.click(R.id.bet_max);
		assertEquals("2 Chips", game.textIn(R.id.select_bet, R.id.customBetAmountText));
		assertEquals("5 Lines", game.textIn(R.id.spin_line_button, R.id.customBetAmountText));
		assertEquals("10", game.text(R.id.betAmount));
		assertEquals("1490", game.text(R.id.creditsBox));
		assertFalse(game.activity.findViewById(R.id.spin_button).isEnabled());
	}

	/**
	 * Claiming adds 500 to the 1500 start and stores the claim time. The tick runs once a minute,
	 * so after 61 seconds one tick has run while less than an hour has passed. Once the stored
	 * claim is moved back an hour, the next tick's difference exceeds the interval and shows the
	 * button again.
	 */
	@Test
	public void hourlyBonusPaysFiveHundredAndComesBackAfterAnHour()
	{
		GameScreen game = new GameScreen();
		game.click(R.id.freeCoinsButton);
		assertEquals("2000", game.text(R.id.creditsBox));
		assertEquals(View.GONE, visibility(game, R.id.freeCoinsButton));
		closeLatestPopup();
		long claimed = GameScreen.prefs().getLong("dailyBonus", 0L);
		assertTrue(System.currentTimeMillis() - claimed < 60000L);
		// the minute's tick leaves it hidden
		GameScreen.idle(Duration.ofSeconds(61));
		assertEquals(View.GONE, visibility(game, R.id.freeCoinsButton));
		// the game reads the wall clock, which Robolectric does not move: the claim is moved back
		// by an hour instead
		GameScreen.prefs().edit().putLong("dailyBonus", claimed - 3600000L).commit();
		GameScreen.idle(Duration.ofSeconds(60));
		assertEquals(View.VISIBLE, visibility(game, R.id.freeCoinsButton));
	}

	/**
	 * Besides opening and closing, it checks that the popup's background view received a drawable.
	 */
	@Test
	public void payTableOpensAndClosesByItsButton()
	{
		GameScreen game = new GameScreen();
		game.click(R.id.payTableInfoButton);
		assertTrue(closeLatestPopup().findViewById(R.id.popupBg).getBackground() != null);
	}

	/**
	 * The seeded 3 is what is subtracted from the 8 XP needed, giving 5, while the level shown
	 * stays 1.
	 */
	@Test
	public void levelInfoShowsLevelBetsAndXpToTheNextLevel()
	{
		GameScreen.prefs().edit().putInt("currentLevelValue", 3).commit();
		GameScreen game = new GameScreen();
		game.click(R.id.levelInfo);
		Dialog popup = closeLatestPopup();
		assertEquals("Current Level: 1", ((TextView) popup.findViewById(R.id.levelInfo)).getText().toString());
		assertEquals("Maximum Bet: 2", ((TextView) popup.findViewById(R.id.maxBetInfo)).getText().toString());
		assertEquals("Next Level Maximum Bet: 3", ((TextView) popup.findViewById(R.id.nextLevelMaxBetInfo)).getText().toString());
		// level 1 goes up at fibonacci(6) = 8 XP
		assertEquals("XP to next Level: 5", ((TextView) popup.findViewById(R.id.xpToNextLevel)).getText().toString());
	}

	/**
	 * Sound off stores 0 under sound_prefs, and the spin's token reads -1, the value startSpin
	 * returns when sound is off; sound on stores 1, and the next spin gets a real stream id.
	 */
	@Test
	public void soundButtonsSwapAreStoredAndTheSpinSoundFollows()
	{
		GameScreen game = new GameScreen();
		game.click(R.id.soundOnButton);
		assertEquals(View.GONE, visibility(game, R.id.soundOnButton));
		assertEquals(View.VISIBLE, visibility(game, R.id.soundOffButton));
		assertEquals(0, GameScreen.prefs().getInt("sound_prefs", -1));
		game.spin();
		assertEquals(-1, FlatGameActivity.getSpinToken(game.activity));
		game.click(R.id.soundOffButton);
		assertEquals(View.VISIBLE, visibility(game, R.id.soundOnButton));
		assertEquals(1, GameScreen.prefs().getInt("sound_prefs", -1));
		game.spin();
		assertNotEquals(-1, FlatGameActivity.getSpinToken(game.activity));
	}

	/**
	 * With 1 credit, the starting bet of 1 would leave 0, so the spin is refused. The 3 seconds of
	 * idle outlast the 2-second scroll, so an unchanged reel 1 and a spin count of 0 show that no
	 * spin ran. The balance then reads 500, and a popup waits to be closed.
	 */
	@Test
	public void aSpinThatWouldEmptyTheBalanceIsRefusedAndTheHouseGivesFiveHundred()
	{
		GameScreen.prefs().edit().putInt("totalcredits", 1).commit();
		GameScreen game = new GameScreen();
		int reel = FlatGameActivity.getReel1(game.activity).getCurrentItem();
		game.click(R.id.spin_button);
		GameScreen.idle(Duration.ofSeconds(3));
		assertEquals("500", game.text(R.id.creditsBox));
		assertEquals(reel, FlatGameActivity.getReel1(game.activity).getCurrentItem());
		assertEquals(0, GameScreen.prefs().getInt("nbOfSpins", 0));
		closeLatestPopup();
	}
}
