package unnamed;

import android.os.Handler;

import com.evnovia.game.game.FlatGameActivity;

// Ends a two-of-a-kind line's boxes and moves on to the next line
public class WinDelayTask implements Runnable
{
	private final FlatGameActivity activity;
	private final int index;

	public WinDelayTask(FlatGameActivity activity, int index)
	{
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void run()
	{
		FlatGameActivity.hideWinVisuals(this.activity);
		Handler uiHandler = FlatGameActivity.getUiHandler(this.activity);
		uiHandler.sendMessage(uiHandler.obtainMessage(1, this.index + 1, 0));
	}
}
