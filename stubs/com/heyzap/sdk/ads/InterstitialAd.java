// Stand-in for the ad service's interstitial: not the real library, and it shows no ad. It only
// logs that an interstitial was asked for.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd
{
	public static void display(Activity activity)
	{
		Log.i("InterstitialAd", "interstitial asked for by " + activity.getClass().getSimpleName());
	}
}
