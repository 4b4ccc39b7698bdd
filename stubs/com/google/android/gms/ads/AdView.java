// Stand-in for the ad service's banner view: not the real library, and it shows no ads. It keeps
// only the calls that FlatGameActivity makes, and the activity never creates one.
package com.google.android.gms.ads;

public class AdView
{
	public void pause()
	{
	}

	public void resume()
	{
	}

	public void destroy()
	{
	}
}
