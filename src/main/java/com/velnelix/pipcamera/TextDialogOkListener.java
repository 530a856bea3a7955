/*
 * Keeps the dialog's EditText and reads it only when OK is tapped, so it takes the text as it
 * stands at that moment.
 */
package com.velnelix.pipcamera;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

// The text dialog's OK: the typed text becomes the caption over the picture.
public class TextDialogOkListener implements DialogInterface.OnClickListener {
	PiploveActivity activity;
	EditText editText;

	public TextDialogOkListener(PiploveActivity activity, EditText editText) {
		this.activity = activity;
		this.editText = editText;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.textView.setText(editText.getText().toString());
		// The caption is shown here, so it appears with the first accepted text, even an empty
		// one.
		activity.textView.setVisibility(View.VISIBLE);
	}
}
