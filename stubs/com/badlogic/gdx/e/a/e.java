/* Plain stand-in for libGDX's scene2d Group, under the name the code calls. */
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.g2d.p;

import java.util.ArrayList;

public class e extends b_2 {
	public final ArrayList<b_2> children = new ArrayList<b_2>();

	/** Adds an actor. */
	public void b(b_2 actor) {
		// Sets no parent or stage, unlike libGDX's addActor.
		children.add(actor);
	}

	/** Draws the children shifted by the group's position. */
	@Override
	public void a(p batch, float parentAlpha) {
		batch.shiftX += x;
		batch.shiftY += y;
		for (b_2 child : children) {
			child.a(batch, parentAlpha);
		}
		batch.shiftX -= x;
		batch.shiftY -= y;
	}
}
