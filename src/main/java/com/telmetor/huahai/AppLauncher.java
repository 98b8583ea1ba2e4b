/*
 * Hosts the launcher screen for the live wallpaper. onCreate binds five buttons to the one onClick
 * handler, hides the banner until AdLoadListener reports a load, and starts an ad request. Clicks
 * share the store link, search the publisher's apps, open Settings, or send the user to set the
 * wallpaper. The lifecycle methods pass pause, resume and destroy on to the banner and
 * SessionTracker, and the back key toggles a stored flag before finishing.
 */
package com.telmetor.huahai;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.analytics.session.SessionTracker;
import com.appbrain.e_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.telmetor.setting.Settings;

public class AppLauncher extends Activity implements View.OnClickListener {

	AdView adView;

	@Override
	public void onBackPressed() {
		SharedPreferences sharedPreferences = getSharedPreferences("appbrain",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();

		// A missing key reads as false, so the first press only stores true and finishes. The next
		// press stores false and also calls e_2.a().a(this), and the two cases keep alternating.
		if (!sharedPreferences.getBoolean("Ad", false)) {
			editor.putBoolean("Ad", true);
			editor.commit();
		} else {
			editor.putBoolean("Ad", false);
			editor.commit();
			e_2.a().a(this);

		}
		finish();
	}

	@Override
	public void onClick(View view) {
		// Only Button views are handled, and any id not listed falls through to default and does
		// nothing.
		if (view instanceof Button) {
			switch (view.getId()) {

			case R.id.moreApp:
				e_2.a().b(this);
				break;

			case R.id.share:
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
						"https://play.google.com/store/apps/details?id="
								+ getPackageName());
				sharingIntent
						.putExtra(Intent.EXTRA_TEXT,
								"https://play.google.com/store/apps/details?id="
										+ getPackageName());
				startActivity(sharingIntent);
				break;
			case R.id.myApp:
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://search?q=pub:"
								+ getResources().getString(R.string.author))));
				break;
			case R.id.settings:
				startActivity(new Intent(this, Settings.class));
				break;
			case R.id.useNow:

				// From API 16 the change screen can open with this app's WallPaper component
				// preselected. Older versions get the generic chooser, with a toast telling the
				// user what to pick.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					// Для устройств, имеющих выбор обоев
					// (Android 4.1 и выше)
					Intent intent = new Intent();
					ComponentName wallpaper = new ComponentName(this,
							WallPaper.class);
					intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
					intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
							wallpaper);
					startActivity(intent);
				} else {
					// Для устройств, не имеющих выбора обоев (Android 4.0 и ниже)
					Toast.makeText(this,
							R.string.choseLWP,
							Toast.LENGTH_LONG).show();

					startActivity(new Intent(
							WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.applauncher);
		Button moreApp = findViewById(R.id.moreApp);
		Button myApp = findViewById(R.id.myApp);
		Button share = findViewById(R.id.share);
		Button settings = findViewById(R.id.settings);
		Button useNow = findViewById(R.id.useNow);
		moreApp.setOnClickListener(this);
		myApp.setOnClickListener(this);
		share.setOnClickListener(this);
		settings.setOnClickListener(this);
		useNow.setOnClickListener(this);
		e_2.a(this);

		// Initialize the Adds

		adView = findViewById(R.id.adView);
		// The banner stays GONE until AdLoadListener.onAdLoaded makes it visible, so no empty
		// space is shown if the load fails.
		adView.setVisibility(View.GONE);
		adView.setAdListener(new AdLoadListener(this));
		//Load Adds (Test Devices included for testing)
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("YOUR_TEST_DEVICE_ID_1")
				.addTestDevice("YOUR_TEST_DEVICE_ID_2").build();

		adView.loadAd(adRequest);

	}

	@Override
	protected void onDestroy() {
		// adView is only assigned in onCreate, so this method and the pause and resume methods
		// rely on onCreate having finished.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// The banner and tracker are paused before super.onPause, and onResume reverses this by
		// calling super first.
		adView.pause();
		SessionTracker.onPause(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		SessionTracker.onResume(this);
		adView.resume();
	}

}
