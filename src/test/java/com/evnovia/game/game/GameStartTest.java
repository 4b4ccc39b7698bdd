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
		for (WheelView reel : new WheelView[]{FlatGameActivity.getReel1(game.activity), FlatGameActivity.getReel2(game.activity), FlatGameActivity.getReel3(game.activity)})
		{
			for (int row = 0; row < 3; ++row)
			{
				assertNotNull(((BitmapDrawable) ((ImageView) reel.getItemView(row)).getDrawable()).getBitmap());
			}
		}
		assertEquals("1500", game.text(R.id.creditsBox));
		assertEquals("1", game.text(R.id.betAmount));
		assertEquals("1", game.text(R.id.payLines));
		assertEquals("1", game.textIn(R.id.levelStar, R.id.customBetAmountText));
		assertEquals(View.VISIBLE, game.activity.findViewById(R.id.freeCoinsButton).getVisibility());
		assertEquals(View.VISIBLE, game.activity.findViewById(R.id.soundOnButton).getVisibility());
		assertEquals(View.GONE, game.activity.findViewById(R.id.soundOffButton).getVisibility());
	}

	@Test
	public void startShowsTheStoredBalanceBetLinesLevelBonusAndSound()
	{
		GameScreen.prefs().edit().putInt("totalcredits", 800).putInt("selectedBetAmount", 2).putInt("payLine", 3)
				.putInt("progressLevel", 2).putInt("sound_prefs", 0).putLong("dailyBonus", System.currentTimeMillis()).commit();
		GameScreen game = new GameScreen();
		assertEquals("800", game.text(R.id.creditsBox));
		assertEquals("6", game.text(R.id.betAmount));
		assertEquals("3", game.text(R.id.payLines));
		assertEquals("2 Chips", game.textIn(R.id.select_bet, R.id.customBetAmountText));
		assertEquals("2", game.textIn(R.id.levelStar, R.id.customBetAmountText));
		assertEquals(View.GONE, game.activity.findViewById(R.id.freeCoinsButton).getVisibility());
		assertEquals(View.GONE, game.activity.findViewById(R.id.soundOnButton).getVisibility());
		assertEquals(View.VISIBLE, game.activity.findViewById(R.id.soundOffButton).getVisibility());
	}

	@Test
	public void balanceIsKeptAcrossStopAndStart()
	{
		GameScreen game = new GameScreen();
		game.spin();
		String balance = game.text(R.id.creditsBox);
		game.controller.pause().stop().destroy();
		assertEquals(balance, new GameScreen().text(R.id.creditsBox));
	}
}
