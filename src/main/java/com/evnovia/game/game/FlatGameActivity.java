/*
 * Runs a three-reel, three-row slot machine screen with five pay lines, a credit balance, a bet
 * per line, a level and XP bar, an hourly bonus, sound, and rate and ad prompts. A spin click
 * checks and debits credits, spins reel 1 at once and schedules two more steps. spinReel either
 * scrolls a reel freely or, after a random run of spins, steers the reels onto one symbol for one
 * line. evaluateSpin reads the visible reels into symbolGrid, fills the win lists and posts a
 * message to uiHandler, while applyWinnings, animateWinLine, showTwoIconWin and handleSpinMessage
 * pay out, show the wins and re-enable the controls. Balance, bet, lines, level, XP, sound and
 * bonus time are kept through Prefs, and the static methods take the activity as a parameter so
 * code outside the class can reach its private state.
 */
package com.evnovia.game.game;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.heyzap.sdk.ads.InterstitialAd;
import com.evnovia.game.views.DrawView;
import com.evnovia.game.views.StyledTextView;
import com.evnovia.game.views.WinLineImageView;
import com.evnovia.game.views.WitchAnimationView;
import com.evnovia.game.wheel.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import mummy.slot.tomb.of.treasure.R;
import unnamed.IntroTask;
import unnamed.ScrollTracker;
import unnamed.ChangeTracker;
import unnamed.BonusCloseListener;
import unnamed.PayTableCloseListener;
import unnamed.FirstSpinStep;
import unnamed.SecondSpinStep;
import unnamed.LevelInfoCloseListener;
import unnamed.BankruptCloseListener;
import unnamed.LevelUpCloseListener;
import unnamed.BitmapCache;
import unnamed.BonusTickTask;
import unnamed.MessageHandler;
import unnamed.WinDelayTask;
import unnamed.WinAnimationEnd;
import unnamed.ReelAdapter;
import unnamed.ScreenSetup;
import unnamed.BaseGameActivity;
import unnamed.RateStarsListenerA;
import unnamed.RateStarsListenerB;
import unnamed.GameCallback;
import unnamed.WinListener;
import unnamed.SoundManager;
import unnamed.RandomUtil;
import unnamed.Prefs;
import unnamed.SpinAnimation;
import unnamed.ReelImageView;
import unnamed.WheelChangeListener;
import unnamed.WheelScrollListener;

public class FlatGameActivity extends BaseGameActivity implements View.OnClickListener, GameCallback, WinListener
{
	private static final DecelerateInterpolator interpolator = new DecelerateInterpolator();
	/**
	 * Symbol bitmaps already scaled to one cell, keyed by drawable id. preloadBitmaps fills it,
	 * and cells that are blanked and animation frames that are built read from it.
	 */
	private LruCache<Integer, Bitmap> bitmapCache;
	private FrameLayout parentLayout;
	private ProgressBar levelProgress;
	private StyledTextView coinsText;
	private StyledTextView creditsText;
	private boolean ready;
	private StyledTextView betText;
	private AdView adView;
	/**
	 * Height in pixels of the three visible rows: symbolHeight * scale * 3, which equals 390 *
	 * scale. The reel area therefore runs from screenHeight / 2 - 390 * scale down to exactly the
	 * vertical centre of the screen.
	 */
	private float reelOffset;
	private StyledTextView customBetText;
	/**
	 * A quarter of the screen width. The pay line, max bet and spin buttons are placed at one, two
	 * and three of these quarters.
	 */
	private int quarterWidth;
	private StyledTextView payLinesText;
	private StyledTextView customPayLineText;
	private FrameLayout customBetButton;
	private FrameLayout customPayLineButton;
	private StyledTextView levelText;
	private boolean soundEnabled;
	private GameCallback callback;
	private ImageView freeCoinsButton;
	private Animation pulseAnimation;
	private int screenHeight;
	private int screenWidth;
	/**
	 * One uniform factor that maps the 640 x 960 design layout onto the screen. Every pixel size
	 * and offset below is a design value times this.
	 */
	private float scale;
	private WheelView reel1;
	private WheelView reel2;
	private WheelView reel3;
	private String logTag = "slot";
	/**
	 * Spacing, in spins, between full-screen ads.
	 */
	private int interstitialEveryN = 10;
	/**
	 * Starting balance. onStart replaces it with the stored balance, which also defaults to 1500.
	 */
	private int totalCredits = 1500;
	/**
	 * Chips taken per spin, equal to betAmount times payLines. For example, 3 chips on 4 lines
	 * debit 12.
	 */
	private int totalBet = 1;
	/**
	 * Sum of the base payouts of this spin's winning lines before the bet multiplier. evaluateSpin
	 * resets it to 0.
	 */
	private int roundWin = 0;
	private int payLines = 1;
	private final int columns = 5;
	private final int rows = 5;
	/**
	 * Design size of one symbol cell in the 640 x 960 layout. Bitmaps are scaled to symbolWidth *
	 * scale by symbolHeight * scale.
	 */
	private int symbolWidth = 150;
	private int symbolHeight = 130;
	/**
	 * The nine reel symbols. Entry k is also the first frame of row k of reelStrips, and
	 * getSymbolPayout prices a three-of-a-kind of each.
	 */
	private final int[] symbolIds = new int[]{
			R.drawable.md0be31bacebe55cd44dcea1aa7cd882f,
			R.drawable.vavkeuyiew02665f2227f4a0035c1aaac554aa09f5,
			R.drawable.hrfqjywsjcuyauheccly687aa9975a4d9aa28b56ccb48e4bd029,
			R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b,
			R.drawable.ymsxjiiipfaf467a7c9470bbeaf007b46425d1d579,
			R.drawable.hca1fb40f151db25ed414fe5712b12da8,
			R.drawable.mhdtegzms454dbf06f744d8bb1f92a162869b2c54,
			R.drawable.bugvg966f9431174e3ba13e808099aaded505,
			R.drawable.wiem29b53d5d5f717beeeb7f0fa7d75c7c57
	};
	/**
	 * Win animation frames per symbol. buildSpinAnimation finds a row by its first entry; the
	 * first six rows have four frames and the last three have one.
	 */
	private final int[][] reelStrips = new int[][]{
			{R.drawable.md0be31bacebe55cd44dcea1aa7cd882f, R.drawable.pnqsshtiu16d2e8cd2780d1d526c1b9c7273cc129, R.drawable.tczndissf158a96b509ec4c98edca0b7c51dc9f88, R.drawable.l016d9c417b3682ecc4279184d0d5c7d9},
			{R.drawable.vavkeuyiew02665f2227f4a0035c1aaac554aa09f5, R.drawable.ypye3e009a96b88a7455bddb8611c319b728, R.drawable.wryhevtnc17375a03ae45202fe2c9480305267973, R.drawable.riizb675271112ebd447f4f249a738b141e9},
			{R.drawable.hrfqjywsjcuyauheccly687aa9975a4d9aa28b56ccb48e4bd029, R.drawable.imnmuxmcank8ae229ce8dc2b87378f815cbcf43ad8f, R.drawable.tbcrxac3a52748a6dbc1accb8303a0003a7a5, R.drawable.azf61c0638cc4cb89857decf7e52a2d18b},
			{R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b, R.drawable.tcvafpfmore831ccb07528c989217b0c4f32d595deb, R.drawable.tziogckogxewhzznwiw1cf2c0ff89d4647e35b857b9d11f7275, R.drawable.kspqhucwmhyfhhuo1250d9a559c993be01fbf9817b052f50},
			{R.drawable.ymsxjiiipfaf467a7c9470bbeaf007b46425d1d579, R.drawable.kthox8694896d7c59b6a77d827349be33d4eb, R.drawable.gbg9f7ada566773ad865c613b15542efd46, R.drawable.bzwtgumjkc92e8b48ff39bc63d693afb10ebd027c},
			{R.drawable.hca1fb40f151db25ed414fe5712b12da8, R.drawable.dfhmnc98d39655327a984026c44b8d6554408, R.drawable.bttmmbbkqhlxf59da7adecb04fe3e560794b2446b2e20, R.drawable.wcgcwb7338415f98bc8151dc65c6bc782e2e2},
			{R.drawable.mhdtegzms454dbf06f744d8bb1f92a162869b2c54},
			{R.drawable.bugvg966f9431174e3ba13e808099aaded505},
			{R.drawable.wiem29b53d5d5f717beeeb7f0fa7d75c7c57}
	};
	/**
	 * Value returned by SoundManager.startSpin for the current spin and handed back to
	 * SoundManager.stopSpin. It is -1 before the first spin.
	 */
	private int spinToken = -1;
	private int minBet = 1;
	/**
	 * Highest chips per line. onCreate and a level-up both set it to currentLevel + 1, so level 3
	 * gives 4.
	 */
	private int maxBet = 5;
	private int betAmount = 1;
	/**
	 * Player level, stored under progressLevel. Each spin earns one XP, and fibonacci(currentLevel
	 * + 5) XP are needed to advance.
	 */
	private int currentLevel = 1;
	/**
	 * Spins started by this activity instance. It is not stored, so the rate prompt and ad cadence
	 * count again from zero in a new activity.
	 */
	private int spinCount = 0;
	/**
	 * Spins since the last steered spin. spinReel compares it with forcedWinThreshold, and reel 3
	 * resets it after steering.
	 */
	private int spinsSinceWin = 0;
	/**
	 * One hour in milliseconds between hourly bonus claims.
	 */
	private final long bonusIntervalMs = 3600000L;
	/**
	 * Delay in milliseconds before WinDelayTask runs after a two-icon win is boxed.
	 */
	private final int winDelayMs = 500;
	private int pendingIcon = -1;
	/**
	 * evaluateSpin only posts a message here; the results stay in the fields below.
	 */
	private Handler uiHandler = new MessageHandler(this);
	private boolean reelsBusy = false;
	WheelScrollListener scrollListener = new ScrollTracker(this);
	private WheelChangeListener wheelChangeListener = new ChangeTracker(this);
	/**
	 * Steering state for one spin. Reel 1 writes it in spinReel and reel 3 clears it back to -1
	 * after a steered spin, so all three reels of a spin share the same line and icon.
	 */
	int winFlagA = -1;
	int winIconA = -1;
	int winLine = -1;
	int winIcon = -1;
	int forcedWinThreshold = -1;
	/**
	 * Line ids 1 to 5 that hold three equal symbols, in test order 2, 1, 3, 4, 5.
	 */
	private ArrayList<Integer> threeOfKindLines = new ArrayList<Integer>();
	/**
	 * Line ids where exactly two cells hold symbolIds[3].
	 */
	private ArrayList<Integer> twoOfKindLines = new ArrayList<Integer>();
	/**
	 * One base payout per winning line: the three-of-a-kind payouts first, then 8 for each
	 * two-of-kind line.
	 */
	private ArrayList<Integer> winAmounts = new ArrayList<Integer>();
	/**
	 * Indexed as symbolGrid[reel][row]. Reel runs 0 to 2 from left to right, and row 0 is the top,
	 * 1 the middle and 2 the bottom.
	 */
	int[][] symbolGrid = new int[3][3];

