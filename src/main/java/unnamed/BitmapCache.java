package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.evnovia.game.game.FlatGameActivity;

/**
 * The activity's bitmaps by drawable id; the size is counted in kilobytes.
 */
public class BitmapCache extends LruCache<Integer, Bitmap>
{
	public BitmapCache(FlatGameActivity activity, int maxKb)
	{
		super(maxKb);
	}

	@Override
	protected int sizeOf(Integer key, Bitmap bitmap)
	{
		return bitmap.getByteCount() / 1024;
	}
}
