/*
 * Each change checks the activity's busy flag, which ScrollTracker sets when a scroll starts and
 * clears when reel 3 stops, so only changes outside that window, such as setCurrentItem, are
 * logged.
 */
package unnamed;

import android.util.Log;

import com.evnovia.game.game.FlatGameActivity;
import com.evnovia.game.wheel.WheelView;

// Logs a reel's change made while no spin scrolls
public class ChangeTracker implements WheelChangeListener
{
	private final FlatGameActivity activity;

	public ChangeTracker(FlatGameActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue)
	{
		if (!FlatGameActivity.isReelsBusy(this.activity))
		{
			Log.d(FlatGameActivity.getLogTag(this.activity), "reel changed from " + oldValue + " to " + newValue);
		}
	}
}
