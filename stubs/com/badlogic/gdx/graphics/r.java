/* Plain stand-in for libGDX's TextureFilter, under the name the code calls. */
package com.badlogic.gdx.graphics;

public enum r {
	Linear
}
