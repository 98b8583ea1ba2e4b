package com.telmetor.huahai;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the launcher's ad view once an ad arrives, and keeps the activity for that purpose.
 */
class AdLoadListener extends AdListener {
	final AppLauncher activity;
	AdLoadListener(AppLauncher activity) {
		this.activity = activity;
	}



	@Override
	public void onAdLoaded() {

		if (activity.adView != null) {
			//When the Ad has been received show the ad view
			activity.adView.setVisibility(View.VISIBLE);
		}

	}
}
