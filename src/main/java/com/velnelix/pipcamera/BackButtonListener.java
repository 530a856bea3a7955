/*
 * Makes any view it is set on act as the system back key, by calling the activity's onBackPressed.
 */
package com.velnelix.pipcamera;

import android.view.View;

public class BackButtonListener implements View.OnClickListener {
	PiploveActivity activity;

	public BackButtonListener(PiploveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
