/*
 * Opens the filter panel and checks that every effect preview shows a bitmap. It then taps the
 * first and fifth previews and requires two distinct results on backImage, both unlike the photo.
 */
package com.velnelix.pipcamera;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {

	@Test
	public void previewsAndTapsApplyOneFilterToThePhoto() throws Exception {
		PiploveActivity editor = Editor.open();
		editor.effectLayout.performClick();
		assertEquals(ImageView.VISIBLE, editor.filterScroll.getVisibility());
		for (ImageView preview : editor.effectViews)
			assertNotNull(Editor.shown(preview));
		// The copy is taken before the taps, so the last check proves that filtering left
		// editor.photo's pixels unchanged.
		Bitmap photo = editor.photo.copy(Bitmap.Config.ARGB_8888, false);
		editor.effectViews[0].performClick();
		Bitmap gray = Editor.shown(PiploveActivity.backImage);
		editor.effectViews[4].performClick();
		Bitmap old = Editor.shown(PiploveActivity.backImage);
		assertFalse(gray.sameAs(photo) || old.sameAs(photo) || gray.sameAs(old));
		assertTrue(photo.sameAs(editor.photo));
	}
}
