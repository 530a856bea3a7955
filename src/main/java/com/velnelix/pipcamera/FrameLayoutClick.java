/*
 * Shows the frame thumbnail strip, bgHorizontalLayout, and hides the other three panels.
 */
package com.velnelix.pipcamera;

import android.view.View;

public class FrameLayoutClick extends PanelClick {

	public FrameLayoutClick(PiploveActivity activity) {
		super(activity);
	}

	@Override
	View panel() {
		return activity.bgHorizontalLayout;
	}
}
