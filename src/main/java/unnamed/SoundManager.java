package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import mummy.slot.tomb.of.treasure.R;

/**
 * Plays the looped spin sound while sound is on.
 */
public class SoundManager
{
	private static boolean soundEnabled = true;
	private static SoundPool soundPool;
	private static int spinSound;

	public static void setSoundEnabled(boolean enabled)
	{
		soundEnabled = enabled;
	}

	// Returns the stream id to hand to stopSpin, or -1 when sound is off.
	public static int startSpin(Context context)
	{
		if (!soundEnabled)
		{
			return -1;
		}
		if (soundPool == null)
		{
			soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
			spinSound = soundPool.load(context.getApplicationContext(), R.raw.spin, 1);
		}
		return soundPool.play(spinSound, 1.0F, 1.0F, 1, -1, 1.0F);
	}

	public static void stopSpin(int token)
	{
		if (soundPool != null)
		{
			soundPool.stop(token);
		}
	}
}
