/*
 * Makes each instance's text opaque white and bold; the one-argument constructor passes null
 * attributes to the two-argument one, which does the styling.
 */
package com.evnovia.game.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The game's text: white and bold.
 */
public class StyledTextView extends TextView
{
	public StyledTextView(Context context)
	{
		this(context, null);
	}

	public StyledTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.setTextColor(0xFFFFFFFF);
		this.setTypeface(Typeface.DEFAULT_BOLD);
	}
}
