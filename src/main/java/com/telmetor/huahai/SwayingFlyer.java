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
 * Animated sprite that crosses the screen horizontally at a fixed height and wraps to the far
 * edge. Its frames come from "fly<type>/<n>.bin".
 */
public class SwayingFlyer extends b_2 implements com.badlogic.gdx.utils.f {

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
	 * This is read at construction, so WallpaperRenderer must set WORLD_HEIGHT before creating any
	 * flyer.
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
	 * type picks the start side, the height and the texture folder. Types 2 to 6 move, type 1 is
	 * centred and never moves, and any other type keeps x at 0. frameCount is the file count: type 3
	 * with 7 frames loads fly3/1.bin to fly3/7.bin.
	 */
	public SwayingFlyer(int type, int frameCount, float width, float height) {
		// set the x && y coordinates of the fly depending on the type and the
		// world dimensions

		switch (type) {
		case 1: {
			x = WallpaperRenderer.WORLD_WIDTH / 2;
			y = WallpaperRenderer.WORLD_HEIGHT / 2;
			break;
		}
		case 2: {
			x = WallpaperRenderer.WORLD_WIDTH;
			y = WallpaperRenderer.WORLD_HEIGHT * .74f;
			break;
		}
		case 3: {
			x = 0;
			y = WallpaperRenderer.WORLD_HEIGHT * .63f;
			break;
		}
		case 4: {
			x = 0;
			y = WallpaperRenderer.WORLD_HEIGHT * .58f;
			break;
		}
		case 5: {
			x = WallpaperRenderer.WORLD_WIDTH;
			y = WallpaperRenderer.WORLD_HEIGHT * .43f;
			break;
		}
		case 6: {
			x = WallpaperRenderer.WORLD_WIDTH;
			y = WallpaperRenderer.WORLD_HEIGHT * .26f;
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
			// Speed is in world units per draw call, not per second, so it changes with frame
			// rate. At 1.8 per call across a 480-wide world, one pass takes about 267 calls.
			x -= 1.8f;
			if (x < 0) {
				x = WallpaperRenderer.WORLD_WIDTH;
				// Resetting the state time restarts the animation at the start of each pass.
				stateTime = 0;
			}
			break;
		}
		case 3: {
			x += 2.4f;
			if (x >= WallpaperRenderer.WORLD_WIDTH) {
				x = 0;
				stateTime = 0;
			}
			break;
		}
		case 4: {
			x += 2.8f;
			if (x >= WallpaperRenderer.WORLD_WIDTH) {
				x = 0;
				stateTime = 0;
			}
			break;
		}
		case 5: {
			x -= 2.2f;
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

		// Drawn size follows the background scale, so sprites grow with the screen.
		batch.a(currentFrame, x, y, 0, 0, width * WallpaperRenderer.scale,
				height * WallpaperRenderer.scale, 1, 1, rotation);
	}

	@Override
	public void dispose() {
		// The flyer owns every texture it loaded, so it must be disposed to free them.
		for (int i = 0; i < textures.size(); i++) {
			textures.get(i).dispose();
		}
	}

}
