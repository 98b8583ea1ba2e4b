package com.telmetor.huahai;

import android.opengl.GLES20;

import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.e.a.a.a_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;

import java.util.ArrayList;

/**
 * Builds and draws the wallpaper scene: the scaled background, the flyers and optional touch
 * particles.
 */
public class WallpaperRenderer implements AndroidWallpaperListener, c_2 {

	/**
	 * Shared flag set through setReloadRequested and consumed by b() or d(), which both rebuild
	 * the scene.
	 */
	static boolean reloadRequested = false;
	private e group;
	private a_2 background;
	private h stage;
	private p bgTexture;
	private com.badlogic.gdx.graphics.g2d.p batch;

	/**
	 * Static values read by the flyer classes. a() sets them before any flyer is built.
	 */
	public static float xOffset = 0f;
	public static float WORLD_WIDTH = 480;
	public static float WORLD_HEIGHT = 800;
	public static float scale = 1;
	private int bgIndex = 1;

	b gestureEffect;
	c gesturePool;
	b effect;
	ArrayList<b> effects;
	private float screenWidth = 480;
	private float screenHeight = 800;

	private boolean touchEnabled;

	public static void setReloadRequested(boolean reloadRequested) {
		WallpaperRenderer.reloadRequested = reloadRequested;
	}

	@Override
	public void a() {
		// Initialize the batch, the stage and the group
		batch = new com.badlogic.gdx.graphics.g2d.p();
		effects = new ArrayList<>();
		screenWidth = g.b.getWidth();
		screenHeight = g.b.getHeight();
		// "bg" is stored as a string, so a non-numeric value makes parseInt throw. The index picks
		// data/bg<n>.bin.
		bgIndex = Integer.parseInt(WallPaper.preferences.getString("bg", "1"));
		touchEnabled=WallPaper.preferences.getBoolean("isTouch", true);

		group = new e();
		group.a(0, 0);
		stage = new h(screenWidth, screenHeight, true);
		stage.a(group);
		g.d.setInputProcessor(stage);

		// Load the background
		bgTexture = EncryptedTextureLoader
				.loadTexture("data/bg" + bgIndex + ".bin");
		bgTexture.a(r.Linear, r.Linear);
		background = new a_2(bgTexture);
		background.a(0, 0);

		// Scale the background depending on the device resolution
		scale = screenHeight / background.l();
		if (screenWidth > screenHeight) {
			scale = screenWidth / background.k();
		}

		background.b(background.k() * scale, screenHeight);
		// Must stay before the flyers are created, because they read WORLD_WIDTH and WORLD_HEIGHT
		// while constructing.
		WORLD_WIDTH = background.k();
		WORLD_HEIGHT = background.l();
		group.b(background); // Add the background to the group

		// Create the flies and add them to the scene

		group.b(new DriftingFlyer(2, 6, 43, 51));

		group.b(new DriftingFlyer(3, 7, 81, 78));

		group.b(new DriftingFlyer(4, 7, 106, 87));

		group.b(new DriftingFlyer(5, 6, 50, 49));

		group.b(new DriftingFlyer(6, 6, 50, 49));

		group.b(new SwayingFlyer(2, 6, 43, 51));

		group.b(new SwayingFlyer(3, 7, 81, 78));

		group.b(new SwayingFlyer(4, 7, 106, 87));

		group.b(new SwayingFlyer(5, 6, 50, 49));

		group.b(new SwayingFlyer(6, 6, 50, 49));

		group.b(new StaticFlyer(3, 7, 81, 78, WORLD_WIDTH * .2f, WORLD_HEIGHT * .53f));
		group.b(new StaticFlyer(3, 7, 81, 78, WORLD_WIDTH * .4f, WORLD_HEIGHT * .3f));
		group.b(new StaticFlyer(3, 7, 81, 78, WORLD_WIDTH * .7f, WORLD_HEIGHT * .4f));

		// only create the particle effect and pool, if the user allows it
		if (touchEnabled) {
			// create an effect
			gestureEffect = new b();
			gestureEffect.a(g.e.internal("data/gesture.p"),
					g.e.internal("data"));

			// create a pool
			gesturePool = new c(gestureEffect, 5, 10);
		}

	}

	@Override
	public void a(int width, int height) {

	}

	@Override
	public void b() {

		// Reload the scene when requested
		if (reloadRequested) {
			reloadRequested = false;
			// The old scene is released through e() before a() allocates a new one.
			e();
			a();
		}

		// we call this, within render to change the background (sky) color to
		// allow transparency
		batch.e().a(0, 0, g.b.getWidth(), g.b.getHeight());
		g.g.glClearColor(0, 0, 0, 0);
		g.g.glClear(GLES20.GL_COLOR_BUFFER_BIT);

		// get the current screen dimensions (it changes in case of changing the
		// orientation between landscape mode and portrate mode)
		screenWidth = g.b.getWidth();
		screenHeight = g.b.getHeight();

		stage.b();
		stage.a();

		// display the viewport dimensions
		stage.a(screenWidth, screenHeight, true);
		// Pans by the launcher page offset (0 to 1). With offset 0.5, a 960 world and a 480
		// screen, the scene shifts left by 240.
		group.a(-xOffset * (WORLD_WIDTH - screenWidth), 0);

		if (touchEnabled) {
			if (g.d.isTouched()) {
				effect = gesturePool.b();
				// The touch y is flipped against the screen height before the effect is placed.
				effect.a(g.d.getX(), g.b.getHeight()
						- g.d.getY());
				effects.add(effect);
			}
			batch.b();
			for (int i = 0; i < effects.size(); i++) {
				b effect = effects.get(i);

				effect.a(batch, g.b.getDeltaTime());
			}
			batch.c();

			// Finished effects are dropped after drawing.
			for (int i = 0; i < effects.size(); i++) {
				b effect = effects.get(i);
				if (effect.b()) {
					effects.remove(i);
				}
			}
		}

	}

	@Override
	public void c() {

	}

	@Override
	public void d() {
		// Also rebuilds on this callback when a reload is pending, releasing the old scene first.
		if (reloadRequested) {
			reloadRequested = false;
			e();
			a();

		}
	}

	/**
	 * The null checks cover a missing background texture and the touch objects that exist only
	 * when touch is enabled.
	 */
	@Override
	public void e() {
		// take care of memory leeks
		if (bgTexture != null) {
			bgTexture.dispose();
		}
		stage.dispose();
		batch.dispose();
		if (gestureEffect != null) {
			gestureEffect.dispose();
		}
		if (gesturePool != null) {
			gesturePool.clear();
		}
	}

	@Override
	public void offsetChange(float xOffset, float yOffset, float xOffsetStep,
                             float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		// Assigns the static field shared by all instances.
		WallpaperRenderer.xOffset = xOffset;

	}

	@Override
	public void previewStateChange(boolean isPreview) {

	}

}
