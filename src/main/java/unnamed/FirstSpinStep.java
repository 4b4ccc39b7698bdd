/*
 * When run, asks the activity to spin the reel whose view id is slot_2; it holds only the activity
 * and does nothing else.
 */
package unnamed;

import com.evnovia.game.game.FlatGameActivity;

import mummy.slot.tomb.of.treasure.R;

// Spins reel 2, 300 ms after reel 1
public class FirstSpinStep implements Runnable
{
	private final FlatGameActivity activity;

	public FirstSpinStep(FlatGameActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		FlatGameActivity.spinReel(this.activity, R.id.slot_2);
	}
}
