/*
 * One object is both the button listener that opens the list dialog and the dialog's item listener
 * that applies the choice.
 */
package com.velnelix.pipcamera;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

// Lets the user choose the caption's colour from the list in R.array.colors.
public class TextColorClick implements View.OnClickListener, DialogInterface.OnClickListener {
	PiploveActivity activity;

	public TextColorClick(PiploveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(activity).setItems(R.array.colors, this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the row tapped in the same array, so every entry must parse with
		// Color.parseColor, or the call throws; TextTest expects row 2 to give red.
		activity.textColor = Color.parseColor(activity.getResources().getStringArray(R.array.colors)[which]);
		activity.textView.setTextColor(activity.textColor);
	}
}
