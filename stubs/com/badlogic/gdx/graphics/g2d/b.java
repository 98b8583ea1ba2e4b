/*
 * Plain stand-in for libGDX's ParticleEffect, under the name the code calls: reads the duration
 * and the image of an effect file and draws that image at its position until the duration is over.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.c.a_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.k;

public class b implements com.badlogic.gdx.utils.f {
	q image;
	/** In milliseconds, as in the effect file. */
	float duration;
	float elapsed;
	public float x, y;

	public b() {
	}

	b(b template) {
		image = template.image;
		duration = template.duration;
	}

	/** Loads the effect file and the image it names from imagesDir. */
	public void a(a_2 file, a_2 imagesDir) {
		String[] lines = new String(file.readBytes()).split("\r?\n");
		for (int i = 0; i + 1 < lines.length; i++) {
			String next = lines[i + 1].trim();
			if (lines[i].startsWith("- Duration")) {
				duration = Float.parseFloat(next.substring(next.indexOf(':') + 1));
			} else if (lines[i].startsWith("- Image Path")) {
				byte[] bytes = g.e.internal(imagesDir.path + "/" + next).readBytes();
				k pixmap = new k(bytes, 0, bytes.length);
				image = new q(new com.badlogic.gdx.graphics.p(pixmap));
				pixmap.dispose();
			}
		}
	}

	/** Sets the position. */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Updates the effect by delta seconds and draws it, centred on its position. */
	public void a(p batch, float delta) {
		elapsed += delta * 1000;
		if (!b()) {
			float width = image.texture.bitmap.getWidth(), height = image.texture.bitmap.getHeight();
			batch.a(image, x - width / 2, y - height / 2, 0, 0, width, height, 1, 1, 0);
		}
	}

	/** Whether the effect is over. */
	public boolean b() {
		// Over once elapsed reaches the duration, whereas libGDX's isComplete waits for every
		// emitter to finish, and a continuous emitter never does.
		return elapsed >= duration;
	}

	@Override
	public void dispose() {
		image.texture.dispose();
	}
}
