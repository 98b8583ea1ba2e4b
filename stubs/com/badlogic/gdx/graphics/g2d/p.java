/*
 * Plain stand-in for libGDX's SpriteBatch, under the name the code calls: draws textures on the
 * frame's Canvas (com.badlogic.gdx.g.g) in place of GL, y up with the origin at the bottom left.
 */
package com.badlogic.gdx.graphics.g2d;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.badlogic.gdx.g;

public class p implements com.badlogic.gdx.utils.f {
	private final Paint paint = new Paint();
	private final RectF rect = new RectF();
	private Canvas canvas;
	private float left, bottom, viewWidth = 1, viewHeight = 1;
	/** Shift that a group adds to what its children draw. */
	public float shiftX, shiftY;

	/** The projection: its a(x, y, width, height) sets a 2D orthographic view. */
	public p e() {
		return this;
	}

	public void a(float x, float y, float width, float height) {
		left = x;
		bottom = y;
		viewWidth = width;
		viewHeight = height;
	}

	/** begin */
	public void b() {
		// Calling begin twice is not checked here, whereas libGDX throws. libGDX's begin also
		// binds its shader.
		canvas = g.g.canvas;
	}

	/** end */
	public void c() {
		canvas = null;
	}

	/** Draws the region with its bottom left corner at x, y; rotation in degrees around the origin. */
	public void a(q region, float x, float y, float originX, float originY, float width,
			float height, float scaleX, float scaleY, float rotation) {
		// Draws with no tint, whereas libGDX applies the batch colour.
		float fx = canvas.getWidth() / viewWidth, fy = canvas.getHeight() / viewHeight;
		float px = (x + originX + shiftX - left) * fx;
		float py = canvas.getHeight() - (y + originY + shiftY - bottom) * fy;
		rect.set(px - originX * scaleX * fx, py - (height - originY) * scaleY * fy,
				px + (width - originX) * scaleX * fx, py + originY * scaleY * fy);
		paint.setFilterBitmap(region.texture.smooth);
		canvas.save();
		canvas.rotate(-rotation, px, py);
		canvas.drawBitmap(region.texture.bitmap, null, rect, paint);
		canvas.restore();
	}

	@Override
	public void dispose() {
		// The batch holds nothing but the frame's canvas, which the frame owns.
		canvas = null;
	}
}
