/*
 * Plain stand-in for libGDX's Texture, under the name the code calls: a Bitmap that batches draw,
 * copied from the pixmap as an upload would, so the pixmap can be disposed.
 */
package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;

public class p implements com.badlogic.gdx.utils.f {
	public final Bitmap bitmap;
	/** Whether the texture is smoothed when it is scaled. */
	public boolean smooth;

	public p(k pixmap) {
		bitmap = pixmap.bitmap.copy(Bitmap.Config.ARGB_8888, false);
	}

	/** Sets the filters for shrinking and enlarging. */
	public void a(r min, r mag) {
		// Only mag counts here, whereas libGDX applies the min and mag filters separately.
		smooth = mag == r.Linear;
	}

	@Override
	public void dispose() {
		bitmap.recycle();
	}
}
