/*
 * Starts the live wallpaper service. It builds a GL20 configuration with the accelerometer and
 * compass off, stores the default shared preferences in a static field, and then passes a new
 * WallpaperRenderer to initialize.
 */
package com.telmetor.huahai;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class WallPaper extends AndroidLiveWallpaperService {

	@Override
	public void onCreateApplication() {
		//Initialize the Gdx app
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useGL20 = true;
		config.useAccelerometer = false;
		config.useCompass = false;

		//Initialize SharedPrefrences to get the settings
		preferences = PreferenceManager.getDefaultSharedPreferences(this);


		
		initialize(new WallpaperRenderer(), config);

	}

	/**
	 * WallpaperRenderer reads "bg" and "isTouch" through this static field. It is null until
	 * onCreateApplication assigns it, which happens before initialize is called.
	 */
	public static SharedPreferences preferences;
}
