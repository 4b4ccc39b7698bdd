package unnamed;

/**
 * Posted when the screen is made: tells the listener that the game is ready.
 */
public class IntroTask implements Runnable
{
	private final WinListener listener;

	public IntroTask(WinListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void run()
	{
		this.listener.onReady();
	}
}
