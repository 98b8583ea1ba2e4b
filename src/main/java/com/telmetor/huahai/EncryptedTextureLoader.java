package com.telmetor.huahai;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.k;
import com.badlogic.gdx.graphics.p;

/**
 * Loads textures whose first bytes are XOR-masked.
 */
public class EncryptedTextureLoader {
	private static k pixmap = null;
	private static p texture = null;
	private static String xor="ASSET_KEY_PLACEHOLDER";
	private static com.badlogic.gdx.c.a_2 textureFile = null;
	  private static byte[] fb=null;


	public static p loadTexture(String textureFilePath) {


	try{
		textureFile = g.e.internal(textureFilePath);

		fb = textureFile.readBytes();

		// only the first 20 bytes are XOR-encoded
		// Each masked byte is XORed with the low 8 bits of xor.hashCode(). Applying the same mask
		// again restores the byte.
		for (int i = 0; i < fb.length; i++) {
			if (i < 20)
				fb[i] = (byte) (fb[i] ^ xor.hashCode());
		}

	}
	catch(Exception e){
	}

		// pixmap and texture are static and overwritten on every call. The pixmap is freed once
		// the texture holds the image; the caller owns the returned texture and must dispose it.
		pixmap = new k(fb,0,fb.length);
		texture = new p(pixmap);
		pixmap.dispose();
		return texture;
	}
}
