/*
 * Shows the text tools panel, textLayout, and hides the other three panels.
 */
package com.velnelix.pipcamera;

import android.view.View;

public class TextImageClick extends PanelClick {

	public TextImageClick(PiploveActivity activity) {
		super(activity);
	}

	@Override
	View panel() {
		return activity.textLayout;
	}
}
