/* Plain stand-in for libGDX's Animation, under the name the code calls. */
package com.badlogic.gdx.graphics.g2d;

public class a_2 {
	private final float frameDuration;
	private final q[] frames;

	public a_2(float frameDuration, q[] frames) {
		this.frameDuration = frameDuration;
		this.frames = frames;
	}

	/** The key frame shown at stateTime seconds. */
	public q a(float stateTime, boolean looping) {
		int index = (int) (stateTime / frameDuration);
		return frames[looping ? index % frames.length : Math.min(index, frames.length - 1)];
	}
}
