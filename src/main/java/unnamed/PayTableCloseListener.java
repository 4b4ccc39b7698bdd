/*
 * Only passes its arguments on; the inherited click handler dismisses the popup.
 */
package unnamed;

import android.app.Dialog;

import com.evnovia.game.game.FlatGameActivity;

public class PayTableCloseListener extends BonusCloseListener
{
	public PayTableCloseListener(FlatGameActivity activity, Dialog popup)
	{
		super(activity, popup);
	}
}
