package com.evnovia.game.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The witch animation's place on the screen; the activity keeps it hidden, so it draws nothing.
 */
public class WitchAnimationView extends View
{
	private int scale = 1;

	public WitchAnimationView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setScale(int scale)
	{
		this.scale = scale;
	}
}
