package unnamed;

import android.app.Dialog;
import android.view.View;

import com.evnovia.game.game.FlatGameActivity;

/**
 * The close button of a popup: it dismisses the popup.
 */
public class BonusCloseListener implements View.OnClickListener
{
	private final Dialog popup;

	public BonusCloseListener(FlatGameActivity activity, Dialog popup)
	{
		this.popup = popup;
	}

	@Override
	public void onClick(View view)
	{
		this.popup.dismiss();
	}
}
