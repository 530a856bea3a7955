/*
 * Shows the ad from onAdLoaded, so interstitialAd must already hold the ad that loaded.
 */
package com.velnelix.pipcamera;

import com.google.android.gms.ads.AdListener;

// Shows the interstitial once it has loaded.
public class PiploveAdListener extends AdListener {
	PiploveActivity activity;

	public PiploveAdListener(PiploveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		activity.interstitialAd.show();
	}
}