	/**
	 * Converts a design value to pixels and truncates the result. With scale 1.6875, 100 gives
	 * 168. scaleHeight uses the same single factor.
	 */
	public static int scaleWidth(FlatGameActivity activity, float value)
	{
		return (int) (activity.scale * value);
	}

	public static FrameLayout getParentLayout(FlatGameActivity activity)
	{
		return activity.parentLayout;
	}

	/**
	 * With what 0 only the three-of-a-kind list is cleared. Any other value ends the spin: the
	 * other two lists are cleared, the play controls are enabled again and onSpinComplete runs on
	 * callback, which onCreate points at this activity. The spin sound stops in both cases.
	 */
	public static void handleSpinMessage(FlatGameActivity activity, int what)
	{
		if (what == 0)
		{
			activity.threeOfKindLines.clear();
		}
		else
		{
			activity.winAmounts.clear();
			activity.twoOfKindLines.clear();
			activity.setControlsEnabled(true);
			activity.callback.onSpinComplete();
		}
		SoundManager.stopSpin(activity.spinToken);
	}

	// Hides the three winning cells of a line and plays their animations over them
	public static void animateWinLine(FlatGameActivity activity, int line, int index)
	{
		ReelImageView leftCell;
		switch (line)
		{
			case 1:
				leftCell = (ReelImageView) activity.reel1.getItemView(0);
				break;
			case 2:
				leftCell = (ReelImageView) activity.reel1.getItemView(1);
				break;
			case 3:
				leftCell = (ReelImageView) activity.reel1.getItemView(2);
				break;
			case 4:
				leftCell = (ReelImageView) activity.reel1.getItemView(0);
				break;
			default:
				leftCell = (ReelImageView) activity.reel1.getItemView(2);
				break;
		}
		ReelImageView centerCell;
		switch (line)
		{
			case 1:
				centerCell = (ReelImageView) activity.reel2.getItemView(0);
				break;
			case 2:
				centerCell = (ReelImageView) activity.reel2.getItemView(1);
				break;
			case 3:
				centerCell = (ReelImageView) activity.reel2.getItemView(2);
				break;
			case 4:
				centerCell = (ReelImageView) activity.reel2.getItemView(1);
				break;
			default:
				centerCell = (ReelImageView) activity.reel2.getItemView(1);
				break;
		}
		ReelImageView rightCell;
		switch (line)
		{
			case 1:
				rightCell = (ReelImageView) activity.reel3.getItemView(0);
				break;
			case 2:
				rightCell = (ReelImageView) activity.reel3.getItemView(1);
				break;
			case 3:
				rightCell = (ReelImageView) activity.reel3.getItemView(2);
				break;
			case 4:
				rightCell = (ReelImageView) activity.reel3.getItemView(2);
				break;
			default:
				rightCell = (ReelImageView) activity.reel3.getItemView(0);
				break;
		}
		// Type 0 boxes all three cells of the line.
		activity.showWinHighlight(line, 0);
		int[] position = new int[2];
		activity.reel1.getLocationOnScreen(position);
		// The shown bitmaps are kept so WinAnimationEnd gets them with their cells. The casts
		// require each cell drawable to be a BitmapDrawable.
		Bitmap leftBitmap = ((BitmapDrawable) leftCell.getDrawable()).getBitmap();
		Bitmap centerBitmap = ((BitmapDrawable) centerCell.getDrawable()).getBitmap();
		Bitmap rightBitmap = ((BitmapDrawable) rightCell.getDrawable()).getBitmap();
		Bitmap transparent = activity.getCachedBitmap(R.drawable.flat_transparent);
		leftCell.setImageBitmap(transparent);
		centerCell.setImageBitmap(transparent);
		rightCell.setImageBitmap(transparent);
		// postInvalidate schedules a redraw of each reel so the blanked cells take effect.
		activity.reel1.postInvalidate();
		activity.reel2.postInvalidate();
		activity.reel3.postInvalidate();
		// Each adapter is also told which strip index is hidden on that row. The top row uses the
		// index of the previous symbol, the middle the current item, and the bottom the index of
		// the next symbol.
		ReelAdapter leftAdapter = activity.reel1.getViewAdapter();
		int leftIndex;
		switch (line)
		{
			case 1:
				leftIndex = findPrevIndex(activity.reel1);
				break;
			case 2:
				leftIndex = activity.reel1.getCurrentItem();
				break;
			case 3:
				leftIndex = findNextIndex(activity.reel1);
				break;
			case 4:
				leftIndex = findPrevIndex(activity.reel1);
				break;
			default:
				leftIndex = findNextIndex(activity.reel1);
				break;
		}
		leftAdapter.setHiddenItem(leftIndex);
		ReelAdapter centerAdapter = activity.reel2.getViewAdapter();
		int centerIndex;
		switch (line)
		{
			case 1:
				centerIndex = findPrevIndex(activity.reel2);
				break;
			case 2:
				centerIndex = activity.reel2.getCurrentItem();
				break;
			case 3:
				centerIndex = findNextIndex(activity.reel2);
				break;
			case 4:
				centerIndex = activity.reel2.getCurrentItem();
				break;
			default:
				centerIndex = activity.reel2.getCurrentItem();
				break;
		}
		centerAdapter.setHiddenItem(centerIndex);
		ReelAdapter rightAdapter = activity.reel3.getViewAdapter();
		int rightIndex;
		switch (line)
		{
			case 1:
				rightIndex = findPrevIndex(activity.reel3);
				break;
			case 2:
				rightIndex = activity.reel3.getCurrentItem();
				break;
			case 3:
				rightIndex = findNextIndex(activity.reel3);
				break;
			case 5:
				rightIndex = findPrevIndex(activity.reel3);
				break;
			default:
				rightIndex = findNextIndex(activity.reel3);
				break;
		}
		rightAdapter.setHiddenItem(rightIndex);
		// One overlay per reel sits over the winning row at the reel's screen x. The animation is
		// one-shot, so it stops on its last frame instead of looping.
		ImageView leftOverlay = activity.createWinOverlay(position, getLeftReelRow(line));
		AnimationDrawable leftAnimation = activity.buildSpinAnimation(activity.reel1, getLeftReelRow(line));
		leftAnimation.setOneShot(true);
		leftOverlay.setBackgroundDrawable(leftAnimation);
		leftAnimation.start();
		activity.reel2.getLocationOnScreen(position);
		ImageView centerOverlay = activity.createWinOverlay(position, getCenterReelRow(line));
		AnimationDrawable centerAnimation = activity.buildSpinAnimation(activity.reel2, getCenterReelRow(line));
		centerAnimation.setOneShot(true);
		centerOverlay.setBackgroundDrawable(centerAnimation);
		centerAnimation.start();
		activity.reel3.getLocationOnScreen(position);
		ImageView rightOverlay = activity.createWinOverlay(position, getRightReelRow(line));
		// Only the right reel's animation gets an endListener. It is a WinAnimationEnd holding all
		// three cells, their saved bitmaps, the three overlays and index.
		SpinAnimation rightAnimation = activity.buildSpinAnimation(activity.reel3, getRightReelRow(line));
		rightAnimation.setOneShot(true);
		rightOverlay.setBackgroundDrawable(rightAnimation);
		rightAnimation.endListener = new WinAnimationEnd(activity, leftCell, leftBitmap, centerCell, centerBitmap, rightCell, rightBitmap, leftOverlay, centerOverlay, rightOverlay, index);
		rightAnimation.start();
	}

	/**
	 * Returns the value it stores, so a call can be used as an expression. setPendingIcon and
	 * resetSpinsSinceWin follow the same pattern.
	 */
	public static boolean setReelsBusy(FlatGameActivity activity, boolean busy)
	{
		activity.reelsBusy = busy;
		return busy;
	}

	public static int scaleHeight(FlatGameActivity activity, float value)
	{
		return (int) (activity.scale * value);
	}

	public static int setPendingIcon(FlatGameActivity activity, int icon)
	{
		activity.pendingIcon = icon;
		return icon;
	}

	public static ImageView getFreeCoinsButton(FlatGameActivity activity)
	{
		return activity.freeCoinsButton;
	}

	public static long getBonusIntervalMs(FlatGameActivity activity)
	{
		return activity.bonusIntervalMs;
	}

	/**
	 * Boxes only the cells of line that hold symbolIds[3], then posts WinDelayTask with index
	 * after winDelayMs (500 ms) on a Handler bound to the calling thread's looper.
	 */
	public static void showTwoIconWin(FlatGameActivity activity, int line, int index)
	{
		Log.w(activity.logTag, "won 2 icons:" + line);
		activity.showWinHighlight(line, 1);
		(new Handler()).postDelayed(new WinDelayTask(activity, index), activity.winDelayMs);
	}

	public static void startBonusPulse(FlatGameActivity activity)
	{
		activity.startBonusPulse();
	}

	public static void spinReel(FlatGameActivity activity, int reelId)
	{
		activity.spinReel(reelId);
	}

	public static void scheduleBonusTick(FlatGameActivity activity)
	{
		activity.scheduleBonusTick();
	}

	public static String getLogTag(FlatGameActivity activity)
	{
		return activity.logTag;
	}

	public static WheelView getReel1(FlatGameActivity activity)
	{
		return activity.reel1;
	}

	public static ArrayList<Integer> getTwoOfKindLines(FlatGameActivity activity)
	{
		return activity.twoOfKindLines;
	}

	public static void hideWinVisuals(FlatGameActivity activity)
	{
		activity.hideWinVisuals();
	}

