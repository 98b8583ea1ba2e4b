/* Plain stand-in for libGDX's scene2d Actor, under the name the code calls. */
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.g2d.p;

public class b_2 {
	public float x, y, width, height;

	/** Draws the actor. */
	public void a(p batch, float parentAlpha) {
	}

	/** Sets the position. */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Sets the size. */
	public void b(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float k() {
		return width;
	}

	public float l() {
		return height;
	}
}
