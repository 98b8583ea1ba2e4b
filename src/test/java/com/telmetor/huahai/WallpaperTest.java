/*
 * Exercises WallPaper and WallpaperRenderer as a wallpaper host would. startEngine brings an
 * engine to a visible surface, runFrames advances the main looper so the engine's 16 ms frame
 * callbacks run, touch feeds motion events, and field reads private state by reflection up the
 * class chain. WallpaperRenderer keeps offset, reload flag, scale and world size as statics, so
 * resetSharedState must clear them before every test. Preferences edited here are read when a
 * scene is built or rebuilt.
 */
package com.telmetor.huahai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.p;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
	/**
	 * Colours expected at pixel (2, 2) with bg "1" and "2".
	 */
	private static final int BG1 = Color.rgb(70, 130, 180), BG2 = Color.rgb(230, 120, 50);
	/**
	 * These are the same default preferences that Settings writes.
	 */
	private final SharedPreferences preferences = PreferenceManager
			.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	private WallpaperService.Engine engine;
	private WallpaperRenderer renderer;

	/** Does the wallpaper host's part: an engine of the service on a visible surface of the given size. */
	static WallpaperService.Engine startEngine(WallPaper service, int width, int height) {
		WallpaperService.Engine engine = service.onCreateEngine();
		SurfaceHolder holder = engine.getSurfaceHolder();
		// The order matters. onCreate makes the service set up its listener, onSurfaceChanged then
		// builds the scene at this size, and only onVisibilityChanged(true) starts the frame loop.
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
		engine.onVisibilityChanged(true);
		return engine;
	}

	/**
	 * Advances the looper clock by millis, running every frame that falls due in that time, one
	 * per 16 ms.
	 */
	static void runFrames(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void touch(WallpaperService.Engine engine, int action, float x, float y) {
		// Down time, event time and meta state are 0, since the engine reads only the action, x
		// and y.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/**
	 * Returns the first field of that name from the object's class upward, so private fields of
	 * superclasses are found too.
	 */
	static Object field(Object object, String name) throws Exception {
		for (Class<?> type = object.getClass(); ; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(object);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
	}

	/**
	 * Builds a fresh service and engine, takes the renderer from the service's listener field, and
	 * lets at least one frame draw before any check.
	 */
	private void start(int width, int height) throws Exception {
		WallPaper service = Robolectric.setupService(WallPaper.class);
		engine = startEngine(service, width, height);
		renderer = (WallpaperRenderer) field(service, "listener");
		runFrames(16);
	}

	private List<b_2> actors() throws Exception {
		return ((e) field(renderer, "group")).children;
	}

	@Before
	public void resetSharedState() {
		// These statics outlive a test, so without this reset one test's pan or reload request
		// would leak into the next.
		WallpaperRenderer.xOffset = 0;
		WallpaperRenderer.setReloadRequested(false);
	}

	@Test
	public void sceneHasTheScaledBackgroundAndThirteenFlyers() throws Exception {
		start(480, 800);
		// For 480 by 800 with bg "1", the scale is 1 and the world is 960 by 800, wider than the
		// screen.
		assertEquals(1, WallpaperRenderer.scale, 0);
		assertEquals(960, WallpaperRenderer.WORLD_WIDTH, 0);
		assertEquals(800, WallpaperRenderer.WORLD_HEIGHT, 0);
		List<b_2> actors = actors();
		// There are 13 flyers and one other actor. The next test takes indices 1, 8 and 11 as one
		// flyer of each kind.
		assertEquals(14, actors.size());
		assertEquals(5, actors.stream().filter(a -> a instanceof DriftingFlyer).count());
		assertEquals(5, actors.stream().filter(a -> a instanceof SwayingFlyer).count());
		assertEquals(3, actors.stream().filter(a -> a instanceof StaticFlyer).count());
		// The corner pixel shows the background colour, not a flyer.
		assertEquals(BG1, g.g.frame.getPixel(2, 2));
		// the first static flyer, drawn last, at 20% of the world's width and 53% of its height
		assertNotEquals(BG1, g.g.frame.getPixel(192 + 40, 800 - 424 - 39));
		// the last texture's pixmap is freed once the texture holds the image
		Field pixmap = EncryptedTextureLoader.class.getDeclaredField("pixmap");
		// pixmap is static, so get(null) reads it without an instance.
		pixmap.setAccessible(true);
		assertTrue(((Bitmap) field(pixmap.get(null), "bitmap")).isRecycled());
	}

	@Test
	public void landscapeScalesTheBackgroundToTheScreenWidth() throws Exception {
		start(800, 480);
		// In landscape the world is 800 by 480: 960 scaled by 800 / 960 gives the screen's width,
		// 800.
		assertEquals(800 / 960f, WallpaperRenderer.scale, 1e-6);
		assertEquals(800, WallpaperRenderer.WORLD_WIDTH, 0);
		assertEquals(480, WallpaperRenderer.WORLD_HEIGHT, 0);
	}

	@Test
	public void movingFlyersWrapAtTheWorldEdgesAndStaticOnesStay() throws Exception {
		start(480, 800);
		DriftingFlyer left = (DriftingFlyer) actors().get(1);
		SwayingFlyer right = (SwayingFlyer) actors().get(8);
		StaticFlyer still = (StaticFlyer) actors().get(11);
		float leftX = left.x, rightX = right.x;
		runFrames(16);
		// One 16 ms window moves the drifting flyer 2 to the left and the swaying one 2.8 to the
		// right, while the static one stays at 192, which is 20% of 960.
		assertEquals(leftX - 2, left.x, 0);
		assertEquals(rightX + 2.8f, right.x, 1e-3);
		assertEquals(192, still.x, 0);

		// Both flyers are placed one step from an edge. 1 - 2 falls below 0, so the drifting flyer
		// wraps to 960 with its stateTime reset. 958 + 2.8 passes 960, so the swaying flyer wraps
		// to 0.
		left.x = 1;
		right.x = 958;
		runFrames(16);
		assertEquals(960, left.x, 0);
		assertEquals(0, left.stateTime, 0);
		assertEquals(0, right.x, 0);
	}

	@Test
	public void launcherOffsetPansTheScene() throws Exception {
		start(480, 800);
		// The next frame moves the group's x to the pixel offset, -240.
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, -240, 0);
		runFrames(16);
		assertEquals(-240, ((e) field(renderer, "group")).x, 0);
	}

	@Test
	public void touchSpawnsAnEffectOnlyWhenEnabled() throws Exception {
		start(480, 800);
		touch(engine, MotionEvent.ACTION_DOWN, 100, 200);
		runFrames(16);
		touch(engine, MotionEvent.ACTION_UP, 100, 200);
		// The frame that runs while the touch is held starts the effect. The up event only clears
		// the pressed state.
		assertEquals(1, renderer.effects.size());
		b effect = (b) renderer.effects.get(0);
		assertEquals(100, effect.x, 0);
		// The surface's y of 200 counts down from the top, while the effect's y counts up, so 800
		// - 200 = 600.
		assertEquals(600, effect.y, 0);
		// Within 1000 ms the effect's duration passes and the renderer drops it.
		runFrames(1000);
		assertTrue(renderer.effects.isEmpty());

		// Destroying the engine disposes the old scene, and the next start builds a new one that
		// reads isTouch as false.
		engine.onDestroy();
		preferences.edit().putBoolean("isTouch", false).commit();
		start(480, 800);
		touch(engine, MotionEvent.ACTION_DOWN, 100, 200);
		runFrames(16);
		touch(engine, MotionEvent.ACTION_UP, 100, 200);
		// With touch effects off, no effect pool is made at all.
		assertNull(renderer.gesturePool);
		assertTrue(renderer.effects.isEmpty());
	}

	@Test
	public void reloadRebuildsTheSceneWithTheNewBackground() throws Exception {
		start(480, 800);
		preferences.edit().putString("bg", "2").commit();
		WallpaperRenderer.setReloadRequested(true);
		runFrames(16);
		assertEquals(1200, WallpaperRenderer.WORLD_WIDTH, 0);
		assertEquals(BG2, g.g.frame.getPixel(2, 2));
		// The rebuild replaces the 14 actors rather than adding more.
		assertEquals(14, actors().size());

		preferences.edit().putString("bg", "1").commit();
		WallpaperRenderer.setReloadRequested(true);
		p replaced = (p) field(renderer, "bgTexture");
		// No frame runs here, yet the world width is back to 960. The pause or resume that these
		// calls make carries out the pending reload and frees the replaced background texture.
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		assertEquals(960, WallpaperRenderer.WORLD_WIDTH, 0);
		assertTrue(replaced.bitmap.isRecycled());
	}

	@Test
	public void destroyFreesTheBackground() throws Exception {
		start(480, 800);
		p background = (p) field(renderer, "bgTexture");
		engine.onDestroy();
		// onDestroy disposes the scene, which recycles the background texture's bitmap.
		assertTrue(background.bitmap.isRecycled());
	}
}
