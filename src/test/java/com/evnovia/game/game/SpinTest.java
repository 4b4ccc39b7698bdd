/*
 * Drives spins on the game screen and checks the stake, reel timing, paylines, payouts, experience
 * and levels, and the prompts that follow spins. Most payout tests skip the random outcome:
 * stopReelsOn sets each reel's item and calls evaluateSpin directly, then GameScreen.idle advances
 * the main looper so that win animations and crediting run. Tests that need a real spin use spin
 * or finishSpin, which wait until the spin button is enabled again.
 */
package com.evnovia.game.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.evnovia.game.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.WheelScrollListener;

import java.time.Duration;
import java.util.Arrays;

import mummy.slot.tomb.of.treasure.R;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpinTest
{
	// symbol indexes on the reels: that of getSymbolIds
	private static final int twoOfKindSymbol = 3;
	/**
	 * With 2 chips per line, three of this symbol on a line is expected to credit 20 × 2 = 40.
	 */
	private static final int paysTwentySymbol = 5;

	// Stops the three reels on these items and evaluates the grid as reel 3's stop does.
	private static void stopReelsOn(GameScreen game, int left, int center, int right)
	{
		WheelView[] reels = game.reels();
		reels[0].setCurrentItem(left);
		reels[1].setCurrentItem(center);
		reels[2].setCurrentItem(right);
		// Calling evaluateSpin directly skips the scroll animation, so the grid that is evaluated
		// is exactly the items set above.
		FlatGameActivity.evaluateSpin(game.activity);
	}

	private static int credits(GameScreen game)
	{
		// Throws NumberFormatException if the credits box holds anything but an integer.
		return Integer.parseInt(game.text(R.id.creditsBox));
	}

	@Test
	public void spinTakesTheStakeTurnsTheReelsInTurnAndGivesTheControlsBack()
	{
		GameScreen game = new GameScreen();
		// Taken before the click; the listeners record offsets from it, and the paused looper
		// moves SystemClock forward only as the test idles it.
		final long clicked = SystemClock.uptimeMillis();
		// when each reel starts and stops, after the click
		final long[][] scrolls = new long[3][2];
		for (final WheelView reel : game.reels())
		{
			reel.scrollListeners.add(new WheelScrollListener()
			{
				@Override
				public void onScrollingStarted(WheelView wheel)
				{
					// indexOf maps the reporting wheel to its position 0 to 2 in the order reels()
					// returns.
					scrolls[Arrays.asList(game.reels()).indexOf(wheel)][0] = SystemClock.uptimeMillis() - clicked;
				}

				@Override
				public void onScrollingFinished(WheelView wheel)
				{
					scrolls[Arrays.asList(game.reels()).indexOf(wheel)][1] = SystemClock.uptimeMillis() - clicked;
				}
			});
		}
		game.click(R.id.spin_button);
		// The stake is taken at the click, before any reel stops: one chip on one line, 1500 − 1 =
		// 1499.
		assertEquals("1499", game.text(R.id.creditsBox));
		assertFalse(game.activity.findViewById(R.id.spin_button).isEnabled());
		assertFalse(game.activity.findViewById(R.id.select_bet).isEnabled());
		game.finishSpin();
		for (int reel = 0; reel < 3; ++reel)
		{
			// reel 1 at once, reels 2 and 3 at 300 and 600 ms, each turning for the same time
			assertEquals(300 * reel, scrolls[reel][0], 20);
			// Each reel's turning time is compared with reel 1's, within the same 20 ms tolerance.
			assertEquals(scrolls[0][1] - scrolls[0][0], scrolls[reel][1] - scrolls[reel][0], 20);
		}
		assertTrue(game.activity.findViewById(R.id.spin_button).isEnabled());
		assertTrue(game.activity.findViewById(R.id.select_bet).isEnabled());
		// The win box holds this spin's winnings, so the balance must be the post-stake 1499 plus
		// that amount.
		int won = Integer.parseInt(game.text(R.id.coinBox));
		assertEquals(1499 + won, credits(game));
		// One spin is expected to add one experience point.
		assertEquals(1, GameScreen.prefs().getInt("currentLevelValue", 0));
	}

	@Test
	public void eachLinePaysOnlyWhenTheLinesCoverIt()
	{
		GameScreen game = new GameScreen();
		for (int lines = 1; lines <= 5; ++lines)
		{
			// the same item on each reel: the three rows, lines 2, 1 and 3 in that order
			stopReelsOn(game, 4, 4, 4);
			// Lines grow by one per loop through the click at the end; e.g. with lines = 2 only
			// [2, 1] is reported, and from 3 on the full [2, 1, 3].
			assertEquals(Arrays.asList(2, 1, 3).subList(0, Math.min(lines, 3)), FlatGameActivity.getThreeOfKindLines(game.activity));
			stopReelsOn(game, 5, 4, 3);
			assertEquals(lines >= 4, FlatGameActivity.getThreeOfKindLines(game.activity).contains(4));
			stopReelsOn(game, 3, 4, 5);
			assertEquals(lines >= 5, FlatGameActivity.getThreeOfKindLines(game.activity).contains(5));
			game.click(R.id.spin_line_button);
		}
	}

	@Test
	public void lineWinsTimesChipsPerLineAreCreditedOnceAndTheCellsComeBack()
	{
		GameScreen game = new GameScreen();
		// One click raises the bet from 1 to 2 chips per line, which the payout below is
		// multiplied by.
		game.click(R.id.select_bet);
		int before = credits(game);
		stopReelsOn(game, paysTwentySymbol, paysTwentySymbol, paysTwentySymbol);
		GameScreen.idle(Duration.ofMillis(100));
		// the middle row's cells are blanked while the line's animation plays over them
		Bitmap symbol = game.activity.getCachedBitmap(FlatGameActivity.getSymbolIds(game.activity)[paysTwentySymbol]);
		Bitmap blank = game.activity.getCachedBitmap(R.drawable.flat_transparent);
		for (WheelView reel : game.reels())
		{
			assertSame(blank, cellBitmap(reel, 1));
		}
		// After the animation the cells hold the same cached bitmap instance again; assertSame
		// checks identity, not equal pixels.
		GameScreen.idle(Duration.ofSeconds(10));
		for (WheelView reel : game.reels())
		{
			assertSame(symbol, cellBitmap(reel, 1));
		}
		assertEquals(before + 20 * 2, credits(game));
		assertEquals("40", game.text(R.id.coinBox));
		GameScreen.idle(Duration.ofSeconds(10));
		// Ten more seconds change nothing, so the win was credited once.
		assertEquals(before + 20 * 2, credits(game));
	}

	private static Bitmap cellBitmap(WheelView reel, int row)
	{
		return ((BitmapDrawable) ((ImageView) reel.getItemView(row)).getDrawable()).getBitmap();
	}

	@Test
	public void twoOfAKindPaysEightPerChipAndBoxesItsTwoCells()
	{
		GameScreen game = new GameScreen();
		game.click(R.id.select_bet);
		int before = credits(game);
		stopReelsOn(game, twoOfKindSymbol, twoOfKindSymbol, 0);
		GameScreen.idle(Duration.ofMillis(100));
		assertEquals(Arrays.asList(2), FlatGameActivity.getTwoOfKindLines(game.activity));
		assertEquals(View.VISIBLE, game.activity.findViewById(R.id.winRectView).getVisibility());
		assertEquals(View.VISIBLE, game.activity.findViewById(R.id.winRectView2).getVisibility());
		assertEquals(View.GONE, game.activity.findViewById(R.id.winRectView3).getVisibility());
		GameScreen.idle(Duration.ofSeconds(1));
		assertEquals(View.GONE, game.activity.findViewById(R.id.winRectView).getVisibility());
		// After a second the boxes are hidden and the win is 8 per chip times 2 chips = 16.
		assertEquals(before + 8 * 2, credits(game));
	}

	@Test
	public void theLevelGoesUpAtFibonacciOfLevelPlusFiveXp()
	{
		// level 1 needs fibonacci(6) = 8 XP
		GameScreen.prefs().edit().putInt("currentLevelValue", 6).commit();
		// Starting at 6 XP, the first spin reaches 7 and stays at level 1; the second reaches 8,
		// which raises the level to 2 and resets the stored XP to 0.
		GameScreen game = new GameScreen();
		game.spin();
		assertEquals("1", game.textIn(R.id.levelStar, R.id.customBetAmountText));
		// The latest dialog before the level-up, so the level-up dialog can be told apart from it.
		Dialog before = ShadowDialog.getLatestDialog();
		game.spin();
		assertEquals("2", game.textIn(R.id.levelStar, R.id.customBetAmountText));
		assertEquals(2, GameScreen.prefs().getInt("progressLevel", 0));
		assertEquals(0, GameScreen.prefs().getInt("currentLevelValue", -1));
		Dialog levelUp = ShadowDialog.getLatestDialog();
		assertNotEquals(before, levelUp);
		levelUp.findViewById(R.id.popupButtonClose).performClick();
		assertFalse(levelUp.isShowing());
		// level 2 allows 3 chips per line
		game.click(R.id.select_bet);
		// From 1 chip, the first click gives 2 and this second one 3, which level 2 permits.
		game.click(R.id.select_bet);
		assertEquals("3 Chips", game.textIn(R.id.select_bet, R.id.customBetAmountText));
	}

	@Test
	public void afterLosingSpinsASpinIsSteeredOntoItsSymbolAndLine()
	{
		GameScreen game = new GameScreen();
		for (int spin = 0; spin < 40; ++spin)
		{
			game.click(R.id.spin_button);
			// winIcon and winLine are read right after the click, before the reels stop; -1 means
			// this spin was not steered.
			int symbol = game.activity.winIcon;
			int line = game.activity.winLine;
			game.finishSpin();
			if (symbol != -1)
			{
				int[][] grid = game.activity.symbolGrid;
				int[][] rows = new int[][]{{0, 0, 0}, {1, 1, 1}, {2, 2, 2}, {0, 1, 2}, {2, 1, 0}};
				for (int reel = 0; reel < 3; ++reel)
				{
					assertEquals(symbol, grid[reel][rows[line - 1][reel]]);
				}
				return;
			}
		}
		// Reached only if none of the 40 spins was steered.
		throw new AssertionError("no spin was steered");
	}

	@Test
	public void everyThirdSpinAsksForARatingUntilRated()
	{
		GameScreen game = new GameScreen();
		game.spin();
		game.spin();
		// Two spins show no rating prompt yet.
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
		game.spin();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the tasks posted by the button click before the stored flag and the started
		// activity are checked.
		GameScreen.idle(Duration.ZERO);
		assertEquals(1, GameScreen.prefs().getInt("isRate", 0));
		assertEquals("market://details?id=mummy.slot.tomb.of.treasure", shadowOf(game.activity).getNextStartedActivity().getDataString());
		for (int spin = 0; spin < 3; ++spin)
		{
			game.spin();
		}
		// Three more spins reach the sixth, yet no new prompt appears once rated.
		assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void everyTenthSpinAsksForAnInterstitial()
	{
		GameScreen game = new GameScreen();
		for (int spin = 1; spin <= 10; ++spin)
		{
			// The interstitial request logs under this tag, so a log count stands for requests:
			// none before each of the first ten spins, one after the tenth.
			assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
			game.spin();
		}
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
