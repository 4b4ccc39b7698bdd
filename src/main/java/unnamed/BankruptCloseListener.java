/*
 * Adds nothing to its parent: a click only dismisses the given popup.
 */
package unnamed;

import android.app.Dialog;

import com.evnovia.game.game.FlatGameActivity;

public class BankruptCloseListener extends BonusCloseListener
{
	public BankruptCloseListener(FlatGameActivity activity, Dialog popup)
	{
		super(activity, popup);
	}
}
