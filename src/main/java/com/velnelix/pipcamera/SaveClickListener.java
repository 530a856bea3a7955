/*
 * Forwards a tap straight to the activity's saveImage and keeps no state of its own.
 */
package com.velnelix.pipcamera;

import android.view.View;

public class SaveClickListener implements View.OnClickListener {
	PiploveActivity activity;

	public SaveClickListener(PiploveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.saveImage();
	}
}
