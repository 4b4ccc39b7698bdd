/*
 * WheelView calls onChanged with the old and new item index on every real change.
 */
package unnamed;

import com.evnovia.game.wheel.WheelView;

public interface WheelChangeListener
{
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
