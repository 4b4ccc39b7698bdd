package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;

/**
 * A win animation that runs endListener, when it has one, once its frames have played.
 */
public class SpinAnimation extends AnimationDrawable
{
	public Runnable endListener;

	@Override
	public void start()
	{
		super.start();
		if (this.endListener != null)
		{
			long duration = 0L;
			for (int i = 0; i < this.getNumberOfFrames(); ++i)
			{
				duration += this.getDuration(i);
			}
			new Handler(Looper.getMainLooper()).postDelayed(this.endListener, duration);
		}
	}
}
