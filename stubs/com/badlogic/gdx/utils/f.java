/* Plain stand-in for libGDX's Disposable, under the name the code calls. */
package com.badlogic.gdx.utils;

/**
 * Only onAdLoaded exists here, unlike the SDK's AdListener with more callbacks.
 */
public interface f {
	void dispose();
}
