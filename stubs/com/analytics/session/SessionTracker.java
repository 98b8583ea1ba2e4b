/* Stand-in for an analytics session tracker (not rebuilt here): logs where a session starts and ends. */
package com.analytics.session;

import android.content.Context;
import android.util.Log;

public class SessionTracker {
	public static void onResume(Context context) {
		Log.i("SessionTracker", "start " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i("SessionTracker", "end " + context.getClass().getSimpleName());
	}
}
