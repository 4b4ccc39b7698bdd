package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.evnovia.game.game.FlatGameActivity;

import java.util.ArrayList;

import mummy.slot.tomb.of.treasure.R;

/**
 * The symbols of one reel, in the order of the activity's symbol ids, and the cells that show
 * them.
 */
public class ReelAdapter
{
	public final ArrayList<Integer> items = new ArrayList<Integer>();
	private final FlatGameActivity activity;
	private final Context context;
	// -1: every item shows its symbol
	private int hiddenItem = -1;

	public ReelAdapter(FlatGameActivity activity, Context context)
	{
		this.activity = activity;
		this.context = context;
		for (int symbolId : FlatGameActivity.getSymbolIds(activity))
		{
			this.items.add(symbolId);
		}
	}

	public int getItemsCount()
	{
		return this.items.size();
	}

	public void setHiddenItem(int index)
	{
		this.hiddenItem = index;
	}

	// Fills the cell for an item, reusing convertView when it is one, else making a cell of the
	// scaled symbol size; an index outside the items, or the hidden item, shows the transparent
	// bitmap.
	public View getItem(int index, View convertView)
	{
		ReelImageView cell;
		if (convertView instanceof ReelImageView)
		{
			cell = (ReelImageView) convertView;
		}
		else
		{
			cell = new ReelImageView(this.context);
			cell.setLayoutParams(new LinearLayout.LayoutParams(FlatGameActivity.scaleWidth(this.activity, FlatGameActivity.getSymbolWidth(this.activity)), FlatGameActivity.scaleHeight(this.activity, FlatGameActivity.getSymbolHeight(this.activity))));
		}
		boolean shown = index >= 0 && index < this.items.size() && index != this.hiddenItem;
		cell.setImageBitmap(this.activity.getCachedBitmap(shown ? this.items.get(index) : R.drawable.flat_transparent));
		return cell;
	}
}
