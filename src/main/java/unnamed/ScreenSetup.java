package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keeps the screen on while the game is open.
 */
public class ScreenSetup implements Runnable
{
	private final Activity activity;

	public ScreenSetup(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
