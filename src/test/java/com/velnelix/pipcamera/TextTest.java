/*
 * Walks the text panel end to end: entering a caption through the dialog, choosing its font and
 * colour, dragging it, then closing the panel.
 */
package com.velnelix.pipcamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

	/**
	 * Types into the newest dialog and presses one of its buttons; idling the main looper runs
	 * what the click posted before the caller checks.
	 */
	static void enter(PiploveActivity editor, String text, int button) {
		editor.textEnterView.performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void captionTypedStyledColouredDraggedAndPanelClosed() throws Exception {
		PiploveActivity editor = Editor.open();
		editor.textImage.performClick();
		assertEquals(View.VISIBLE, editor.textLayout.getVisibility());
		enter(editor, "Hello", DialogInterface.BUTTON_POSITIVE);
		// A cancelled entry must leave the caption from the accepted one.
		enter(editor, "Other", DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Hello", editor.textView.getText().toString());
		assertEquals(View.VISIBLE, editor.textView.getVisibility());

		editor.textStyleView.performClick();
		assertEquals(View.VISIBLE, editor.textStyleHorizontal.getVisibility());
		editor.styleViews[10].performClick();
		assertSame(editor.fonts[10], editor.textView.getTypeface());

		editor.textColorView.performClick();
		// Row 2 of R.array.colors must parse to red.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals(Color.RED, editor.textView.getCurrentTextColor());

		float x = editor.textView.getX(), y = editor.textView.getY();
		editor.textView.dispatchTouchEvent(Editor.touch(MotionEvent.ACTION_DOWN, 5, 5));
		// A down at 5,5 and a move to 35,25 move the caption by 30 and 20.
		editor.textView.dispatchTouchEvent(Editor.touch(MotionEvent.ACTION_MOVE, 35, 25));
		assertEquals(x + 30, editor.textView.getX(), 0.01);
		assertEquals(y + 20, editor.textView.getY(), 0.01);

		editor.textCancelView.performClick();
		assertEquals(View.GONE, editor.textLayout.getVisibility());
	}
}