	public static void applyWinnings(FlatGameActivity activity)
	{
		if (activity.winAmounts.size() > 0)
		{
			Iterator<Integer> iterator = activity.winAmounts.iterator();
			while (iterator.hasNext())
			{
				activity.roundWin = iterator.next() + activity.roundWin;
			}
			int won = activity.roundWin * activity.betAmount;
			activity.totalCredits += won;
			activity.coinsText.setText(String.valueOf(won));
			activity.creditsText.setText("" + activity.totalCredits);
			Log.w("hal-slot", "updating total amount won:" + activity.totalCredits);
		}
		// Every third spin, ask for a rating until the user has rated
		if (activity.spinCount % 3 == 0)
		{
			// While the stored isRate value is 0 the prompt repeats. With fewer than 10 recorded
			// lifetime spins (nbOfSpins) it can be cancelled; after that only its button closes
			// it.
			int isRated = Prefs.getInt(activity.getString(R.string.isRate), 0);
			int spins = Prefs.getInt(activity.getString(R.string.nbOfSpins), 0);
			if (isRated == 0)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				if (spins < 10)
				{
					builder.setMessage("Would you like to get 2000 chips for FREE? Please rate us 5 stars !")
							.setCancelable(true).setPositiveButton("RATE 5 STARS", new RateStarsListenerA(activity));
				}
				else
				{
					builder.setMessage("Would you like to get 2000 chips for FREE? Please rate us 5 stars !")
							.setCancelable(false).setPositiveButton("RATE 5 STARS", new RateStarsListenerB(activity));
				}
				builder.create().show();
			}
		}
	}

	public static ArrayList<Integer> getThreeOfKindLines(FlatGameActivity activity)
	{
		return activity.threeOfKindLines;
	}

	public static Handler getUiHandler(FlatGameActivity activity)
	{
		return activity.uiHandler;
	}

	public static int getSpinToken(FlatGameActivity activity)
	{
		return activity.spinToken;
	}

	public static int resetSpinsSinceWin(FlatGameActivity activity)
	{
		activity.spinsSinceWin = 0;
		return 0;
	}

	public static WheelView getReel2(FlatGameActivity activity)
	{
		return activity.reel2;
	}

	public static WheelView getReel3(FlatGameActivity activity)
	{
		return activity.reel3;
	}

	// Reads the visible 3x3 grid and collects the winning lines of the active pay lines
	public static void evaluateSpin(FlatGameActivity activity)
	{
		// Clearing the lists and roundWin first keeps the previous spin's results out of this one.
		activity.threeOfKindLines.clear();
		activity.twoOfKindLines.clear();
		activity.winAmounts.clear();
		activity.roundWin = 0;
		// Each column takes the reel's previous, current and next symbols as its top, middle and
		// bottom rows.
		activity.symbolGrid[0][0] = getPrevSymbol(activity.reel1);
		activity.symbolGrid[0][1] = getCurrentSymbol(activity.reel1);
		activity.symbolGrid[0][2] = getNextSymbol(activity.reel1);
		activity.symbolGrid[1][0] = getPrevSymbol(activity.reel2);
		activity.symbolGrid[1][1] = getCurrentSymbol(activity.reel2);
		activity.symbolGrid[1][2] = getNextSymbol(activity.reel2);
		activity.symbolGrid[2][0] = getPrevSymbol(activity.reel3);
		activity.symbolGrid[2][1] = getCurrentSymbol(activity.reel3);
		activity.symbolGrid[2][2] = getNextSymbol(activity.reel3);
		Log.w(activity.logTag, Arrays.toString(activity.symbolGrid[0]));
		Log.w(activity.logTag, Arrays.toString(activity.symbolGrid[1]));
		Log.w(activity.logTag, Arrays.toString(activity.symbolGrid[2]));
		int[][] grid = activity.symbolGrid;
		// Three-of-a-kind lines come first, each guarded by payLines as described on that field.
		// The payout is read from the first cell, which equals the other two.
		if (allMatch(grid[0][1], grid[1][1], grid[2][1]))
		{
			int payout = getSymbolPayout(grid[0][1]);
			activity.winAmounts.add(payout);
			activity.threeOfKindLines.add(2);
		}
		if (allMatch(grid[0][0], grid[1][0], grid[2][0]) && activity.payLines > 1)
		{
			int payout = getSymbolPayout(grid[0][0]);
			activity.winAmounts.add(payout);
			activity.threeOfKindLines.add(1);
		}
		if (allMatch(grid[0][2], grid[1][2], grid[2][2]) && activity.payLines > 2)
		{
			int payout = getSymbolPayout(grid[0][2]);
			activity.winAmounts.add(payout);
			activity.threeOfKindLines.add(3);
		}
		if (allMatch(grid[0][0], grid[1][1], grid[2][2]) && activity.payLines > 3)
		{
			int payout = getSymbolPayout(grid[0][0]);
			activity.winAmounts.add(payout);
			activity.threeOfKindLines.add(4);
		}
		if (allMatch(grid[0][2], grid[1][1], grid[2][0]) && activity.payLines > 4)
		{
			int payout = getSymbolPayout(grid[0][2]);
			activity.winAmounts.add(payout);
			activity.threeOfKindLines.add(5);
		}
		// Two-of-kind lines pay a flat 8 each. Because isTwoOfKind excludes triples, a line of
		// three symbolIds[3] pays 15 once rather than 15 plus 8.
		if (isTwoOfKind(grid[0][1], grid[1][1], grid[2][1]))
		{
			activity.winAmounts.add(8);
			activity.twoOfKindLines.add(2);
		}
		if (isTwoOfKind(grid[0][0], grid[1][0], grid[2][0]) && activity.payLines > 1)
		{
			activity.winAmounts.add(8);
			activity.twoOfKindLines.add(1);
		}
		if (isTwoOfKind(grid[0][2], grid[1][2], grid[2][2]) && activity.payLines > 2)
		{
			activity.winAmounts.add(8);
			activity.twoOfKindLines.add(3);
		}
		if (isTwoOfKind(grid[0][0], grid[1][1], grid[2][2]) && activity.payLines > 3)
		{
			activity.winAmounts.add(8);
			activity.twoOfKindLines.add(4);
		}
		if (isTwoOfKind(grid[0][2], grid[1][1], grid[2][0]) && activity.payLines > 4)
		{
			activity.winAmounts.add(8);
			activity.twoOfKindLines.add(5);
		}
		// Only what 0 and arg1 0 travel with the message. The results remain in the activity's
		// lists for whatever handles it on the handler's thread.
		Message message = new Message();
		message.what = 0;
		message.arg1 = 0;
		if (activity.threeOfKindLines.size() > 0)
		{
			Log.w(activity.logTag, "winning:" + Arrays.asList(activity.threeOfKindLines));
		}
		Log.w(activity.logTag, "winning 2 icons?:" + Arrays.asList(activity.twoOfKindLines));
		Log.w(activity.logTag, "winning 1 icon?:" + Arrays.asList(activity.winAmounts));
		activity.uiHandler.sendMessage(message);
	}

	public static boolean isReelsBusy(FlatGameActivity activity)
	{
		return activity.reelsBusy;
	}

	public static void maybeShowInterstitial(FlatGameActivity activity)
	{
		activity.maybeShowInterstitial();
	}

	public static float getScale(FlatGameActivity activity)
	{
		return activity.scale;
	}

	public static int[] getSymbolIds(FlatGameActivity activity)
	{
		return activity.symbolIds;
	}

	public static int getSymbolWidth(FlatGameActivity activity)
	{
		return activity.symbolWidth;
	}

	public static int getSymbolHeight(FlatGameActivity activity)
	{
		return activity.symbolHeight;
	}

	/**
	 * Reloads the balance each time the screen becomes visible. creditsText already exists here
	 * because onStart follows onCreate.
	 */
	@Override
	public void onStart()
	{
		super.onStart();
		this.totalCredits = Prefs.getInt(this.getString(R.string.totalcredits), 1500);
		this.creditsText.setText("" + this.totalCredits);
	}

	/**
	 * Saves the balance when the screen stops, pairing with the load in onStart.
	 */
	@Override
	public void onStop()
	{
		super.onStop();
		Prefs.putInt(this.getString(R.string.totalcredits), this.totalCredits);
	}

	/**
	 * The ad view is paused before the activity pauses and resumed after it resumes. Each ad call
	 * is skipped while no AdView is held.
	 */
	@Override
	protected void onPause()
	{
		if (this.adView != null)
		{
			this.adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (this.adView != null)
		{
			this.adView.resume();
		}
	}

	@Override
	public void onDestroy()
	{
		if (this.adView != null)
		{
			this.adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Builds the whole screen: measures it, derives scale, positions the reels and every control,
	 * then restores stored settings. scale and reelOffset must be set before anything that is
	 * positioned from them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.orileinclbwgwxrvjlfk417376948722ad3b299dc6cbba6129b0);

		new ScreenSetup(this).run();

		this.parentLayout = this.findViewById(R.id.parentLayout);

		// Prefs.init runs before every Prefs read further down.
		Prefs.init(this);

		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		this.screenHeight = metrics.heightPixels;
		this.screenWidth = metrics.widthPixels;

		// The cache budget is one eighth of the heap limit, expressed in kilobytes. A 256 MB limit
		// gives 32768.
		int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;
		this.bitmapCache = new BitmapCache(this, cacheSize);

		ImageView slotFrame = this.findViewById(R.id.slot_frame);
		Bitmap frameBg = ((BitmapDrawable) this.getResources().getDrawable(R.drawable.tvaa4ca91c61d83973b17aafd85bdac421)).getBitmap();
		int frameWidth = frameBg.getWidth();
		int frameHeight = frameBg.getHeight();
		// The smaller of the two ratios fits the 640 x 960 design on screen. For 1080 x 1920, 1080
		// / 640 = 1.6875 and 1920 / 960 = 2.0, so scale is 1.6875 and the spare space is vertical.
		float scaleX = this.screenWidth / 640.0F;
		float scaleY = this.screenHeight / 960.0F;
		this.scale = scaleX <= scaleY ? scaleX : scaleY;
		Log.w(this.logTag, "width:" + this.screenWidth + ":height:" + this.screenHeight + ":scale:" + this.scale + ":density:" + this.getResources().getDisplayMetrics().density);
		Bitmap scaledFrame = Bitmap.createScaledBitmap(frameBg, (int) (frameWidth * this.scale), (int) (frameHeight * this.scale), true);
		FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) slotFrame.getLayoutParams();
		frameParams.gravity = Gravity.TOP | Gravity.FILL_HORIZONTAL;
		slotFrame.setLayoutParams(frameParams);
		LinearLayout reel1Container = this.findViewById(R.id.reel1);
		LinearLayout reel2Container = this.findViewById(R.id.reel2);
		LinearLayout reel3Container = this.findViewById(R.id.reel3);
		// The reels start 300 design pixels left of the centre and are placed 200 apart, with
		// their tops 390 design pixels above the centre. At 1080 x 1920 and scale 1.6875, the top
		// margin is (int)(960 - 658.125) = 301 and the left margin is (int)(540 - 506.25) = 33.
		int reelTopMargin = (int) (this.screenHeight / 2 - 390.0F * this.scale);
		int reelLeftMargin = (int) (this.screenWidth / 2 - 300.0F * this.scale);
		reel1Container.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.w7d6ec4999e1a3d872103e26d854830f4));
		reel2Container.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.w7d6ec4999e1a3d872103e26d854830f4));
		reel3Container.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.w7d6ec4999e1a3d872103e26d854830f4));
		FrameLayout.LayoutParams reel1LayoutParams = (FrameLayout.LayoutParams) reel1Container.getLayoutParams();
		reel1LayoutParams.leftMargin = reelLeftMargin;
		reel1LayoutParams.topMargin = reelTopMargin;
		reel1Container.setLayoutParams(reel1LayoutParams);
		FrameLayout.LayoutParams reel2LayoutParams = (FrameLayout.LayoutParams) reel2Container.getLayoutParams();
		reel2LayoutParams.leftMargin = (int) (reelLeftMargin + 200.0F * this.scale);
		reel2LayoutParams.topMargin = reelTopMargin;
		reel2Container.setLayoutParams(reel2LayoutParams);
		FrameLayout.LayoutParams reel3LayoutParams = (FrameLayout.LayoutParams) reel3Container.getLayoutParams();
		reel3LayoutParams.leftMargin = (int) (reelLeftMargin + 400.0F * this.scale);
		reel3LayoutParams.topMargin = reelTopMargin;
		reel3Container.setLayoutParams(reel3LayoutParams);
		// A reel for slot_temp is built the same way as the three visible ones, with the same
		// adapter type and shared listeners, and then hidden.
		WheelView tempReel = this.createReel(R.id.slot_temp);
		tempReel.setVisibleItems(3);
		tempReel.setVisibility(View.GONE);
		this.reel1 = this.createReel(R.id.slot_1);
		this.reel1.setVisibleItems(3);
		this.reel2 = this.createReel(R.id.slot_2);
		this.reel2.setVisibleItems(3);
		this.reel3 = this.createReel(R.id.slot_3);
		this.reel3.setVisibleItems(3);
		// preloadBitmaps scales by scale, so it must run after scale is computed.
		this.preloadBitmaps();
		this.reelOffset = this.symbolHeight * this.scale * 3.0F;
		this.quarterWidth = this.screenWidth / 4;
		this.coinsText = this.findViewById(R.id.coinBox);
		this.creditsText = this.findViewById(R.id.creditsBox);
		this.betText = this.findViewById(R.id.betAmount);
		this.payLinesText = this.findViewById(R.id.payLines);
		this.freeCoinsButton = this.findViewById(R.id.freeCoinsButton);
		this.coinsText.setText("0");
		// Counters and buttons are laid out below the reels, measured from the screen centre plus
		// reelOffset. buttonSize is 84 at scale 1.6875.
		int buttonSize = (int) (50.0F * this.scale);
		int coinWidth = this.screenWidth / 2 - buttonSize;
		int verticalOffset = (int) (390.0F * this.scale);
		FrameLayout.LayoutParams coinLayoutParams = (FrameLayout.LayoutParams) this.coinsText.getLayoutParams();
		coinLayoutParams.topMargin = (int) (this.screenHeight / 2 - verticalOffset + this.reelOffset + 20.0F * this.scale);
		// Centres the coin counter. At width 1080 with buttonSize 84 it is 456 wide and starts at
		// 540 - 228 = 312.
		coinLayoutParams.leftMargin = this.screenWidth / 2 - (this.screenWidth / 2 - buttonSize) / 2;
		coinLayoutParams.width = coinWidth;
		coinLayoutParams.height = buttonSize;
		this.coinsText.setLayoutParams(coinLayoutParams);
		FrameLayout.LayoutParams creditsLayoutParams = (FrameLayout.LayoutParams) this.creditsText.getLayoutParams();
		creditsLayoutParams.topMargin = (int) (this.screenHeight / 2 - verticalOffset + this.reelOffset + 90.0F * this.scale);
		creditsLayoutParams.leftMargin = (int) (15.0F * this.scale);
		creditsLayoutParams.width = this.screenWidth / 2 - buttonSize;
		this.creditsText.setLayoutParams(creditsLayoutParams);
		FrameLayout.LayoutParams betLayoutParams = (FrameLayout.LayoutParams) this.betText.getLayoutParams();
		betLayoutParams.topMargin = (int) (this.screenHeight / 2 - verticalOffset + this.reelOffset + 90.0F * this.scale);
		betLayoutParams.leftMargin = (int) (this.screenWidth / 2 + 10.0F * this.scale);
		betLayoutParams.width = this.screenWidth / 4 - buttonSize / 2;
		this.betText.setLayoutParams(betLayoutParams);
		this.betText.setText("" + this.totalBet);
		FrameLayout.LayoutParams payLinesLayoutParams = (FrameLayout.LayoutParams) this.payLinesText.getLayoutParams();
		payLinesLayoutParams.topMargin = (int) (this.screenHeight / 2 - verticalOffset + this.reelOffset + 90.0F * this.scale);
		payLinesLayoutParams.leftMargin = (int) (this.screenWidth * 3 / 4 + 5.0F * this.scale);
		payLinesLayoutParams.width = this.screenWidth / 4 - buttonSize / 2;
		this.payLinesText.setLayoutParams(payLinesLayoutParams);
		this.payLinesText.setText("" + this.payLines);
		FrameLayout.LayoutParams freeCoinsLayoutParams = (FrameLayout.LayoutParams) this.freeCoinsButton.getLayoutParams();
		freeCoinsLayoutParams.topMargin = (int) (this.screenHeight / 2 - verticalOffset + this.reelOffset + 30.0F * this.scale);
		freeCoinsLayoutParams.leftMargin = (int) (this.screenWidth / 2 - 280.0F * this.scale);
		freeCoinsLayoutParams.width = buttonSize;
		freeCoinsLayoutParams.height = buttonSize;
		this.freeCoinsButton.setLayoutParams(freeCoinsLayoutParams);
		this.freeCoinsButton.setOnClickListener(this);
		// The button shows only when more than bonusIntervalMs has passed since the stored claim
		// time. A claim 61 minutes ago shows it and starts the pulse; a claim 59 minutes ago keeps
		// it hidden.
		long lastDailyBonus = Prefs.getLong(this.getString(R.string.dailyBonus));
		if (System.currentTimeMillis() - lastDailyBonus > this.bonusIntervalMs)
		{
			this.freeCoinsButton.setVisibility(View.VISIBLE);
			this.startBonusPulse();
		}
		else
		{
			this.freeCoinsButton.setVisibility(View.GONE);
		}
		// The first bonus check is posted for 60 s later whatever the button state.
		this.scheduleBonusTick();
		this.customBetButton = this.findViewById(R.id.customBetAmountButton);
		this.customBetText = this.customBetButton.findViewById(R.id.customBetAmountText);
		this.customBetText.setText("1 Chip");
		// (int) this.scale truncates before multiplying, but width and height are assigned
		// explicitly below, so those values are the ones used. The same applies to the spin, pay
		// line and max bet buttons.
		FrameLayout.LayoutParams betBtnLayoutParams = new FrameLayout.LayoutParams((int) this.scale * 110, (int) (200.0F * this.scale));
		betBtnLayoutParams.leftMargin = (int) (20.0F * this.scale);
		betBtnLayoutParams.topMargin = (int) (this.screenHeight / 2 - 390.0F * this.scale + this.reelOffset + 200.0F * this.scale);
		betBtnLayoutParams.width = (int) (130.0F * this.scale);
		betBtnLayoutParams.height = (int) (130.0F * this.scale);
		this.customBetButton.setLayoutParams(betBtnLayoutParams);
		this.customBetButton.setId(R.id.select_bet);
		this.customBetButton.setOnClickListener(this);
		// The spin and max bet buttons are created in code and given ids so that onClick and
		// setControlsEnabled can find them.
		ImageView spinButton = new ImageView(this);
		spinButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.sipyz084f06e84687ead3edcd32995643f77d));
		FrameLayout.LayoutParams spinLayoutParams = new FrameLayout.LayoutParams((int) this.scale * 110, (int) (110.0F * this.scale));
		spinLayoutParams.leftMargin = (int) (this.quarterWidth * 3 + 5.0F * this.scale);
		spinLayoutParams.topMargin = (int) (this.screenHeight / 2 - 390.0F * this.scale + this.reelOffset + 190.0F * this.scale);
		spinLayoutParams.width = (int) (150.0F * this.scale);
		spinLayoutParams.height = (int) (150.0F * this.scale);
		spinButton.setLayoutParams(spinLayoutParams);
		this.parentLayout.addView(spinButton);
		spinButton.setId(R.id.spin_button);
		spinButton.setOnClickListener(this);
		this.customPayLineButton = this.findViewById(R.id.customPayLineButton);
		this.customPayLineText = this.customPayLineButton.findViewById(R.id.customBetAmountText);
		this.customPayLineText.setText("1 Line");
		FrameLayout.LayoutParams payLineBtnLayoutParams = new FrameLayout.LayoutParams((int) this.scale * 110, (int) (110.0F * this.scale));
		payLineBtnLayoutParams.leftMargin = (int) (this.quarterWidth + 20.0F * this.scale);
		payLineBtnLayoutParams.topMargin = (int) (this.screenHeight / 2 - 390.0F * this.scale + this.reelOffset + 200.0F * this.scale);
		payLineBtnLayoutParams.width = (int) (130.0F * this.scale);
		payLineBtnLayoutParams.height = (int) (130.0F * this.scale);
		this.customPayLineButton.setLayoutParams(payLineBtnLayoutParams);
		this.customPayLineButton.setId(R.id.spin_line_button);
		this.customPayLineButton.setOnClickListener(this);
		ImageView maxBetButton = new ImageView(this);
		maxBetButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.rlvljfc04b82a3c5c6ca087a02d76b941a51b7));
		FrameLayout.LayoutParams maxBetLayoutParams = new FrameLayout.LayoutParams((int) this.scale * 110, (int) (110.0F * this.scale));
		maxBetLayoutParams.leftMargin = (int) (this.quarterWidth * 2 + 20.0F * this.scale);
		maxBetLayoutParams.topMargin = (int) (this.screenHeight / 2 - 390.0F * this.scale + this.reelOffset + 200.0F * this.scale);
		maxBetLayoutParams.width = (int) (130.0F * this.scale);
		maxBetLayoutParams.height = (int) (130.0F * this.scale);
		maxBetButton.setLayoutParams(maxBetLayoutParams);
		this.parentLayout.addView(maxBetButton);
		maxBetButton.setId(R.id.bet_max);
		maxBetButton.setOnClickListener(this);
		ImageView infoButton = this.findViewById(R.id.payTableInfoButton);
		FrameLayout.LayoutParams infoLayoutParams = (FrameLayout.LayoutParams) infoButton.getLayoutParams();
		infoLayoutParams.topMargin = (int) (this.screenHeight / 2 - 390.0F * this.scale + this.reelOffset + 20.0F * this.scale);
		infoLayoutParams.leftMargin = this.screenWidth / 2 - (this.screenWidth / 2 - 60) / 2 + (int) (284.0F * this.scale);
		infoLayoutParams.width = (int) (60.0F * this.scale);
		infoLayoutParams.height = (int) (60.0F * this.scale);
		infoButton.setLayoutParams(infoLayoutParams);
		infoButton.setOnClickListener(this);
		ImageView soundOnBtn = this.findViewById(R.id.soundOnButton);
		FrameLayout.LayoutParams soundOnLayoutParams = (FrameLayout.LayoutParams) soundOnBtn.getLayoutParams();
		soundOnLayoutParams.topMargin = (int) (this.screenHeight / 2 - 390.0F * this.scale + this.reelOffset + 20.0F * this.scale);
		soundOnLayoutParams.leftMargin = (int) (this.screenWidth / 2 - 210.0F * this.scale);
		soundOnLayoutParams.width = (int) (60.0F * this.scale);
		soundOnLayoutParams.height = (int) (60.0F * this.scale);
		soundOnBtn.setLayoutParams(soundOnLayoutParams);
		soundOnBtn.setOnClickListener(this);
		ImageView soundOffBtn = this.findViewById(R.id.soundOffButton);
		FrameLayout.LayoutParams soundOffLayoutParams = (FrameLayout.LayoutParams) soundOffBtn.getLayoutParams();
		soundOffLayoutParams.topMargin = (int) (this.screenHeight / 2 - 390.0F * this.scale + this.reelOffset + 20.0F * this.scale);
		soundOffLayoutParams.leftMargin = (int) (this.screenWidth / 2 - 210.0F * this.scale);
		soundOffLayoutParams.width = (int) (60.0F * this.scale);
		soundOffLayoutParams.height = (int) (60.0F * this.scale);
		soundOffBtn.setLayoutParams(soundOffLayoutParams);
		soundOffBtn.setOnClickListener(this);
		// Sound defaults to on (stored 1). Only the button for the current state is visible: the
		// on button while sound is on, and tapping it switches sound off.
		this.soundEnabled = Prefs.getInt(this.getString(R.string.sound_prefs), 1) == 1;
		if (this.soundEnabled)
		{
			soundOffBtn.setVisibility(View.GONE);
		}
		else
		{
			soundOnBtn.setVisibility(View.GONE);
		}
		SoundManager.setSoundEnabled(this.soundEnabled);
		LinearLayout progressFrameLayout = this.findViewById(R.id.progressFrame);
		FrameLayout starLayout = this.findViewById(R.id.levelStar);
		ImageView wandButton = this.findViewById(R.id.levelInfo);
		starLayout.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.igegluhy295e10e8ba380131a79d7c03acdd860e));
		wandButton.setOnClickListener(this);
		this.levelText = starLayout.findViewById(R.id.customBetAmountText);
		this.levelProgress = this.findViewById(R.id.userLevelProgressBar);
		FrameLayout.LayoutParams progressLayoutParams = (FrameLayout.LayoutParams) progressFrameLayout.getLayoutParams();
		progressLayoutParams.leftMargin = (int) (5.0F * this.scale);
		progressLayoutParams.topMargin = (int) (20.0F * this.scale);
		progressFrameLayout.setLayoutParams(progressLayoutParams);
		// The level, bet per line and line count are restored here. Level 1 gives maxBet 2 and an
		// XP target of fibonacci(6) = 8.
		this.currentLevel = Prefs.getInt(this.getString(R.string.progressLevel), 1);
		this.levelText.setText("" + this.currentLevel);
		this.maxBet = this.currentLevel + 1;
		int maxLevelValue = fibonacci(this.currentLevel + 5);
		this.levelProgress.setMax(maxLevelValue);
		this.betAmount = Prefs.getInt("selectedBetAmount", 1);
		this.payLines = Prefs.getInt("payLine", 1);
		// The total bet and both button labels are rebuilt from the restored values, with a
		// singular label for 1.
		this.totalBet = this.betAmount * this.payLines;
		this.betText.setText("" + this.totalBet);
		if (this.betAmount == 1)
		{
			this.customBetText.setText(this.betAmount + " Chip");
		}
		else
		{
			this.customBetText.setText(this.betAmount + " Chips");
		}
		if (this.payLines == 1)
		{
			this.customPayLineText.setText(this.payLines + " Line");
		}
		else
		{
			this.customPayLineText.setText(this.payLines + " Lines");
		}
		this.payLinesText.setText("" + this.payLines);
		int currentProgress = Prefs.getInt(this.getString(R.string.currentLevelValue), 1);
		this.minBet = Prefs.getInt(this.getString(R.string.minimumBet), 1);
		this.levelProgress.setProgress(currentProgress);
		WitchAnimationView witchView = this.findViewById(R.id.witchAnimation);
		// setScale takes an int, so the cast truncates: 1.6875 becomes 1.
		witchView.setScale((int) this.scale);
		witchView.setVisibility(View.GONE);
		// With callback pointing back here, the onSpinComplete call in handleSpinMessage reaches
		// maybeShowInterstitial.
		this.callback = this;
		(new Handler()).postDelayed(new IntroTask(this), 2000L);
	}

	/**
	 * Posts one BonusTickTask for 60 s later on a Handler bound to the calling thread.
	 */
	private void scheduleBonusTick()
	{
		(new Handler()).postDelayed(new BonusTickTask(this), 60000L);
	}

	/**
	 * Loads the pulse animation once and reuses it on every later start.
	 */
	private void startBonusPulse()
	{
		if (this.pulseAnimation == null)
		{
			this.pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.sspuwuokxgnfizzrj12a7c0a0a23e10d0053f78738e3627d9);
		}
		if (this.pulseAnimation != null)
		{
			this.freeCoinsButton.startAnimation(this.pulseAnimation);
		}
	}

	private void showWinHighlight(int line, int type)
	{
		// type 1 is a two-of-kind win, and only cells holding the drawable compared below get a
		// box. Any other type boxes all three cells. line is a line id from 1 to 5.
		WinLineImageView rect1 = this.findViewById(R.id.winRectView);
		WinLineImageView rect2 = this.findViewById(R.id.winRectView2);
		WinLineImageView rect3 = this.findViewById(R.id.winRectView3);
		if (type == 1)
		{
			switch (line)
			{
				case 1:
					if (this.symbolGrid[0][0] == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b)
					{
						rect1.setVisibility(View.VISIBLE);
					}
					if (this.symbolGrid[1][0] == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b)
					{
						rect2.setVisibility(View.VISIBLE);
					}
					if (this.symbolGrid[2][0] == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b)
					{
						rect3.setVisibility(View.VISIBLE);
					}
					break;
				case 2:
					if (this.symbolGrid[0][1] == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b)
					{
						rect1.setVisibility(View.VISIBLE);
					}
					if (this.symbolGrid[1][1] == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b)
					{
						rect2.setVisibility(View.VISIBLE);
					}
					if (this.symbolGrid[2][1] == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b)
					{
						rect3.setVisibility(View.VISIBLE);
					}
					break;
				case 3:
					if (this.symbolGrid[0][2] == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b)
					{
						rect1.setVisibility(View.VISIBLE);
					}
					if (this.symbolGrid[1][2] == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b)
					{
						rect2.setVisibility(View.VISIBLE);
					}
					if (this.symbolGrid[2][2] == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b)
					{
						rect3.setVisibility(View.VISIBLE);
					}
					break;
				case 4:
					if (this.symbolGrid[0][0] == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b)
					{
						rect1.setVisibility(View.VISIBLE);
					}
					if (this.symbolGrid[1][1] == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b)
					{
						rect2.setVisibility(View.VISIBLE);
					}
					if (this.symbolGrid[2][2] == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b)
					{
						rect3.setVisibility(View.VISIBLE);
					}
					break;
				case 5:
					if (this.symbolGrid[0][2] == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b)
					{
						rect1.setVisibility(View.VISIBLE);
					}
					if (this.symbolGrid[1][1] == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b)
					{
						rect2.setVisibility(View.VISIBLE);
					}
					if (this.symbolGrid[2][0] == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b)
					{
						rect3.setVisibility(View.VISIBLE);
					}
					break;
				default:
					break;
			}
		}
		else
		{
			rect1.setVisibility(View.VISIBLE);
			rect2.setVisibility(View.VISIBLE);
			rect3.setVisibility(View.VISIBLE);
		}
		// Each box is one row tall (a third of the reel height) at its reel's screen x. At scale
		// 1.6875 the top, middle and bottom rows start at 298, 517 and 733.
		int[] position = new int[2];
		this.reel1.getLocationOnScreen(position);
		int offset = (int) (this.screenHeight / 2 - 390.0F * this.scale);
		int topMargin;
		if (line == 2)
		{
			topMargin = (int) (offset + (this.reelOffset - 10.0F) / 3.0F);
		}
		else if (line != 3 && line != 5)
		{
			topMargin = offset - 3;
		}
		else
		{
			topMargin = (int) (offset + (this.reelOffset - 10.0F) * 2.0F / 3.0F);
		}
		rect1.setRect(position[0], topMargin, this.reel1.getWidth(), this.reel1.getHeight() / 3);
		if (line != 2 && line != 4 && line != 5)
		{
			if (line == 3)
			{
				topMargin = (int) (offset + (this.reelOffset - 10.0F) * 2.0F / 3.0F);
			}
			else
			{
				topMargin = offset - 3;
			}
		}
		else
		{
			topMargin = (int) (offset + (this.reelOffset - 10.0F) / 3.0F);
		}
		this.reel2.getLocationOnScreen(position);
		rect2.setRect(position[0], topMargin, this.reel2.getWidth(), this.reel2.getHeight() / 3);
		if (line == 2)
		{
			topMargin = (int) (offset + (this.reelOffset - 10.0F) / 3.0F);
		}
		else if (line != 3 && line != 4)
		{
			topMargin = offset - 3;
		}
		else
		{
			topMargin = (int) (offset + (this.reelOffset - 10.0F) * 2.0F / 3.0F);
		}
		this.reel3.getLocationOnScreen(position);
		rect3.setRect(position[0], topMargin, this.reel3.getWidth(), this.reel3.getHeight() / 3);
		Log.w(this.logTag, position[0] + ":" + topMargin + ":" + position[0] + this.reel3.getWidth() + ":" + position[1] + this.reel3.getHeight() / 3);
	}

	/**
	 * Switches the four play controls together. The sound, info, level and bonus buttons are not
	 * touched, so they stay usable during a spin.
	 */
	private void setControlsEnabled(boolean enabled)
	{
		this.customPayLineButton.setEnabled(enabled);
		this.customBetButton.setEnabled(enabled);
		this.findViewById(R.id.bet_max).setEnabled(enabled);
		this.findViewById(R.id.spin_button).setEnabled(enabled);
	}

	/**
	 * Gives the reel a new ReelAdapter and a random start item from 0 to 9. It registers the
	 * shared change and scroll listeners so every reel reports to the same two trackers, and the
	 * reel is made cyclic and disabled.
	 */
	private WheelView createReel(int reelId)
	{
		WheelView reel = this.findReel(reelId);
		reel.setViewAdapter(new ReelAdapter(this, this));
		int startPos = (int) (Math.random() * 10.0D);
		reel.setCurrentItem(startPos);
		reel.changeListeners.add(this.wheelChangeListener);
		reel.scrollListeners.add(this.scrollListener);
		reel.setCyclic(true);
		reel.setEnabled(false);
		return reel;
	}

	/**
	 * Keeps the first bitmap stored under a key. A later bitmap for the same key is not stored.
	 */
	private void cacheBitmap(Integer key, Bitmap bitmap)
	{
		if (this.getCachedBitmap(key) == null)
		{
			this.bitmapCache.put(key, bitmap);
		}
	}

	public final Bitmap getCachedBitmap(Integer key)
	{
		return this.bitmapCache.get(key);
	}

	/**
	 * Decodes every frame of every strip plus the transparent image and scales each to one cell.
	 * Later lookups by drawable id then return bitmaps ready to place in a cell or an animation.
	 */
	private void preloadBitmaps()
	{
		for (int[] strip : this.reelStrips)
		{
			for (int drawableId : strip)
			{
				Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.getResources(), drawableId), (int) (this.symbolWidth * this.scale), (int) (this.symbolHeight * this.scale), true);
				this.cacheBitmap(drawableId, bitmap);
			}
		}

		Bitmap transparent = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.flat_transparent), (int) (this.symbolWidth * this.scale), (int) (this.symbolHeight * this.scale), true);
		this.cacheBitmap(R.drawable.flat_transparent, transparent);
	}

	/**
	 * Builds a cell's win animation from the strip of the symbol on row (0 top, 2 bottom, anything
	 * else middle). The strip is cycled three times at 300 ms per frame, so four frames make 12
	 * frames or 3.6 s. A one-frame strip gets three frames plus three more, making 6 frames or 1.8
	 * s.
	 */
	private SpinAnimation buildSpinAnimation(WheelView reel, int row)
	{
		SpinAnimation animation = new SpinAnimation();
		int symbolId;
		if (row == 0)
		{
			symbolId = getPrevSymbol(reel);
		}
		else if (row == 2)
		{
			symbolId = getNextSymbol(reel);
		}
		else
		{
			symbolId = getCurrentSymbol(reel);
		}
		int stripIndex;
		// A strip is identified by comparing the symbol with each row's first frame.
		for (stripIndex = 0; stripIndex < this.reelStrips.length; ++stripIndex)
		{
			if (symbolId == this.reelStrips[stripIndex][0])
			{
				break;
			}
		}
		if (stripIndex >= this.reelStrips.length)
		{
			stripIndex = symbolId;
		}
		int frameDuration = 300;
		for (int i = 0, stripPos = 0; i < this.reelStrips[stripIndex].length * 3; ++i, ++stripPos)
		{
			if (stripPos == this.reelStrips[stripIndex].length)
			{
				stripPos = 0;
			}
			BitmapDrawable frame = new BitmapDrawable(this.getResources(), this.getCachedBitmap(this.reelStrips[stripIndex][stripPos]));
			animation.addFrame(frame, frameDuration);
		}
		if (this.reelStrips[stripIndex].length == 1)
		{
			for (int k = 0; k < 3; ++k)
			{
				BitmapDrawable frame = new BitmapDrawable(this.getResources(), this.getCachedBitmap(this.reelStrips[stripIndex][0]));
				animation.addFrame(frame, frameDuration);
			}
		}
		return animation;
	}

	/**
	 * Called from onSpinComplete. Since spinCount only counts this activity's spins, ads come on
	 * its 10th, 20th and later multiples.
	 */
	private void maybeShowInterstitial()
	{
		if (this.spinCount % this.interstitialEveryN == 0)
		{
			InterstitialAd.display(this);
		}
	}

	private void drawWinLine(int line)
	{
		int[] leftPos = new int[2];
		int[] rightPos = new int[2];
		this.reel1.getLocationOnScreen(leftPos);
		this.reel3.getLocationOnScreen(rightPos);
		int referenceY = (int) (this.screenHeight / 2 - 390.0F * this.scale);
		switch (line)
		{
			case 1:
				DrawView view1 = this.findViewById(R.id.winlineView1);
				view1.setVisibility(View.VISIBLE);
				int y1 = (int) (referenceY - 3 + this.reelOffset / 6.0F);
				view1.drawLine(leftPos[0], y1, rightPos[0] + this.reel1.getWidth(), y1, line);
				break;
			case 2:
				DrawView view2 = this.findViewById(R.id.winlineView2);
				view2.setVisibility(View.VISIBLE);
				int y2 = (int) (referenceY + (this.reelOffset - 10.0F) / 3.0F + this.reelOffset / 6.0F);
				view2.drawLine(leftPos[0], y2, rightPos[0] + this.reel1.getWidth(), y2, line);
				break;
			case 3:
				DrawView view3 = this.findViewById(R.id.winlineView3);
				view3.setVisibility(View.VISIBLE);
				int y3 = (int) (referenceY + (this.reelOffset - 10.0F) * 2.0F / 3.0F + this.reelOffset / 6.0F);
				view3.drawLine(leftPos[0], y3, rightPos[0] + this.reel1.getWidth(), y3, line);
				break;
			case 4:
				DrawView view4 = this.findViewById(R.id.winlineView4);
				view4.setVisibility(View.VISIBLE);
				// Diagonals join the top-row centre and the bottom-row centre. Each end is pushed
				// 20 design pixels further out, so the line overshoots the cells.
				int leftTopY = (int) (referenceY + this.reelOffset / 6.0F - 20.0F * this.scale);
				int rightBottomY = (int) (referenceY + this.reelOffset * 2.0F / 3.0F + this.reelOffset / 6.0F + 20.0F * this.scale);
				view4.drawLine(leftPos[0], leftTopY, rightPos[0] + this.reel1.getWidth(), rightBottomY, line);
				break;
			case 5:
				DrawView view5 = this.findViewById(R.id.winlineView5);
				view5.setVisibility(View.VISIBLE);
				int leftBottomY = (int) (referenceY + this.reelOffset * 2.0F / 3.0F + this.reelOffset / 6.0F + 20.0F * this.scale);
				int rightTopY = (int) (referenceY + this.reelOffset / 6.0F - 20.0F * this.scale);
				view5.drawLine(leftPos[0], leftBottomY, rightPos[0] + this.reel1.getWidth(), rightTopY, line);
				break;
			default:
				break;
		}
	}

	private ImageView createWinOverlay(int[] reelPosition, int row)
	{
		// row here is a row index 0 to 2 taken from getLeftReelRow and its siblings, not a line
		// id. Its values are 1 for middle, 2 for bottom and anything else for top. The tops match
		// showWinHighlight: reel top - 3, reel top + (reelOffset - 10) / 3, and reel top + 2 *
		// (reelOffset - 10) / 3.
		ImageView overlay = new ImageView(this);
		int referenceY = (int) (this.screenHeight / 2 - 390.0F * this.scale);
		FrameLayout container = this.findViewById(R.id.parentLayout);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// The overlay sits 10 pixels right of the reel's left edge and sizes itself to its
		// content. Adding it last to the parent FrameLayout draws it above the reels.
		layoutParams.leftMargin = reelPosition[0] + 10;
		if (row == 1)
		{
			layoutParams.topMargin = (int) (referenceY + (this.reelOffset - 10.0F) / 3.0F);
		}
		else if (row == 2)
		{
			layoutParams.topMargin = (int) (referenceY + (this.reelOffset - 10.0F) * 2.0F / 3.0F);
		}
		else
		{
			layoutParams.topMargin = referenceY - 3;
		}
		overlay.setLayoutParams(layoutParams);
		container.addView(overlay);
		return overlay;
	}

	/**
	 * Returns the first adapter index that holds the top-row symbol, or 0 when none matches. A
	 * symbol listed more than once resolves to its earliest copy. findNextIndex does the same for
	 * the bottom row.
	 */
	private static int findPrevIndex(WheelView reel)
	{
		ArrayList<Integer> items = reel.getViewAdapter().items;
		int prevSymbol = getPrevSymbol(reel);
		for (int i = 0; i < items.size(); ++i)
		{
			if (prevSymbol == items.get(i))
			{
				return i;
			}
		}
		return 0;
	}

	private static int findNextIndex(WheelView reel)
	{
		ArrayList<Integer> items = reel.getViewAdapter().items;
		int nextSymbol = getNextSymbol(reel);
		for (int i = 0; i < items.size(); ++i)
		{
			if (nextSymbol == items.get(i))
			{
				return i;
			}
		}
		return 0;
	}

	private static int getLeftReelRow(int line)
	{
		switch (line)
		{
			case 1:
			case 4:
				return 0;
			case 2:
				return 1;
			case 3:
				return 2;
			default:
				return 2;
		}
	}

	private static int getCenterReelRow(int line)
	{
		switch (line)
		{
			case 1:
				return 0;
			case 3:
				return 2;
			default:
				return 1;
		}
	}

	private static int getRightReelRow(int line)
	{
		switch (line)
		{
			case 2:
				return 1;
			case 3:
				return 2;
			case 4:
				return 2;
			default:
				return 0;
		}
	}

	/**
	 * True when exactly two of the three cells hold symbolIds[3]. A triple is excluded by the
	 * first test, and each pair checked must be that symbol. For example, (s3, s3, s0) is true and
	 * (s0, s0, s1) is false.
	 */
	private static boolean isTwoOfKind(int sym1, int sym2, int sym3)
	{
		return !(sym1 == sym2 && sym2 == sym3) && (sym1 == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b && sym2 == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b || sym1 == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b && sym3 == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b || sym2 == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b && sym3 == R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b);
	}

	private static boolean allMatch(int sym1, int sym2, int sym3)
	{
		return sameSymbol(sym2, sym1) && sameSymbol(sym3, sym1);
	}

	private static boolean sameSymbol(int sym1, int sym2)
	{
		return sym1 == sym2;
	}

	private WheelView findReel(int reelId)
	{
		return this.findViewById(reelId);
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			// Sets the top bet per line and all five lines, stores both, then clicks the spin
			// button. The spin path therefore does the credit check and the debit.
			case R.id.bet_max:
			{
				this.betAmount = this.maxBet;
				Prefs.putInt("selectedBetAmount", this.betAmount);
				this.payLines = 5;
				Prefs.putInt("payLine", this.payLines);
				this.payLinesText.setText("" + this.payLines);
				this.customPayLineText.setText(this.payLines + " Lines");
				this.totalBet = this.payLines * this.betAmount;
				this.betText.setText("" + this.totalBet);
				if (this.betAmount == 1)
				{
					this.customBetText.setText(this.betAmount + " Chip");
				}
				else
				{
					this.customBetText.setText(this.betAmount + " Chips");
				}
				this.findViewById(R.id.spin_button).performClick();
				break;
			}
			// Builds the level popup in code. XP left is fibonacci(level + 5) minus the stored XP,
			// so level 2 with 5 XP shows 13 - 5 = 8. The next level's maximum bet is maxBet + 1,
			// because maxBet is always the level + 1.
			case R.id.levelInfo:
			{
				Dialog popup = new Dialog(this);
				popup.setContentView(R.layout.dztjwrbranxldmrr0f3c5eedaa546f825bbcb8136e68601c);
				popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				RelativeLayout layout = popup.findViewById(R.id.popupFrame);
				Button closeButton = popup.findViewById(R.id.popupButtonClose);
				closeButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.fmzlu7816f6b55f50011d2ba73c01bd68b20d));
				layout.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.oezoejywliejxwwykcjb2bf5d53c5259b6602d190a12d3182ad));
				StyledTextView title = new StyledTextView(this);
				title.setText("Current Level: " + this.currentLevel);
				title.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.sby92a9f172da578497787f17dc72157119), null, null, null);
				title.setCompoundDrawablePadding(5);
				title.setTextSize(18.0F);
				title.setTextColor(this.getResources().getColor(R.color.white));
				RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				titleParams.topMargin = 100;
				title.setId(R.id.levelInfo);
				titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
				title.setLayoutParams(titleParams);
				layout.addView(title);
				LinearLayout infoColumn = new LinearLayout(this);
				RelativeLayout.LayoutParams infoColumnParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				infoColumnParams.topMargin = 50;
				infoColumnParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
				infoColumn.setLayoutParams(infoColumnParams);
				infoColumn.setOrientation(LinearLayout.VERTICAL);
				layout.addView(infoColumn);
				StyledTextView maxBetText = new StyledTextView(this);
				maxBetText.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.aevjbfl08e28adc09266b9d566dc04df5260362), null, null, null);
				maxBetText.setCompoundDrawablePadding(5);
				maxBetText.setTextSize(18.0F);
				maxBetText.setTextColor(this.getResources().getColor(R.color.white));
				maxBetText.setText("Maximum Bet: " + this.maxBet);
				LinearLayout.LayoutParams maxBetParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				maxBetParams.topMargin = 50;
				maxBetParams.gravity = Gravity.CENTER_HORIZONTAL;
				maxBetText.setId(R.id.maxBetInfo);
				maxBetText.setLayoutParams(maxBetParams);
				infoColumn.addView(maxBetText);
				int nextLevelMaxValue = fibonacci(this.currentLevel + 5);
				StyledTextView nextLevelText = new StyledTextView(this);
				nextLevelText.setTextSize(18.0F);
				nextLevelText.setTextColor(this.getResources().getColor(R.color.white));
				nextLevelText.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.aevjbfl08e28adc09266b9d566dc04df5260362), null, null, null);
				nextLevelText.setCompoundDrawablePadding(5);
				nextLevelText.setText("Next Level Maximum Bet: " + (this.maxBet + 1));
				LinearLayout.LayoutParams nextLevelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				nextLevelParams.topMargin = 50;
				nextLevelParams.gravity = Gravity.CENTER_HORIZONTAL;
				nextLevelText.setId(R.id.nextLevelMaxBetInfo);
				nextLevelText.setLayoutParams(nextLevelParams);
				infoColumn.addView(nextLevelText);
				StyledTextView xpToNextLevelText = new StyledTextView(this);
				xpToNextLevelText.setTextSize(18.0F);
				xpToNextLevelText.setTextColor(this.getResources().getColor(R.color.white));
				xpToNextLevelText.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.aevjbfl08e28adc09266b9d566dc04df5260362), null, null, null);
				xpToNextLevelText.setCompoundDrawablePadding(5);
				xpToNextLevelText.setText("XP to next Level: " + (nextLevelMaxValue - Prefs.getInt(this.getString(R.string.currentLevelValue), 0)));
				LinearLayout.LayoutParams xpToNextLevelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				xpToNextLevelParams.topMargin = 50;
				xpToNextLevelParams.gravity = Gravity.CENTER_HORIZONTAL;
				xpToNextLevelText.setId(R.id.xpToNextLevel);
				xpToNextLevelText.setLayoutParams(xpToNextLevelParams);
				infoColumn.addView(xpToNextLevelText);
				closeButton.setOnClickListener(new LevelInfoCloseListener(this, popup));
				popup.show();
				break;
			}
			// Cycles the bet per line through 1, 2, ..., maxBet and back to 1; with maxBet 3, a
			// click on 3 gives 1. Win boxes and lines are hidden first.
			case R.id.select_bet:
				++this.betAmount;
				this.hideWinVisuals();
				if (this.betAmount > this.maxBet)
				{
					this.betAmount = 1;
				}
				Prefs.putInt("selectedBetAmount", this.betAmount);
				this.totalBet = this.payLines * this.betAmount;
				this.betText.setText("" + this.totalBet);
				if (this.betAmount == 1)
				{
					this.customBetText.setText(this.betAmount + " Chip");
				}
				else
				{
					this.customBetText.setText(this.betAmount + " Chips");
				}
				break;
			case R.id.spin_button:
			{
				// A spin needs strictly more credits than the total bet. With 5 credits and a
				// total bet of 5 the difference is 0, so the bankruptcy popup shows, the balance
				// becomes 500 and the break skips the spin.
				if (this.totalCredits <= 0 || this.totalCredits - this.totalBet <= 0)
				{
					Dialog popup = new Dialog(this);
					popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
					popup.setContentView(R.layout.dztjwrbranxldmrr0f3c5eedaa546f825bbcb8136e68601c);
					RelativeLayout layout = popup.findViewById(R.id.popupFrame);
					layout.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.essw4c1af5aa0b10e855de5b4d6b6f1a8f1c));
					Button closeButton = popup.findViewById(R.id.popupButtonClose);
					closeButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.fmzlu7816f6b55f50011d2ba73c01bd68b20d));
					StyledTextView messageText = new StyledTextView(this);
					messageText.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.aevjbfl08e28adc09266b9d566dc04df5260362), null, null, null);
					messageText.setCompoundDrawablePadding(5);
					messageText.setTextSize(20.0F);
					messageText.setTextColor(this.getResources().getColor(R.color.white));
					messageText.setText("You are bankrupted! You receive 500 chips from the house to play.");
					RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					messageParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
					messageText.setLayoutParams(messageParams);
					layout.addView(messageText);
					this.totalCredits = 500;
					this.coinsText.setText("0");
					this.creditsText.setText("" + this.totalCredits);
					closeButton.setOnClickListener(new BankruptCloseListener(this, popup));
					popup.show();
					popup.getWindow().setLayout(600, 600);
					break;
				}
				// The counters rise before any reel moves, so the steering check, rate prompt and
				// ad cadence all include this spin.
				++this.spinCount;
				++this.spinsSinceWin;
				// The controls stay disabled until handleSpinMessage is called with a nonzero
				// what.
				this.spinToken = SoundManager.startSpin(this);
				this.setControlsEnabled(false);
				this.totalCredits -= this.totalBet;
				this.creditsText.setText("" + this.totalCredits);
				// Reel 1 spins now and draws the steering state inside spinReel. The two delayed
				// steps follow at 300 and 600 ms.
				this.spinReel(R.id.slot_1);
				(new Handler()).postDelayed(new FirstSpinStep(this), 300L);
				(new Handler()).postDelayed(new SecondSpinStep(this), 600L);
				// Lifetime spin count read by the rate prompt in applyWinnings.
				int spins = Prefs.getInt(this.getString(R.string.nbOfSpins), 0) + 1;
				Prefs.putInt(this.getString(R.string.nbOfSpins), spins);
				this.currentLevel = Prefs.getInt(this.getString(R.string.progressLevel), 1);
				this.levelText.setText("" + this.currentLevel);
				int levelXpTarget = fibonacci(this.currentLevel + 5);
				this.levelProgress.setMax(levelXpTarget);
				// Each spin adds one stored XP. Starting from level 1 with no XP, the 8th spin
				// reaches fibonacci(6) = 8 and levels up.
				int currLevelValue = Prefs.getInt(this.getString(R.string.currentLevelValue), 0) + 1;
				Prefs.putInt(this.getString(R.string.currentLevelValue), currLevelValue);
				// On API 11 and above the bar animates to the new XP over 1.5 s.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				{
					ObjectAnimator progressAnimator = ObjectAnimator.ofInt(this.levelProgress, "progress", currLevelValue);
					progressAnimator.setDuration(1500L);
					progressAnimator.setInterpolator(new DecelerateInterpolator());
					// A level-up sets the bar to 1 below, which a running animation would overwrite.
					if (currLevelValue < levelXpTarget)
					{
						progressAnimator.start();
					}
				}
				this.levelProgress.setProgress(currLevelValue);
				// A level-up raises the level and maxBet, then commits XP 0, minimum bet 1, the
				// new maximum bet and the level in one edit. The bar restarts at 1 under the next
				// target, for example 13 at level 2.
				if (currLevelValue >= levelXpTarget)
				{
					++this.currentLevel;
					this.levelText.setText("" + this.currentLevel);
					this.maxBet = this.currentLevel + 1;
					SharedPreferences.Editor prefsEditor = Prefs.getPrefs().edit();
					prefsEditor.putInt(this.getString(R.string.currentLevelValue), 0);
					prefsEditor.putInt(this.getString(R.string.minimumBet), 1);
					prefsEditor.putInt(this.getString(R.string.maximumBet), this.maxBet);
					prefsEditor.putInt(this.getString(R.string.progressLevel), this.currentLevel).commit();
					this.levelProgress.setMax(fibonacci(this.currentLevel + 5));
					this.levelProgress.setProgress(1);
					Dialog popup = new Dialog(this);
					popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
					popup.setContentView(R.layout.dztjwrbranxldmrr0f3c5eedaa546f825bbcb8136e68601c);
					RelativeLayout layout = popup.findViewById(R.id.popupFrame);
					layout.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.essw4c1af5aa0b10e855de5b4d6b6f1a8f1c));
					Button closeButton = popup.findViewById(R.id.popupButtonClose);
					closeButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.fmzlu7816f6b55f50011d2ba73c01bd68b20d));
					closeButton.setOnClickListener(new LevelUpCloseListener(this, popup));
					popup.show();
					popup.getWindow().setLayout(480, 480);
				}
				break;
			}
			case R.id.spin_line_button:
				this.findViewById(R.id.winlineView1).setVisibility(View.GONE);
				this.findViewById(R.id.winlineView2).setVisibility(View.GONE);
				this.findViewById(R.id.winlineView3).setVisibility(View.GONE);
				this.findViewById(R.id.winlineView4).setVisibility(View.GONE);
				this.findViewById(R.id.winlineView5).setVisibility(View.GONE);
				++this.payLines;
				if (this.payLines > 5)
				{
					this.payLines = 1;
				}
				Prefs.putInt("payLine", this.payLines);
				this.totalBet = this.payLines * this.betAmount;
				this.betText.setText("" + this.totalBet);
				this.payLinesText.setText("" + this.payLines);
				if (this.payLines == 1)
				{
					this.customPayLineText.setText(this.payLines + " Line");
				}
				else
				{
					this.customPayLineText.setText(this.payLines + " Lines");
				}
				if (this.payLines == 1)
				{
					this.drawWinLine(2);
				}
				else
				{
					for (int i = 1; i <= this.payLines; ++i)
					{
						if (i != 2)
						{
							this.drawWinLine(i);
						}
					}
				}
				break;
			// Claiming the bonus stores the current time as the claim time, adds 500 credits and
			// hides the button until the next hour has passed.
			case R.id.freeCoinsButton:
			{
				Dialog popup = new Dialog(this);
				popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
				popup.setContentView(R.layout.dztjwrbranxldmrr0f3c5eedaa546f825bbcb8136e68601c);
				RelativeLayout layout = popup.findViewById(R.id.popupFrame);
				layout.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.oezoejywliejxwwykcjb2bf5d53c5259b6602d190a12d3182ad));
				Button closeButton = popup.findViewById(R.id.popupButtonClose);
				closeButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.fmzlu7816f6b55f50011d2ba73c01bd68b20d));
				StyledTextView bonusText = new StyledTextView(this);
				bonusText.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.aevjbfl08e28adc09266b9d566dc04df5260362), null, null, null);
				bonusText.setCompoundDrawablePadding(5);
				bonusText.setTextSize(20.0F);
				bonusText.setTextColor(this.getResources().getColor(R.color.white));
				bonusText.setText("You received : 500 hourly bonus chips. ");
				RelativeLayout.LayoutParams bonusParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				bonusParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
				bonusText.setLayoutParams(bonusParams);
				layout.addView(bonusText);
				closeButton.setOnClickListener(new BonusCloseListener(this, popup));
				popup.show();
				popup.getWindow().setLayout(480, 480);
				Prefs.putLong(this.getString(R.string.dailyBonus), System.currentTimeMillis());
				this.totalCredits += 500;
				this.creditsText.setText("" + this.totalCredits);
				this.freeCoinsButton.setVisibility(View.GONE);
				break;
			}
			case R.id.payTableInfoButton:
			{
				Dialog popup = new Dialog(this);
				popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
				popup.setContentView(R.layout.dztjwrbranxldmrr0f3c5eedaa546f825bbcb8136e68601c);
				Button closeButton = popup.findViewById(R.id.popupButtonClose);
				closeButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.fmzlu7816f6b55f50011d2ba73c01bd68b20d));
				ImageView backgroundView = popup.findViewById(R.id.popupBg);
				backgroundView.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.tdanumvsm99c04ca94a329a894e6d9291cac4bcfe));
				closeButton.setOnClickListener(new PayTableCloseListener(this, popup));
				popup.show();
				break;
			}
			// The on button turns sound off and stores 0. The off button below does the reverse
			// and stores 1.
			case R.id.soundOnButton:
				view.setVisibility(View.GONE);
				this.findViewById(R.id.soundOffButton).setVisibility(View.VISIBLE);
				Prefs.putInt(this.getString(R.string.sound_prefs), 0);
				this.soundEnabled = false;
				SoundManager.setSoundEnabled(this.soundEnabled);
				break;
			case R.id.soundOffButton:
				view.setVisibility(View.GONE);
				this.findViewById(R.id.soundOnButton).setVisibility(View.VISIBLE);
				Prefs.putInt(this.getString(R.string.sound_prefs), 1);
				this.soundEnabled = true;
				SoundManager.setSoundEnabled(this.soundEnabled);
				break;
			default:
				break;
		}
	}

	/**
	 * Recursive Fibonacci with fib(1) = fib(2) = 1, so fib(6) = 8, fib(7) = 13 and fib(8) = 21.
	 * Arguments below 1 never reach a base case, and the number of calls grows exponentially with
	 * level.
	 */
	private static int fibonacci(int level)
	{
		return level != 1 && level != 2 ? fibonacci(level - 1) + fibonacci(level - 2) : 1;
	}

	/**
	 * Hides the three win boxes and all five pay line views.
	 */
	private void hideWinVisuals()
	{
		WinLineImageView rect1 = this.findViewById(R.id.winRectView);
		WinLineImageView rect2 = this.findViewById(R.id.winRectView2);
		WinLineImageView rect3 = this.findViewById(R.id.winRectView3);
		rect1.setVisibility(View.GONE);
		rect2.setVisibility(View.GONE);
		rect3.setVisibility(View.GONE);
		this.findViewById(R.id.winlineView1).setVisibility(View.GONE);
		this.findViewById(R.id.winlineView2).setVisibility(View.GONE);
		this.findViewById(R.id.winlineView3).setVisibility(View.GONE);
		this.findViewById(R.id.winlineView4).setVisibility(View.GONE);
		this.findViewById(R.id.winlineView5).setVisibility(View.GONE);
	}

	// After a random number of losing spins the reels are steered onto a chosen winning icon
	private void spinReel(int reelId)
	{
		WheelView reel = this.findReel(reelId);
		if (reelId == R.id.slot_1)
		{
			// Only reel 1 draws a threshold, so reels 2 and 3 test the same spinsSinceWin against
			// the same value and take the same branch, as long as spinsSinceWin does not change
			// between them. With spinsSinceWin 6, a threshold of 5 steers and a threshold of 7
			// spins freely.
			this.forcedWinThreshold = RandomUtil.randomInRange(4, 8);
		}
		if (this.spinsSinceWin > this.forcedWinThreshold)
		{
			if (reelId == R.id.slot_1)
			{
				this.winIconA = RandomUtil.randomInRange(3, 4);
				// winLine is the pay line id handed to setReelStop as its position. evaluateSpin
				// counts a win on that line only when payLines covers it.
				this.winLine = RandomUtil.randomInRange(1, 5);
			}

			if (reelId == R.id.slot_1)
			{
				// The icon comes from a draw of 0 to 999: up to 220 gives symbolIds[8], 221-330
				// [7], 331-440 [6], 441-550 [5], 551-660 [3], 661-770 [4], 771-890 [0], 891-960
				// [1], and above 960 [2]. A draw of 500 picks symbolIds[5], which pays 20 per
				// line.
				this.winIcon = (int) (Math.random() * 1000.0D);
				if (this.winIcon <= 100)
				{
					this.winIcon = R.drawable.wiem29b53d5d5f717beeeb7f0fa7d75c7c57;
				}
				else if (this.winIcon > 100 && this.winIcon <= 220)
				{
					this.winIcon = R.drawable.wiem29b53d5d5f717beeeb7f0fa7d75c7c57;
				}
				else if (this.winIcon > 220 && this.winIcon <= 330)
				{
					this.winIcon = R.drawable.bugvg966f9431174e3ba13e808099aaded505;
				}
				else if (this.winIcon > 330 && this.winIcon <= 440)
				{
					this.winIcon = R.drawable.mhdtegzms454dbf06f744d8bb1f92a162869b2c54;
				}
				else if (this.winIcon > 440 && this.winIcon <= 550)
				{
					this.winIcon = R.drawable.hca1fb40f151db25ed414fe5712b12da8;
				}
				else if (this.winIcon > 550 && this.winIcon <= 660)
				{
					this.winIcon = R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b;
				}
				else if (this.winIcon > 660 && this.winIcon <= 770)
				{
					this.winIcon = R.drawable.ymsxjiiipfaf467a7c9470bbeaf007b46425d1d579;
				}
				else if (this.winIcon > 770 && this.winIcon <= 890)
				{
					this.winIcon = R.drawable.md0be31bacebe55cd44dcea1aa7cd882f;
				}
				else if (this.winIcon > 890 && this.winIcon <= 960)
				{
					this.winIcon = R.drawable.vavkeuyiew02665f2227f4a0035c1aaac554aa09f5;
				}
				else if (this.winIcon > 960)
				{
					this.winIcon = R.drawable.hrfqjywsjcuyauheccly687aa9975a4d9aa28b56ccb48e4bd029;
				}
				Log.w("hal-slot", " winning icon: " + this.winIcon);
			}

			// Each reel of a steered spin stops with winIcon on winLine. Reel 3 then clears the
			// steering state so the next spin starts a fresh count.
			this.setReelStop(reelId, this.winIcon, this.winLine);
			if (reelId == R.id.slot_3)
			{
				this.spinsSinceWin = 0;
				this.winIconA = -1;
				this.winLine = -1;
				this.winIcon = -1;
				this.forcedWinThreshold = -1;
			}
		}
		else
		{
			// An unsteered spin scrolls by -950 to -901 items.
			int spinAmount = (int) (Math.random() * 50.0D) - 950;
			reel.scroll(spinAmount);
		}
	}

	/**
	 * Scrolls the reel so symbolId lands on the row that position (a line id) needs on this reel.
	 * Every index holding symbolId starts its own scroll, so a symbol listed more than once is
	 * scrolled to more than once.
	 */
	private void setReelStop(int reelId, int symbolId, int position)
	{
		WheelView targetReel = this.findReel(reelId);
		int currentItem = targetReel.getCurrentItem();
		ReelAdapter adapter = targetReel.getViewAdapter();
		int finalSpin = 0;
		for (int i = 0; i < adapter.getItemsCount(); ++i)
		{
			if (symbolId == adapter.items.get(i))
			{
				int spinBase = (int) (Math.random() * 50.0D);
				// The base turn truncates toward zero to a multiple of 9 between -945 and -900.
				// For example, spinBase 20 gives -930 / 9 = -103, then -927.
				int spinAmount = (spinBase - 950) / 9 * 9;
				switch (position)
				{
					case 1:
						finalSpin = 10 - currentItem + i;
						break;
					case 2:
						finalSpin = 9 - currentItem + i;
						break;
					case 3:
						finalSpin = 8 - currentItem + i;
						break;
					case 4:
						if (reelId == R.id.slot_1)
						{
							finalSpin = 10 - currentItem + i;
						}
						else if (reelId == R.id.slot_2)
						{
							finalSpin = 9 - currentItem + i;
						}
						else if (reelId == R.id.slot_3)
						{
							finalSpin = 8 - currentItem + i;
						}
						break;
					case 5:
						if (reelId == R.id.slot_1)
						{
							finalSpin = 8 - currentItem + i;
						}
						else if (reelId == R.id.slot_2)
						{
							finalSpin = 9 - currentItem + i;
						}
						else if (reelId == R.id.slot_3)
						{
							finalSpin = 10 - currentItem + i;
						}
						break;
					default:
						break;
				}
				targetReel.scroll(spinAmount + finalSpin);
			}
		}
	}

	/**
	 * Symbol on the middle row.
	 */
	private static int getCurrentSymbol(WheelView reel)
	{
		int currentItem = reel.getCurrentItem();
		ArrayList<Integer> items = reel.getViewAdapter().items;
		return items.get(currentItem);
	}

	/**
	 * Top-row symbol: the neighbour before the first index whose value equals the current symbol,
	 * wrapping from index 0 to the last. The search matches at currentItem at the latest, so it
	 * always returns from the loop, and with duplicates the earliest copy's neighbour is used.
	 */
	private static int getPrevSymbol(WheelView reel)
	{
		int currentItem = reel.getCurrentItem();
		ArrayList<Integer> items = reel.getViewAdapter().items;
		int currentValue = items.get(currentItem);
		for (int i = 0; i < items.size(); ++i)
		{
			if (currentValue == items.get(i))
			{
				if (i == 0)
				{
					return items.get(items.size() - 1);
				}
				return items.get(i - 1);
			}
		}
		return 0;
	}

	/**
	 * Bottom-row symbol, found the same way and wrapping from the last index to 0.
	 */
	private static int getNextSymbol(WheelView reel)
	{
		int currentItem = reel.getCurrentItem();
		ArrayList<Integer> items = reel.getViewAdapter().items;
		int currentValue = items.get(currentItem);
		for (int i = 0; i < items.size(); ++i)
		{
			if (currentValue == items.get(i))
			{
				if (i == items.size() - 1)
				{
					return items.get(0);
				}
				return items.get(i + 1);
			}
		}
		return 0;
	}

	/**
	 * Base payout per three-of-a-kind line before betAmount: symbolIds[1] 1000, [2] 500, [0] 300,
	 * [7] 200, [8] 100, [6] 50, [4] 30, [5] 20, [3] 15. Any other id pays 0.
	 */
	private static int getSymbolPayout(int symbolId)
	{
		int payout;
		switch (symbolId)
		{
			case R.drawable.hrfqjywsjcuyauheccly687aa9975a4d9aa28b56ccb48e4bd029:
				payout = 500;
				break;
			case R.drawable.vavkeuyiew02665f2227f4a0035c1aaac554aa09f5:
				payout = 1000;
				break;
			case R.drawable.bugvg966f9431174e3ba13e808099aaded505:
				payout = 200;
				break;
			case R.drawable.wiem29b53d5d5f717beeeb7f0fa7d75c7c57:
				payout = 100;
				break;
			case R.drawable.md0be31bacebe55cd44dcea1aa7cd882f:
				payout = 300;
				break;
			case R.drawable.mhdtegzms454dbf06f744d8bb1f92a162869b2c54:
				payout = 50;
				break;
			case R.drawable.pjucgxjb0ae7bde576305d4a3c28b644382c62b:
				payout = 15;
				break;
			case R.drawable.ymsxjiiipfaf467a7c9470bbeaf007b46425d1d579:
				payout = 30;
				break;
			case R.drawable.hca1fb40f151db25ed414fe5712b12da8:
				payout = 20;
				break;
			default:
				payout = 0;
		}
		return payout;
	}

	/**
	 * GameCallback hook that only records readiness in ready.
	 */
	@Override
	public final void onReady()
	{
		this.ready = true;
	}

	/**
	 * Reached through callback when handleSpinMessage ends a spin.
	 */
	@Override
	public final void onSpinComplete()
	{
		this.maybeShowInterstitial();
	}
}
