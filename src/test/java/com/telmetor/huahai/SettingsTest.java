/*
 * Opens the settings screen and checks the defaults it shows for bg and isTouch. It then changes
 * each preference through its widget and checks two things: the new value reaches the default
 * shared preferences, and the change raises WallpaperRenderer's reload flag.
 */
package com.telmetor.huahai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import com.telmetor.setting.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void changesAreStoredAndReloadTheWallpaper() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(settings);
		ListPreference bg = (ListPreference) settings.findPreference("bg");
		CheckBoxPreference touch = (CheckBoxPreference) settings.findPreference("isTouch");
		assertEquals("1", bg.getValue());
		assertTrue(touch.isChecked());

		// The flag is static and may still be set from earlier work, so it is cleared before each
		// change to show that this change alone raised it.
		WallpaperRenderer.setReloadRequested(false);
		bg.setValue("2");
		assertEquals("2", preferences.getString("bg", null));
		assertTrue(WallpaperRenderer.reloadRequested);

		WallpaperRenderer.setReloadRequested(false);
		touch.setChecked(false);
		assertFalse(preferences.getBoolean("isTouch", true));
		assertTrue(WallpaperRenderer.reloadRequested);
	}
}
