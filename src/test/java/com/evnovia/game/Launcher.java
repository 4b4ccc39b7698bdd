package com.evnovia.game;

import android.content.Intent;
import android.graphics.Bitmap;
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
		FlatGameActivity game = (FlatGameActivity) Robolectric.buildActivity(FlatGameActivity.class, launch).setup().get();
		System.out.println("credits: " + text(game, R.id.creditsBox) + ", bet: " + text(game, R.id.betAmount)
				+ ", lines: " + text(game, R.id.payLines) + ", level: " + text(game.findViewById(R.id.levelStar), R.id.customBetAmountText));
		View screen = game.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new android.graphics.Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/screen.png"))
		{
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen saved as target/screen.png");
	}

	private static CharSequence text(Object parent, int id)
	{
		View view = parent instanceof FlatGameActivity ? ((FlatGameActivity) parent).findViewById(id) : ((View) parent).findViewById(id);
		return ((TextView) view).getText();
	}
}
