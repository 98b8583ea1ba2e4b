/*
 * Plain stand-in for libGDX's Android live-wallpaper backend (the engine is not rebuilt here): a
 * WallpaperService whose engine runs the app's listener on a Handler frame loop, drawing on the
 * frame Bitmap of com.badlogic.gdx.g.g and posting it to the surface.
 */
package com.badlogic.gdx.backends.android;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.c_2;
import com.badlogic.gdx.g;

public abstract class AndroidLiveWallpaperService extends WallpaperService {
	c_2 listener;
	private boolean created;

	/** The app calls initialize here. */
	public abstract void onCreateApplication();

	/**
	 * The configuration is ignored here. libGDX's initialize builds its graphics, input and files
	 * modules from it.
	 */
	public void initialize(c_2 listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
	}

	@Override
	public Engine onCreateEngine() {
		return new AndroidWallpaperEngine();
	}

	class AndroidWallpaperEngine extends Engine {
		/**
		 * Frames run on the main looper every 16 ms and draw on a Bitmap, whereas libGDX renders
		 * on its own GL thread.
		 */
		private final Handler handler = new Handler(Looper.getMainLooper());
		private long lastFrame;
		private final Runnable frame = new Runnable() {
			@Override
			public void run() {
				long now = SystemClock.uptimeMillis();
				g.b.deltaTime = (now - lastFrame) / 1000f;
				lastFrame = now;
				listener.b();
				Canvas canvas = getSurfaceHolder().lockCanvas();
				if (canvas != null) {
					canvas.drawBitmap(g.g.frame, 0, 0, null);
					getSurfaceHolder().unlockCanvasAndPost(canvas);
				}
				handler.postDelayed(this, 16);
			}
		};

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
			g.e = new g.Files(getAssets());
			if (listener == null) {
				onCreateApplication();
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			g.b.width = width;
			g.b.height = height;
			g.g.setSize(width, height);
			if (!created) {
				created = true;
				listener.a();
			}
			listener.a(width, height);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			handler.removeCallbacks(frame);
			if (visible) {
				listener.d();
				lastFrame = SystemClock.uptimeMillis();
				handler.post(frame);
			} else {
				listener.c();
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
				float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			if (listener instanceof AndroidWallpaperListener) {
				((AndroidWallpaperListener) listener).offsetChange(xOffset, yOffset, xOffsetStep,
						yOffsetStep, xPixelOffset, yPixelOffset);
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			int action = event.getActionMasked();
			g.d.touched = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
			g.d.x = (int) event.getX();
			g.d.y = (int) event.getY();
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(frame);
			if (created) {
				created = false;
				listener.c();
				listener.e();
			}
			super.onDestroy();
		}
	}
}
