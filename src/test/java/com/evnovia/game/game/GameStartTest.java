/*
 * Checks how the game screen comes up when built through GameScreen: on a first start with nothing
 * stored, with settings written to the "game" preferences beforehand, and after a spin followed by
 * a full shutdown and a fresh start. The expected screen is stated in one assertScreen call, so
 * each test lists credits, bet, lines, level, bonus button and sound state together.
 */
package com.evnovia.game.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.evnovia.game.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mummy.slot.tomb.of.treasure.R;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest
{
	@Test
	public void firstStartShowsThreeReelsOfSymbolsAndTheStartingGame()
	{
		GameScreen game = new GameScreen();
		for (WheelView reel : game.reels())
		{
			for (int row = 0; row < 3; ++row)
			{
				// The casts require each visible row of a reel to be an ImageView holding a
				// BitmapDrawable; any other view or drawable fails with a ClassCastException.
				assertNotNull(((BitmapDrawable) ((ImageView) reel.getItemView(row)).getDrawable()).getBitmap());
			}
		}
		// Nothing is stored yet, so these are the starting values: 1500 credits, a bet of 1, one
		// line, level 1, the bonus button shown and sound on.
		assertScreen(game, "1500", "1", "1", "1", View.VISIBLE, true);
	}

	@Test
	public void startShowsTheStoredBalanceBetLinesLevelBonusAndSound()
	{
		// commit() writes synchronously, so the activity built on the next line reads these
		// values; a dailyBonus of the current time is expected to hide the bonus button.
		GameScreen.prefs().edit().putInt("totalcredits", 800).putInt("selectedBetAmount", 2).putInt("payLine", 3)
				.putInt("progressLevel", 2).putInt("sound_prefs", 0).putLong("dailyBonus", System.currentTimeMillis()).commit();
		GameScreen game = new GameScreen();
		// The bet box shows the total stake, 2 chips per line times 3 lines = 6, while the bet
		// selector shows the per-line amount.
		assertScreen(game, "800", "6", "3", "2", View.GONE, false);
		assertEquals("2 Chips", game.textIn(R.id.select_bet, R.id.customBetAmountText));
	}

	private static void assertScreen(GameScreen game, String credits, String bet, String lines, String level, int bonusButton, boolean soundOn)
	{
		assertEquals(credits, game.text(R.id.creditsBox));
		assertEquals(bet, game.text(R.id.betAmount));
		assertEquals(lines, game.text(R.id.payLines));
		assertEquals(level, game.textIn(R.id.levelStar, R.id.customBetAmountText));
		assertEquals(bonusButton, game.activity.findViewById(R.id.freeCoinsButton).getVisibility());
		assertEquals(soundOn ? View.VISIBLE : View.GONE, game.activity.findViewById(R.id.soundOnButton).getVisibility());
		assertEquals(soundOn ? View.GONE : View.VISIBLE, game.activity.findViewById(R.id.soundOffButton).getVisibility());
	}

	@Test
	public void balanceIsKeptAcrossStopAndStart()
	{
		GameScreen game = new GameScreen();
		game.spin();
		String balance = game.text(R.id.creditsBox);
		// The activity is destroyed so that the next GameScreen builds a new one, which passes
		// only if the balance left by the spin is restored.
		game.controller.pause().stop().destroy();
		assertEquals(balance, new GameScreen().text(R.id.creditsBox));
	}
}
