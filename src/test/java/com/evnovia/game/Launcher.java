/*
 * Opens the game screen under Robolectric, prints four of its shown values and writes a PNG of the
 * whole window. The activity is built with the package's launch intent and fully set up, and its
 * decor view supplies both the texts, read through a small lookup helper, and the drawing.
 */
package com.evnovia.game;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;


import com.evnovia.game.game.FlatGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import mummy.slot.tomb.of.treasure.R;

/**
 * The start: Robolectric, the game's host here, opens the screen that the launcher entry names,
 * prints what it shows and saves it as target/screen.png. Run it with mvn -q test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher
{
	@Test
	public void start() throws Exception
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("mummy.slot.tomb.of.treasure");
		// setup() runs create, start, postCreate, resume and visible, so the layout exists and is
		// measured before it is read.
		FlatGameActivity game = Robolectric.buildActivity(FlatGameActivity.class, launch).setup().get();
		View screen = game.getWindow().getDecorView();
		// customBetAmountText occurs under several parents (the tests also read it under
		// select_bet and spin_line_button), so for the level it is looked up only within
		// levelStar.
		System.out.println("credits: " + text(screen, R.id.creditsBox) + ", bet: " + text(screen, R.id.betAmount)
				+ ", lines: " + text(screen, R.id.payLines) + ", level: " + text(screen.findViewById(R.id.levelStar), R.id.customBetAmountText));
		// The bitmap takes the decor view's laid-out size; a zero width or height would make
		// createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/screen.png"))
		{
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen saved as target/screen.png");
	}

	/**
	 * A missing id gives a NullPointerException and a view that is not a TextView gives a
	 * ClassCastException.
	 */
	private static CharSequence text(View parent, int id)
	{
		return ((TextView) parent.findViewById(id)).getText();
	}
}
