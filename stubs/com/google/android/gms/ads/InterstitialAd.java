// Stand-in for the ad service's full-screen ad: no ad is ever served here, so it never loads one.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Every method ignores its argument here; the ad library's version loads a full-screen ad over the
 * network, calls the listener, and show displays it.
 */
public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}

	public void show() {
	}
}
