/*
 * Plain stand-in for libGDX's Gdx (the engine is not rebuilt here), under the name the code calls:
 * b graphics, d input, e files, g the "GL" that keeps the frame as a Bitmap. The wallpaper backend
 * in backends.android fills them.
 */
package com.badlogic.gdx;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.opengl.GLES20;

import com.badlogic.gdx.e.a.h;

public class g {
	public static Graphics b = new Graphics();
	public static Input d = new Input();
	public static Files e;
	public static GL g = new GL();

	public static class Graphics {
		public int width, height;
		public float deltaTime;

		public int getWidth() {
			return width;
		}

		public int getHeight() {
			return height;
		}

		public float getDeltaTime() {
			return deltaTime;
		}
	}

	/** Touches in surface pixels, y down. */
	public static class Input {
		public boolean touched;
		public int x, y;

		/**
		 * Does nothing here, so no processor gets events, unlike libGDX, which routes input to it.
		 */
		public void setInputProcessor(h processor) {
		}

		public boolean isTouched() {
			return touched;
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}
	}

	/** Files read from the app's assets. */
	public static class Files {
		final AssetManager assets;

		public Files(AssetManager assets) {
			this.assets = assets;
		}

		public com.badlogic.gdx.c.a_2 internal(String path) {
			return new com.badlogic.gdx.c.a_2(assets, path);
		}
	}

	/** The frame, a Bitmap of the surface's size that the batches draw on. */
	public static class GL {
		public Bitmap frame;
		public Canvas canvas;
		private int clearColor;

		public void setSize(int width, int height) {
			frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(frame);
		}

		public void glClearColor(float r, float g, float b, float a) {
			clearColor = Color.argb(Math.round(a * 255), Math.round(r * 255), Math.round(g * 255),
					Math.round(b * 255));
		}

		public void glClear(int mask) {
			// Only the colour bit is honoured. Depth and stencil bits, which GL would also clear,
			// are ignored.
			if ((mask & GLES20.GL_COLOR_BUFFER_BIT) != 0) {
				frame.eraseColor(clearColor);
			}
		}
	}
}
