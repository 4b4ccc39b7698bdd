package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evnovia.game.game.FlatGameActivity;

import java.util.ArrayList;

/**
 * Shows one spin's wins in turn. what is the phase (0 three-of-a-kind lines, 1 two-of-a-kind
 * lines) and arg1 the index of the line to show next; after the last line the winnings are paid
 * and the spin ends.
 */
public class MessageHandler extends Handler
{
	private final FlatGameActivity activity;

	public MessageHandler(FlatGameActivity activity)
	{
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message)
	{
		ArrayList<Integer> threeOfKindLines = FlatGameActivity.getThreeOfKindLines(this.activity);
		ArrayList<Integer> twoOfKindLines = FlatGameActivity.getTwoOfKindLines(this.activity);
		int index = message.arg1;
		if (message.what == 0)
		{
			if (index == 0 && (threeOfKindLines.size() > 0 || twoOfKindLines.size() > 0))
			{
				FlatGameActivity.resetSpinsSinceWin(this.activity);
			}
			if (index < threeOfKindLines.size())
			{
				FlatGameActivity.animateWinLine(this.activity, threeOfKindLines.get(index), index);
				return;
			}
			FlatGameActivity.handleSpinMessage(this.activity, 0);
			this.sendMessage(this.obtainMessage(1, 0, 0));
		}
		else
		{
			if (index < twoOfKindLines.size())
			{
				FlatGameActivity.showTwoIconWin(this.activity, twoOfKindLines.get(index), index);
				return;
			}
			FlatGameActivity.applyWinnings(this.activity);
			FlatGameActivity.handleSpinMessage(this.activity, 1);
		}
	}
}
