/*
 * Declares one method for code to call once a spin is complete.
 */
package unnamed;

public interface GameCallback
{
	void onSpinComplete();
}
