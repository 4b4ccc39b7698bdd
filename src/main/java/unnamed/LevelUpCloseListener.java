/*
 * Adds no behaviour of its own; the parent's onClick dismisses the given popup.
 */
package unnamed;

import android.app.Dialog;

import com.evnovia.game.game.FlatGameActivity;

public class LevelUpCloseListener extends BonusCloseListener
{
	public LevelUpCloseListener(FlatGameActivity activity, Dialog popup)
	{
		super(activity, popup);
	}
}
