package unnamed;

import com.evnovia.game.game.FlatGameActivity;

// The same button on the prompt that can no longer be cancelled
public class RateStarsListenerB extends RateStarsListenerA
{
	public RateStarsListenerB(FlatGameActivity activity)
	{
		super(activity);
	}
}
