/*
 * One callback, onReady, which IntroTask invokes when it runs.
 */
package unnamed;

public interface WinListener
{
	void onReady();
}
