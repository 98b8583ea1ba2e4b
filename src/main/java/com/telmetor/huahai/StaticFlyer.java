package com.telmetor.huahai;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.q;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;

import java.util.ArrayList;

/**
 * Animated sprite that stays at its given position; only the frames change.
 */
public class StaticFlyer extends b_2 implements com.badlogic.gdx.utils.f {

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
	float y = WallpaperRenderer.WORLD_HEIGHT * .3f;
	float rotation = 0f;

	// the width of the frame
	float width;
	// the height of the frame
	float height;

	// the fly type
	int type;

	/**
	 * type only selects the texture folder. x0 and y0 are world coordinates that replace the
	 * defaults after loading.
	 */
	public StaticFlyer(int type, int frameCount, float width, float height,float x0, float y0) {

		// the width and height of the fly
		this.width = width;
		this.height = height;

		this.type = type;

		// Add the fly frames(textures) to an arraylist
		textures = new ArrayList<>();

		for (int i = 0; i < frameCount; i++) {
			frameNumber = i + 1;
			// Loads files numbered from 1, as in the moving flyers.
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
		
		this.x=x0;
		this.y=y0;
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.p batch, float parentAlpha) {
		// increase time (animation state)
		stateTime += g.b.getDeltaTime();

		// update current frame
		currentFrame = animation.a(stateTime, true);

		// Drawn at the background scale, like the other flyers.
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
