/*
 * Shows the preferences declared in the settings XML resource and, only while the screen is in the
 * foreground, listens for changes to them. Each stored change raises WallpaperRenderer's reload
 * flag.
 */
package com.telmetor.setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.telmetor.huahai.R;
import com.telmetor.huahai.WallpaperRenderer;

/**
 * Settings of the launcher and the live wallpaper: the background ("bg") and touch effects
 * ("isTouch"), kept in the default shared preferences that WallPaper reads.
 */
public class Settings extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause ties the listener to the visible screen,
		// so a paused settings screen raises no reload.
		getPreferenceScreen().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onPause() {
		getPreferenceScreen().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onPause();
	}

	/**
	 * Any key raises the flag, not only bg and isTouch.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// The running wallpaper rebuilds its scene with the new settings on its next frame.
		WallpaperRenderer.setReloadRequested(true);
	}
}
