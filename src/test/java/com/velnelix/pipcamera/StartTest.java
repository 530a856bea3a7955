/*
 * Walks MainActivity's pick flow from the button to the open editor. It also checks where the
 * editor puts its save folder when external storage is mounted and when it is removed.
 */
package com.velnelix.pipcamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void pickedImageOpensInTheEditor() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(main);
		((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0).performClick();
		// Clicking the content's only child, the pick button, must start exactly this GET_CONTENT
		// request.
		Intent pick = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		// A cancelled pick must open nothing.
		shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(shadow.getNextStartedActivity());

		// A file URI, so the content resolver reads the test photo from disk.
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Editor.photoFile())));
		Intent open = shadow.getNextStartedActivity();
		File copy = new File(MainActivity.imagePath);
		assertTrue(copy.getPath().startsWith(main.getFilesDir().getPath()) && copy.exists());
		PiploveActivity editor = Robolectric.buildActivity(PiploveActivity.class, open).setup().get();
		// The 80-pixel-wide photo shows 320 wide, so the editor scaled it up four times.
		assertEquals(320, Editor.shown((ImageView) editor.findViewById(R.id.backimage)).getWidth());
		assertFalse(copy.exists());
	}

	@Test
	public void savingFolderForBothStorageStates() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File saveDir = Editor.open().saveDir;
		assertTrue(saveDir.isDirectory());
		assertTrue(saveDir.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		PiploveActivity editor = Editor.open();
		assertTrue(editor.saveDir.isDirectory());
		// With storage removed, the folder falls back under the app's own data directory, the
		// parent of its files folder.
		assertTrue(editor.saveDir.getPath().startsWith(editor.getFilesDir().getParent()));
	}
}
