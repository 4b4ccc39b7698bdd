package com.evnovia.game.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

import unnamed.ReelAdapter;
import unnamed.WheelChangeListener;
import unnamed.WheelScrollListener;

/**
 * A vertical reel of visibleItems cells: the items around the current one, the current one in
 * the middle. It moves only when code scrolls it.
 */
public class WheelView extends LinearLayout
{
	// Every scroll takes this long, however far it turns, so the reel started last stops last.
	private static final long scrollDurationMs = 2000L;
	public final List<WheelChangeListener> changeListeners = new LinkedList<WheelChangeListener>();
	public final List<WheelScrollListener> scrollListeners = new LinkedList<WheelScrollListener>();
	private ReelAdapter viewAdapter;
	private int visibleItems = 3;
	private int currentItem = 0;
	private boolean cyclic = false;
	// the items turned so far by the running scroll
	private int scrolled;

	public WheelView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.setOrientation(LinearLayout.VERTICAL);
	}

	public void setViewAdapter(ReelAdapter viewAdapter)
	{
		this.viewAdapter = viewAdapter;
		this.refreshCells();
	}

	public ReelAdapter getViewAdapter()
	{
		return this.viewAdapter;
	}

	public void setVisibleItems(int visibleItems)
	{
		this.visibleItems = visibleItems;
		this.refreshCells();
	}

	public void setCyclic(boolean cyclic)
	{
		this.cyclic = cyclic;
		this.refreshCells();
	}

	public int getCurrentItem()
	{
		return this.currentItem;
	}

	// The cell of visible row 0 (top) to visibleItems - 1 (bottom)
	public View getItemView(int row)
	{
		return this.getChildAt(row);
	}

	// An index out of range wraps on a cyclic wheel and is ignored otherwise.
	public void setCurrentItem(int index)
	{
		if (this.changeItem(index))
		{
			this.refreshCells();
		}
	}

	/**
	 * Turns the wheel by items (negative: the other way) over scrollDurationMs, slowing down, and
	 * ends on the current item + items.
	 */
	public void scroll(final int items)
	{
		for (WheelScrollListener listener : this.scrollListeners)
		{
			listener.onScrollingStarted(this);
		}
		this.scrolled = 0;
		ValueAnimator animator = ValueAnimator.ofInt(0, items);
		animator.setDuration(scrollDurationMs);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
		{
			@Override
			public void onAnimationUpdate(ValueAnimator animation)
			{
				WheelView.this.turnTo((Integer) animation.getAnimatedValue());
			}
		});
		animator.addListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationEnd(Animator animation)
			{
				WheelView.this.turnTo(items);
				for (WheelScrollListener listener : WheelView.this.scrollListeners)
				{
					listener.onScrollingFinished(WheelView.this);
				}
			}
		});
		animator.start();
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// the adapter's bitmaps may have been cached after it was set
		this.refreshCells();
	}

	// Moves the current item step by step until the running scroll has turned target items.
	private void turnTo(int target)
	{
		while (this.scrolled != target)
		{
			int step = target > this.scrolled ? 1 : -1;
			this.scrolled += step;
			this.changeItem(this.currentItem + step);
		}
		this.refreshCells();
	}

	private boolean changeItem(int index)
	{
		int count = this.viewAdapter.getItemsCount();
		if (index < 0 || index >= count)
		{
			if (!this.cyclic)
			{
				return false;
			}
			index = (index % count + count) % count;
		}
		int oldItem = this.currentItem;
		if (index == oldItem)
		{
			return false;
		}
		this.currentItem = index;
		for (WheelChangeListener listener : this.changeListeners)
		{
			listener.onChanged(this, oldItem, index);
		}
		return true;
	}

	private void refreshCells()
	{
		if (this.viewAdapter == null)
		{
			return;
		}
		int count = this.viewAdapter.getItemsCount();
		for (int row = 0; row < this.visibleItems; ++row)
		{
			int index = this.currentItem - this.visibleItems / 2 + row;
			if (this.cyclic)
			{
				index = (index % count + count) % count;
			}
			View cell = this.viewAdapter.getItem(index, this.getChildAt(row));
			if (cell.getParent() == null)
			{
				this.addView(cell, row);
			}
		}
		if (this.getChildCount() > this.visibleItems)
		{
			this.removeViews(this.visibleItems, this.getChildCount() - this.visibleItems);
		}
	}
}
