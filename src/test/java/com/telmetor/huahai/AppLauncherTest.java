/*
 * Drives AppLauncher through Robolectric and checks what each button starts, when the banner turns
 * visible, how the exit interstitial alternates, and what the session tracker and ad view log
 * across the lifecycle. The AppBrain and session classes in use answer with toasts and log lines,
 * so the checks read ShadowToast and ShadowLog. JUnit builds a new instance for each test, so each
 * test gets a fresh controller. click runs setup on that controller, so a test may call click only
 * once.
 */
package com.telmetor.huahai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.telmetor.setting.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {
	private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.telmetor.huahai";
	private final ActivityController<AppLauncher> controller = Robolectric.buildActivity(AppLauncher.class);

	/**
	 * setup() runs create, start, resume and visible. The click's result is the next intent the
	 * activity started, or null if it started none.
	 */
	private Intent click(int id) {
		AppLauncher launcher = controller.setup().get();
		launcher.findViewById(id).performClick();
		return shadowOf(launcher).getNextStartedActivity();
	}

	@Test
	public void bannerStaysHiddenUntilAnAdArrives() {
		// Pausing the main looper holds back what create posts to it, so the first check sees the
		// banner before that work runs. idle() then runs the queued work, after which the banner
		// must be visible.
		shadowOf(Looper.getMainLooper()).pause();
		AppLauncher launcher = controller.create().get();
		assertEquals(View.GONE, launcher.adView.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, launcher.adView.getVisibility());
	}

	@Test
	public void shareSendsTheStoreLink() {
		Intent intent = click(R.id.share);
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals(STORE_LINK, intent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(STORE_LINK, intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void myAppSearchesTheAuthorsApps() {
		Intent intent = click(R.id.myApp);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:Telmetor", intent.getDataString());
	}

	@Test
	public void moreAppShowsTheMoreAppsWall() {
		click(R.id.moreApp);
		// The text is the toast that b(Activity) of the AppBrain ads object shows.
		assertEquals("More apps placeholder", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void settingsOpensTheSettingsScreen() {
		assertEquals(Settings.class.getName(), click(R.id.settings).getComponent().getClassName());
	}

	@Test
	public void useNowPreselectsTheWallpaper() {
		Intent intent = click(R.id.useNow);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
		ComponentName wallpaper = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals(WallPaper.class.getName(), wallpaper.getClassName());
	}

	@Test
	public void everySecondExitShowsTheInterstitial() {
		AppLauncher first = controller.setup().get();
		// The exit flag is a boolean in the "appbrain" preferences file, so it outlives the
		// activity. Traced: absent becomes true on the first exit with no toast, and true becomes
		// false on the next exit with the interstitial.
		SharedPreferences flags = first.getSharedPreferences("appbrain", 0);
		first.onBackPressed();
		assertTrue(first.isFinishing());
		assertTrue(flags.getBoolean("Ad", false));
		assertEquals(0, ShadowToast.shownToastCount());

		// A second launcher shares the same preferences, so its exit finds the flag set.
		Robolectric.buildActivity(AppLauncher.class).setup().get().onBackPressed();
		assertFalse(flags.getBoolean("Ad", true));
		assertEquals("Interstitial ad placeholder", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sessionAndBannerFollowTheLifecycle() {
		controller.setup();
		controller.pause().destroy();
		// setup() resumes the launcher and pause() ends the session, so these are the first two
		// SessionTracker lines, in that order.
		assertEquals("start AppLauncher", ShadowLog.getLogsForTag("SessionTracker").get(0).msg);
		assertEquals("end AppLauncher", ShadowLog.getLogsForTag("SessionTracker").get(1).msg);
		// The list must be exactly these three, so the banner gets resume, pause and destroy once
		// each, and nothing else is logged under the AdView tag.
		assertEquals("[resume, pause, destroy]", ShadowLog.getLogsForTag("AdView").stream()
				.map(log -> log.msg).toList().toString());
	}
}
