/* Plain stand-in for libGDX's AndroidApplicationConfiguration; the Canvas stand-in needs none of it. */
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
	public boolean useGL20;
	public boolean useAccelerometer;
	public boolean useCompass;
}
