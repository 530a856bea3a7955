/*
 * Shows the filter previews' scroll panel, filterScroll, and hides the other three panels.
 */
package com.velnelix.pipcamera;

import android.view.View;

public class EffectLayoutClick extends PanelClick {

	public EffectLayoutClick(PiploveActivity activity) {
		super(activity);
	}

	@Override
	View panel() {
		return activity.filterScroll;
	}
}
