/*
 * Inherits everything; a click just dismisses the popup it was given.
 */
package unnamed;

import android.app.Dialog;

import com.evnovia.game.game.FlatGameActivity;

public class LevelInfoCloseListener extends BonusCloseListener
{
	public LevelInfoCloseListener(FlatGameActivity activity, Dialog popup)
	{
		super(activity, popup);
	}
}
