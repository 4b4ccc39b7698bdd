package unnamed;

import android.view.View;

import com.evnovia.game.game.FlatGameActivity;

import mummy.slot.tomb.of.treasure.R;

/**
 * Runs every minute: shows the hourly bonus button once an hour has passed since the last claim.
 */
public class BonusTickTask implements Runnable
{
	private final FlatGameActivity activity;

	public BonusTickTask(FlatGameActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		long lastDailyBonus = Prefs.getLong(this.activity.getString(R.string.dailyBonus));
		if (System.currentTimeMillis() - lastDailyBonus > FlatGameActivity.getBonusIntervalMs(this.activity))
		{
			FlatGameActivity.getFreeCoinsButton(this.activity).setVisibility(View.VISIBLE);
			FlatGameActivity.startBonusPulse(this.activity);
		}
		FlatGameActivity.scheduleBonusTick(this.activity);
	}
}
