package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's stored settings. init must run before any other call.
 */
public class Prefs
{
	private static SharedPreferences prefs;

	public static void init(Context context)
	{
		prefs = context.getSharedPreferences("game", Context.MODE_PRIVATE);
	}

	public static SharedPreferences getPrefs()
	{
		return prefs;
	}

	public static int getInt(String key, int defaultValue)
	{
		return prefs.getInt(key, defaultValue);
	}

	public static void putInt(String key, int value)
	{
		prefs.edit().putInt(key, value).apply();
	}

	// 0 when the key was never stored
	public static long getLong(String key)
	{
		return prefs.getLong(key, 0L);
	}

	public static void putLong(String key, long value)
	{
		prefs.edit().putLong(key, value).apply();
	}
}
