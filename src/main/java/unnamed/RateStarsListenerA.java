package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.evnovia.game.game.FlatGameActivity;

import mummy.slot.tomb.of.treasure.R;

/**
 * The rate prompt's button: stores that the game was rated, so the prompt stops, and opens the
 * game's store page.
 */
public class RateStarsListenerA implements DialogInterface.OnClickListener
{
	private final FlatGameActivity activity;

	public RateStarsListenerA(FlatGameActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		Prefs.putInt(this.activity.getString(R.string.isRate), 1);
		this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
	}
}
