/*
 * Only shows the font strip; PanelClick's panel switching never sets this view's visibility.
 */
package com.velnelix.pipcamera;

import android.view.View;

public class TextStyleClick implements View.OnClickListener {
	PiploveActivity activity;

	public TextStyleClick(PiploveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.textStyleHorizontal.setVisibility(View.VISIBLE);
	}
}
