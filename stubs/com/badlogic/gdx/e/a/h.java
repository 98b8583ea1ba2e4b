/*
 * Plain stand-in for libGDX's scene2d Stage, under the name the code calls: its actors, drawn
 * with its own batch over a view of its size, and an input processor that no actor here uses.
 */
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.g2d.p;

public class h {
	private final e root = new e();
	private final p batch = new p();
	private float width, height;

	public h(float width, float height, boolean keepAspectRatio) {
		a(width, height, keepAspectRatio);
	}

	/** Adds an actor. */
	public void a(b_2 actor) {
		root.b(actor);
	}

	/** Acts: the actors here have no actions, they move as they draw. */
	public void b() {
	}

	/** Draws the actors. */
	public void a() {
		batch.e().a(0, 0, width, height);
		batch.b();
		root.a(batch, 1);
		batch.c();
	}

	/** Sets the view's size; it is the screen's, so the aspect ratio is always kept. */
	public void a(float width, float height, boolean keepAspectRatio) {
		// keepAspectRatio is ignored. libGDX's Stage would stretch one side to the screen's aspect
		// ratio.
		this.width = width;
		this.height = height;
	}

	public void dispose() {
		batch.dispose();
	}
}
