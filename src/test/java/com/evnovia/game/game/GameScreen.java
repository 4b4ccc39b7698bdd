package com.evnovia.game.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.evnovia.game.wheel.WheelView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Test helper: the game screen as the launcher opens it, driven by clicks on its views.
 */
class GameScreen
{
	final ActivityController<FlatGameActivity> controller;
	final FlatGameActivity activity;

	GameScreen()
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("mummy.slot.tomb.of.treasure");
		this.controller = Robolectric.buildActivity(FlatGameActivity.class, launch).setup();
		this.activity = this.controller.get();
	}

	// the settings that the game stores, before or after it starts
	static SharedPreferences prefs()
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences("game", 0);
	}

	WheelView[] reels()
	{
		return new WheelView[]{FlatGameActivity.getReel1(this.activity), FlatGameActivity.getReel2(this.activity), FlatGameActivity.getReel3(this.activity)};
	}

	void click(int id)
	{
		this.activity.findViewById(id).performClick();
	}

	String text(int id)
	{
		return this.textIn(android.R.id.content, id);
	}

	// the text of view id inside the view parentId, as for the buttons' own labels
	String textIn(int parentId, int id)
	{
		return ((TextView) this.activity.findViewById(parentId).findViewById(id)).getText().toString();
	}

	static void idle(Duration duration)
	{
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	// Clicks spin and lets the main looper run until the controls are back.
	void spin()
	{
		this.click(mummy.slot.tomb.of.treasure.R.id.spin_button);
		this.finishSpin();
	}

	void finishSpin()
	{
		for (int i = 0; i < 120 && !this.activity.findViewById(mummy.slot.tomb.of.treasure.R.id.spin_button).isEnabled(); ++i)
		{
			idle(Duration.ofMillis(500));
		}
	}
}
