/*
 * Draws one straight segment: drawLine stores the end points, sets the colour from the pay line's
 * number and invalidates, so the next onDraw strokes the stored segment with the anti-aliased,
 * 6-pixel-wide paint.
 */
package com.evnovia.game.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A full-screen overlay that draws one pay line, in that line's colour.
 */
public class DrawView extends View
{
	private static final int[] lineColors = new int[]{0xFFFF5252, 0xFFFFEB3B, 0xFF69F0AE, 0xFF40C4FF, 0xFFE040FB};
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float startX;
	private float startY;
	private float stopX;
	private float stopY;

	public DrawView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.paint.setStrokeWidth(6.0F);
	}

	// lineId is the pay line, 1 to 5
	public void drawLine(int startX, int startY, int stopX, int stopY, int lineId)
	{
		this.startX = startX;
		this.startY = startY;
		this.stopX = stopX;
		this.stopY = stopY;
		this.paint.setColor(lineColors[(lineId - 1) % lineColors.length]);
		this.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		canvas.drawLine(this.startX, this.startY, this.stopX, this.stopY, this.paint);
	}
}
