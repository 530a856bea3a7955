/*
 * cancel() closes the dialog and also runs any cancel listener set on it, unlike dismiss().
 */
package com.velnelix.pipcamera;

import android.content.DialogInterface;

// The text dialog's quit: it closes and changes nothing.
public class TextDialogCancelListener implements DialogInterface.OnClickListener {
	PiploveActivity activity;

	public TextDialogCancelListener(PiploveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
