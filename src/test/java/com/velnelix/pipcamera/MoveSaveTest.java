/*
 * Three editor checks: moving and pinching the photo and hiding a panel by touch; saving to a file
 * and showing it; and how scaleToScreen fits a bitmap.
 */
package com.velnelix.pipcamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MoveSaveTest {

	/**
	 * Two pointers at y 0 and at x 100 minus and plus spread, so they are 2 * spread apart.
	 */
	static MotionEvent twoFingers(int action, float spread) {
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		at[0].x = 100 - spread;
		at[1].x = 100 + spread;
		return MotionEvent.obtain(0, 0, action, 2, new int[] { 0, 1 }, at, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void photoDragsAndPinchesAndATouchHidesThePanel() throws Exception {
		PiploveActivity editor = Editor.open();
		ImageView photo = PiploveActivity.backImage;
		editor.effectLayout.performClick();
		editor.mainLayout.dispatchTouchEvent(Editor.touch(MotionEvent.ACTION_DOWN, 5, 5));
		assertEquals(View.GONE, editor.filterScroll.getVisibility());
		// Through the layout, as a finger's touch comes: each move is measured where the photo now stands.
		for (int step = 0; step < 3; step++)
			editor.mainLayout.dispatchTouchEvent(Editor.touch(step == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
					photo.getLeft() + 10 + 15 * step, photo.getTop() + 10 + 10 * step));
		// Two moves of 15 by 10 each after the down add up to 30 by 20.
		assertEquals(30, photo.getTranslationX(), 0.01);
		assertEquals(20, photo.getTranslationY(), 0.01);
		// POINTER_DOWN carries pointer index 1 in the bits from 8 up. The fingers start 40 apart
		// and are 80 apart after the move, so the scale doubles.
		photo.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 20));
		photo.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 40));
		assertEquals(2, photo.getScaleX(), 0.01);
	}

	@Test
	public void saveWritesThePictureAndShowsIt() throws Exception {
		PiploveActivity editor = Editor.open();
		File folder = editor.saveDir;
		// The folder does not exist: the save must return without throwing and start no activity.
		editor.saveDir = new File(folder, "missing");
		editor.findViewById(R.id.save1).performClick();
		assertNull(shadowOf(editor).getNextStartedActivity());
		editor.saveDir = folder;
		editor.findViewById(R.id.save1).performClick();
		// Exactly one entry also proves that the failed save did not create the missing folder
		// inside this one.
		File[] saved = editor.saveDir.listFiles();
		assertEquals(1, saved.length);
		Bitmap written = BitmapFactory.decodeFile(saved[0].getPath());
		assertEquals(PiploveActivity.scaledBitmap.getWidth(), written.getWidth());
		Intent next = shadowOf(editor).getNextStartedActivity();
		assertEquals(FinalImage.class.getName(), next.getComponent().getClassName());
		ViewGroup content = Robolectric.buildActivity(FinalImage.class, next).setup().get().findViewById(android.R.id.content);
		assertSame(PiploveActivity.scaledBitmap, Editor.shown((ImageView) content.getChildAt(0)));
	}

	@Test
	public void scaleToScreenFitsWidthOrHeightLess100() throws Exception {
		PiploveActivity editor = Editor.open();
		editor.screenWidth = 1080;
		editor.screenHeight = 1920;
		// Each row gives width and height in, then width and height out, on a 1080 by 1920 screen.
		// 4000 by 3000 fits the width: 3000 * 1080 / 4000 = 810. 600 by 2400 is held to 1920 - 100
		// = 1820 high: 600 * 1820 / 2400 = 455. 600 by 400 is scaled up to 1080 wide.
		int[][] cases = { { 4000, 3000, 1080, 810 }, { 600, 2400, 455, 1820 }, { 600, 400, 1080, 720 } };
		for (int[] c : cases) {
			Bitmap scaled = editor.scaleToScreen(Bitmap.createBitmap(c[0], c[1], Bitmap.Config.ARGB_8888));
			assertEquals(c[2], scaled.getWidth());
			assertEquals(c[3], scaled.getHeight());
		}
	}
}
