/*
 * Stand-in for the AdMob SDK's AdView (an ad service, not rebuilt here): loadAd shows a plain
 * placeholder banner and then tells the listener that an ad arrived.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView here, unlike the SDK's ViewGroup-based AdView, and loadAd never fails.
 */
public class AdView extends TextView {
	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		// An ad arrives later, as from the network.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				setText("Ad banner placeholder");
				setGravity(Gravity.CENTER);
				setTextColor(Color.WHITE);
				setBackgroundColor(Color.rgb(0, 90, 160));
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	/**
	 * These three lifecycle calls only log here, unlike the SDK's.
	 */
	public void pause() {
		Log.i("AdView", "pause");
	}

	public void resume() {
		Log.i("AdView", "resume");
	}

	public void destroy() {
		Log.i("AdView", "destroy");
	}
}
