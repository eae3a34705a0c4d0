// Stand-in for the ad network's interstitial, which can't be had here: it shows no ad, it only
// logs that one is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	/**
	 * The context is dropped here. The ad library's class keeps it to show the ad.
	 */
	public InterstitialAd(final Context context) {
	}

	public void show() {
		Log.i("InterstitialAd", "Interstitial shown");
	}
}
