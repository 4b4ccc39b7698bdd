package unnamed;

import android.app.Activity;

/**
 * The Activity that the game's screen extends.
 */
public abstract class BaseGameActivity extends Activity
{
}
