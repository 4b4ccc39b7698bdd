/*
 * Strokes an unfilled yellow box over the view's image: setRect stores the box and invalidates,
 * and onDraw draws the image before the box so the box stays on top.
 */
package com.evnovia.game.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A full-screen overlay that draws a box around one winning cell.
 */
public class WinLineImageView extends ImageView
{
	private final Paint paint = new Paint();
	private final Rect rect = new Rect();

	public WinLineImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.paint.setColor(0xFFFFD600);
		this.paint.setStyle(Paint.Style.STROKE);
		this.paint.setStrokeWidth(5.0F);
	}

	public void setRect(int left, int top, int width, int height)
	{
		// Width and height become the right and bottom edges, so left 10 and width 100 give a
		// right edge of 110.
		this.rect.set(left, top, left + width, top + height);
		this.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		canvas.drawRect(this.rect, this.paint);
	}
}
