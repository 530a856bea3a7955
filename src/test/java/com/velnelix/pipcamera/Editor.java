/*
 * Each test starts from the same fixture: an 80 by 60 PNG written to a temp file, then a
 * PiploveActivity taken through create, start and resume.
 */
package com.velnelix.pipcamera;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Test helpers: a photo made here, the editor opened on it as MainActivity opens it, and what views show.
class Editor {

	static File photoFile() throws IOException {
		Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
		// Red grows with x, green with y, and blue cycles every 16 pixels. Every value stays below
		// 256 (x 79 gives red 237), so no channel spills into the next.
		for (int y = 0; y < 60; y++)
			for (int x = 0; x < 80; x++)
				photo.setPixel(x, y, 0xFF000000 | x * 3 << 16 | y * 4 << 8 | (x + y) % 16 * 16);
		File file = File.createTempFile("photo", ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	static PiploveActivity open() throws IOException {
		// Set before building, because the editor reads the path while it is created.
		MainActivity.imagePath = photoFile().getPath();
		return Robolectric.buildActivity(PiploveActivity.class).setup().get();
	}

	static Bitmap shown(ImageView view) {
		// Gives null when nothing is shown; the cast assumes a BitmapDrawable.
		return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	static MotionEvent touch(int action, float x, float y) {
		return MotionEvent.obtain(0, 0, action, x, y, 0);
	}
}
