/*
 * Forwards a tap straight to the activity's showTextDialog and keeps no state of its own.
 */
package com.velnelix.pipcamera;

import android.view.View;

public class TextEnterClick implements View.OnClickListener {
	PiploveActivity activity;

	public TextEnterClick(PiploveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showTextDialog();
	}
}
