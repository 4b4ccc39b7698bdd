/*
 * WheelView calls these when each scroll animation starts and when it ends.
 */
package unnamed;

import com.evnovia.game.wheel.WheelView;

public interface WheelScrollListener
{
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
