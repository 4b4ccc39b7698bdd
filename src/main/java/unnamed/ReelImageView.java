package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * The image of one reel cell.
 */
public class ReelImageView extends ImageView
{
	public ReelImageView(Context context)
	{
		super(context);
	}
}
