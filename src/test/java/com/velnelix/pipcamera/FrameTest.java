/*
 * One test drives thumbnails, frame taps and the blur slider through the editor; the other checks
 * BlurHelper on a known edge.
 */
package com.velnelix.pipcamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

	@Test
	public void thumbnailsFramesAndBlurSlider() throws Exception {
		PiploveActivity editor = Editor.open();
		// Thumbnails decode on the ImageProcessor thread. The loop sleeps and drains the main
		// looper up to 100 times, about 2 seconds, until index 22, the last, is shown.
		for (int i = 0; i < 100 && Editor.shown(editor.backgroundViews[22]) == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		for (ImageView thumbnail : editor.backgroundViews)
			assertNotNull(Editor.shown(thumbnail));
		editor.frameLayout.performClick();
		assertEquals(View.VISIBLE, editor.bgHorizontalLayout.getVisibility());
		Bitmap background = Editor.shown(PiploveActivity.bgImage);
		// Pairs a tap index with a mask resource: index 4 goes with mask5 and 12 with mask13, the
		// names counting from 1.
		int[][] frames = { { 4, R.drawable.mask5 }, { 12, R.drawable.mask13 } };
		for (int[] frame : frames) {
			editor.backgroundViews[frame[0]].performClick();
			// The ring's colour: the thumbnail shows the frame that a tap on it applies.
			assertEquals(Editor.shown(editor.backgroundViews[frame[0]]).getPixel(4, 4),
					Editor.shown(PiploveActivity.frameImage).getPixel(12, 12));
			Bitmap mask = BitmapFactory.decodeResource(editor.getResources(), frame[1]);
			assertTrue(editor.scaleToScreen(mask).sameAs(editor.maskBitmap));
			// The first argument is read before the assignment, so each frame must put a new
			// bitmap object on bgImage.
			assertNotSame(background, background = Editor.shown(PiploveActivity.bgImage));
		}
		editor.blurLayout.performClick();
		assertEquals(View.GONE, editor.bgHorizontalLayout.getVisibility());
		((SeekBar) editor.findViewById(R.id.seekbarBlur)).setProgress(2);
		assertNotSame(background, Editor.shown(PiploveActivity.bgImage));
	}

	@Test
	public void blurSoftensAnEdgeOverItsRadius() {
		Bitmap corner = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		corner.eraseColor(Color.WHITE);
		for (int y = 0; y < 10; y++)
			for (int x = 0; x < 10; x++)
				corner.setPixel(x, y, Color.BLACK);
		// A black top-left quarter on white, blurred with radius 3, which gives a window of 7.
		Bitmap blurred = BlurHelper.blurBitmap(null, corner, 3);
		assertEquals(Color.BLACK, blurred.getPixel(0, 0));
		assertEquals(Color.BLACK, blurred.getPixel(6, 2));
		assertEquals(Color.WHITE, blurred.getPixel(13, 2));
		assertEquals(Color.WHITE, blurred.getPixel(2, 13));
		// At x 9 the window holds 4 black and 3 white pixels, giving red 765 / 7 = 109; at x 10 it
		// holds 3 and 4, giving 145.
		int left = Color.red(blurred.getPixel(9, 2)), right = Color.red(blurred.getPixel(10, 2));
		assertTrue(0 < left && left < right && right < 255);
		// The image mirrors across its diagonal, so the column pass at (2, 9) gives the same 109.
		assertEquals(Color.red(blurred.getPixel(9, 2)), Color.red(blurred.getPixel(2, 9)));
		assertEquals(Color.BLACK, corner.getPixel(9, 2));
		// Radius 0 averages each pixel with itself alone.
		assertTrue(corner.sameAs(BlurHelper.blurBitmap(null, corner, 0)));
	}
}
