/* Plain stand-in for libGDX's FileHandle, under the name the code calls: a file in the app's assets. */
package com.badlogic.gdx.c;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class a_2 {
	private final AssetManager assets;
	public final String path;

	public a_2(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	public byte[] readBytes() {
		try (InputStream in = assets.open(path)) {
			return in.readAllBytes();
		} catch (IOException e) {
			// Read failures throw UncheckedIOException here, GdxRuntimeException in libGDX.
			throw new UncheckedIOException(e);
		}
	}
}
