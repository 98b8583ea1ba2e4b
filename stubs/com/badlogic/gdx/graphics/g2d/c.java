/* Plain stand-in for libGDX's ParticleEffectPool, under the name the code calls. */
package com.badlogic.gdx.graphics.g2d;

public class c {
	private final b template;

	public c(b effect, int initialCapacity, int max) {
		template = effect;
	}

	/** Hands out a started copy of the effect. */
	public b b() {
		// Always a new copy, whereas libGDX's pool reuses freed effects.
		return new b(template);
	}

	public void clear() {
		// No effect is ever handed back to this pool, so none waits in it.
	}
}
