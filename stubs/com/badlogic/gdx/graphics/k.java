/* Plain stand-in for libGDX's Pixmap, under the name the code calls: an image decoded from bytes. */
package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class k implements com.badlogic.gdx.utils.f {
	final Bitmap bitmap;

	public k(byte[] data, int offset, int length) {
		// Undecodable bytes leave bitmap null here, whereas libGDX's Pixmap throws.
		bitmap = BitmapFactory.decodeByteArray(data, offset, length);
	}

	@Override
	public void dispose() {
		bitmap.recycle();
	}
}
