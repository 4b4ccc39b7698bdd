package unnamed;

import com.evnovia.game.game.FlatGameActivity;
import com.evnovia.game.wheel.WheelView;

/**
 * Marks the reels busy while they scroll; when reel 3, the last to stop, stops, the spin is
 * evaluated.
 */
public class ScrollTracker implements WheelScrollListener
{
	private final FlatGameActivity activity;

	public ScrollTracker(FlatGameActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onScrollingStarted(WheelView wheel)
	{
		FlatGameActivity.setReelsBusy(this.activity, true);
	}

	@Override
	public void onScrollingFinished(WheelView wheel)
	{
		if (wheel == FlatGameActivity.getReel3(this.activity))
		{
			FlatGameActivity.setReelsBusy(this.activity, false);
			FlatGameActivity.evaluateSpin(this.activity);
		}
	}
}
