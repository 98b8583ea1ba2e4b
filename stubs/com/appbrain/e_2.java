/*
 * Stand-in for the AppBrain SDK (an ad service, not rebuilt here), under the names the code
 * calls: a(Context) initialises it, a() hands out its ads, whose a(Activity) shows an interstitial
 * and b(Activity) the "more apps" wall. Each shows a toast that it was called.
 */
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class e_2 {
	private static final Ads ADS = new Ads();

	/**
	 * Here it only logs, whereas the AppBrain SDK's initialisation prepares it to fetch ads.
	 */
	public static void a(Context context) {
		Log.i("AppBrain", "init");
	}

	public static Ads a() {
		return ADS;
	}

	public static class Ads {
		public void a(Activity activity) {
			Toast.makeText(activity, "Interstitial ad placeholder", Toast.LENGTH_SHORT).show();
		}

		public void b(Activity activity) {
			Toast.makeText(activity, "More apps placeholder", Toast.LENGTH_SHORT).show();
		}
	}
}
