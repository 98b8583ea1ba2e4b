/*
 * Both tests render to PNG through save. launcher draws the laid-out decor view into a bitmap of
 * its own size. wallpaper starts an engine on a 480 by 800 surface, pans it, runs frames and holds
 * a touch, then saves the bitmap that the frame loop draws on. Native graphics mode makes these
 * draws produce real pixels.
 */
package com.telmetor.huahai;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start (README): opens the launcher screen and the live wallpaper as their hosts would and
 * saves what they show to target/launcher.png and target/wallpaper.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	/**
	 * The target folder must already exist, or FileOutputStream throws. PNG is lossless and
	 * ignores the quality of 100.
	 */
	private static void save(Bitmap bitmap, String path) throws IOException {
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + path);
	}

	@Test
	public void launcher() throws IOException {
		View window = Robolectric.buildActivity(AppLauncher.class).setup().get().getWindow()
				.getDecorView();
		// The size comes from the view as setup laid it out. A zero width or height would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
				Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		save(bitmap, "target/launcher.png");
	}

	@Test
	public void wallpaper() throws IOException {
		WallpaperService.Engine engine = WallpaperTest.startEngine(
				Robolectric.setupService(WallPaper.class), 480, 800);
		// An offset of 0.25 with step 0.25 is the second of five launcher pages.
		engine.onOffsetsChanged(0.25f, 0, 0.25f, 0, -120, 0);
		// At one frame per 16 ms this is about 188 frames of flyer movement.
		WallpaperTest.runFrames(3000);
		// The touch stays pressed through several frames so the renderer sees it. The up event
		// only changes input state, and no frame runs after it, so it leaves the saved image as it
		// was.
		WallpaperTest.touch(engine, MotionEvent.ACTION_DOWN, 240, 300);
		WallpaperTest.runFrames(100);
		WallpaperTest.touch(engine, MotionEvent.ACTION_UP, 240, 300);
		save(g.g.frame, "target/wallpaper.png");
	}
}
