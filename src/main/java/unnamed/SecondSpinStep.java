/*
 * Asks the activity to spin the slot_3 reel; because every scroll lasts equally long, the reel
 * started latest also stops last.
 */
package unnamed;

import com.evnovia.game.game.FlatGameActivity;

import mummy.slot.tomb.of.treasure.R;

// Spins reel 3, 600 ms after reel 1
public class SecondSpinStep implements Runnable
{
	private final FlatGameActivity activity;

	public SecondSpinStep(FlatGameActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		FlatGameActivity.spinReel(this.activity, R.id.slot_3);
	}
}
