/* Plain stand-in for libGDX's TextureRegion, under the name the code calls: the whole texture. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;

public class q {
	final p texture;

	public q(p texture) {
		this.texture = texture;
	}
}
