package com.telmetor.huahai;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.q;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;

import java.util.ArrayList;
import java.util.Random;

/**
 * Same scheme as SwayingFlyer, but with different lanes and speeds. It scrolls horizontally and
 * wraps at the edges.
 */
public class DriftingFlyer extends b_2 implements com.badlogic.gdx.utils.f {

	// Animation base
	p texture;
	ArrayList<p> textures;
	q region;
	q[] frames;
	a_2 animation;
	q currentFrame;
	float stateTime;

	int frameNumber = 0;

	// the x,y,and rotation of the fly on the screen
	float x = 0f;
	/**
	 * This is read at construction, so WORLD_HEIGHT must already hold the background height.
	 */
	float y = WallpaperRenderer.WORLD_HEIGHT * .3f;
	float rotation = 0f;

	// random start phase

	int startPhase;

	// the width of the frame
	float width;
	// the height of the frame
	float height;

	// the fly type
	int type;

	/**
	 * Types 2 to 6 start at 20% to 60% of world height. Type 1 is centred and never moves. frameCount
	 * counts the files: type 2 with 6 frames loads fly2/1.bin to fly2/6.bin.
	 */
	public DriftingFlyer(int type, int frameCount, float width, float height) {
		// set the x && y && coordinates of the fly depending on the type and
		// the world dimensions
		switch (type) {
		case 1: {
			x = WallpaperRenderer.WORLD_WIDTH / 2;
			y = WallpaperRenderer.WORLD_HEIGHT / 2;
			break;
		}
		case 2: {
			x = WallpaperRenderer.WORLD_WIDTH;
			y = WallpaperRenderer.WORLD_HEIGHT * .2f;
			break;
		}
		case 3: {
			x = 0;
			y = WallpaperRenderer.WORLD_HEIGHT * .3f;
			break;
		}
		case 4: {
			x = 0;
			y = WallpaperRenderer.WORLD_HEIGHT * .4f;
			break;
		}
		case 5: {
			x = WallpaperRenderer.WORLD_WIDTH;
			y = WallpaperRenderer.WORLD_HEIGHT * .5f;
			break;
		}
		case 6: {
			x = WallpaperRenderer.WORLD_WIDTH;
			y = WallpaperRenderer.WORLD_HEIGHT * .6f;
			break;
		}
		}

		// set the start phase
		startPhase = new Random().nextInt(5);

		// the width and height of the fly
		this.width = width;
		this.height = height;

		this.type = type;

		// Add the fly frames(textures) to an arraylist
		textures = new ArrayList<>();

		for (int i = 0; i < frameCount; i++) {
			// File numbering starts at 1.
			frameNumber = i + 1;
			texture = EncryptedTextureLoader.loadTexture("fly" + type + "/"
					+ frameNumber + ".bin");
			texture.a(r.Linear, r.Linear);
			textures.add(texture);
		}
		// create the texture regions
		this.frames = new q[frameCount];
		for (int i = 0; i < frameCount; i++) {
			region = new q(textures.get(i));
			this.frames[i] = region;

		}
		// create animation
		animation = new a_2(0.2f, this.frames);

	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.p batch, float parentAlpha) {
		// increase time (animation state)
		stateTime += g.b.getDeltaTime();

		// update current frame
		currentFrame = animation.a(stateTime, true);
		// Change x,y of the fly depending on the x,y and type

		switch (type) {

		case 2: {
			// Movement is per draw call, not time-scaled. At 2 per call in a 480-wide world, a
			// pass takes 240 calls.
			x -= 2;
			if (x < 0) {
				x = WallpaperRenderer.WORLD_WIDTH;
				// The animation restarts from its first frame on every wrap.
				stateTime = 0;
			}
			break;
		}
		case 3: {
			x += 2;
			if (x >= WallpaperRenderer.WORLD_WIDTH) {
				x = 0;
				stateTime = 0;
			}
			break;
		}
		case 4: {
			x += 3;
			if (x >= WallpaperRenderer.WORLD_WIDTH) {
				x = 0;
				stateTime = 0;
			}
			break;
		}
		case 5: {
			x -= 2.5;
			if (x < 0) {
				x = WallpaperRenderer.WORLD_WIDTH;
				stateTime = 0;
			}
			break;
		}
		case 6: {
			x -= 3.5;
			if (x < 0) {
				x = WallpaperRenderer.WORLD_WIDTH;
				stateTime = 0;
			}
			break;
		}
		}

		// Size is scaled with the background so sprites keep their proportion to it.
		batch.a(currentFrame, x, y, 0, 0, width * WallpaperRenderer.scale,
				height * WallpaperRenderer.scale, 1, 1, rotation);
	}

	@Override
	public void dispose() {
		// Frees every texture this flyer loaded.
		for (int i = 0; i < textures.size(); i++) {
			textures.get(i).dispose();
		}
	}

}
