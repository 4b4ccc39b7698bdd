/*
 * Restores the screen after one three-of-a-kind line has been animated, then hands control back to
 * MessageHandler. It is built with the three reel cells, the bitmaps they showed before the
 * animation, and the three overlays that were added to the parent layout. run undoes each of
 * those, then moves on to the next line.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evnovia.game.game.FlatGameActivity;

/**
 * Ends a three-of-a-kind line's animation: puts the cells' bitmaps back, removes the overlays and
 * moves on to the next line.
 */
public class WinAnimationEnd implements Runnable
{
	private final FlatGameActivity activity;
	private final ReelImageView leftCell;
	private final Bitmap leftBitmap;
	private final ReelImageView centerCell;
	private final Bitmap centerBitmap;
	private final ReelImageView rightCell;
	private final Bitmap rightBitmap;
	private final ImageView leftOverlay;
	private final ImageView centerOverlay;
	private final ImageView rightOverlay;
	/**
	 * Position of this line in the three-of-a-kind list; the message sent at the end asks for
	 * index + 1.
	 */
	private final int index;

	public WinAnimationEnd(FlatGameActivity activity, ReelImageView leftCell, Bitmap leftBitmap, ReelImageView centerCell, Bitmap centerBitmap, ReelImageView rightCell, Bitmap rightBitmap, ImageView leftOverlay, ImageView centerOverlay, ImageView rightOverlay, int index)
	{
		this.activity = activity;
		this.leftCell = leftCell;
		this.leftBitmap = leftBitmap;
		this.centerCell = centerCell;
		this.centerBitmap = centerBitmap;
		this.rightCell = rightCell;
		this.rightBitmap = rightBitmap;
		this.leftOverlay = leftOverlay;
		this.centerOverlay = centerOverlay;
		this.rightOverlay = rightOverlay;
		this.index = index;
	}

	@Override
	public void run()
	{
		this.leftCell.setImageBitmap(this.leftBitmap);
		this.centerCell.setImageBitmap(this.centerBitmap);
		this.rightCell.setImageBitmap(this.rightBitmap);
		FrameLayout parentLayout = FlatGameActivity.getParentLayout(this.activity);
		parentLayout.removeView(this.leftOverlay);
		parentLayout.removeView(this.centerOverlay);
		parentLayout.removeView(this.rightOverlay);
		// -1 clears the hidden item, but setHiddenItem does not redraw: each adapter shows every
		// symbol again only on the reel's next cell refresh.
		FlatGameActivity.getReel1(this.activity).getViewAdapter().setHiddenItem(-1);
		FlatGameActivity.getReel2(this.activity).getViewAdapter().setHiddenItem(-1);
		FlatGameActivity.getReel3(this.activity).getViewAdapter().setHiddenItem(-1);
		FlatGameActivity.hideWinVisuals(this.activity);
		Handler uiHandler = FlatGameActivity.getUiHandler(this.activity);
		// what 0 keeps MessageHandler in the three-of-a-kind phase. When index + 1 reaches the
		// list's size, it switches to phase 1. For example, with two lines, index 1 sends 2, which
		// ends phase 0.
		uiHandler.sendMessage(uiHandler.obtainMessage(0, this.index + 1, 0));
	}
}
