/* Plain stand-in for libGDX's scene2d Image, under the name the code calls: sized by its texture. */
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.q;
import com.badlogic.gdx.graphics.p;

public class a_2 extends b_2 {
	private final q region;

	public a_2(p texture) {
		region = new q(texture);
		b(texture.bitmap.getWidth(), texture.bitmap.getHeight());
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.p batch, float parentAlpha) {
		// Ignores parentAlpha and colour, which libGDX's Image applies.
		batch.a(region, x, y, 0, 0, width, height, 1, 1, 0);
	}
}
