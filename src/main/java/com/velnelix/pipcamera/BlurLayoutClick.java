/*
 * Gives PanelClick the activity's seek bar layout as its panel.
 */
package com.velnelix.pipcamera;

import android.view.View;

public class BlurLayoutClick extends PanelClick {

	public BlurLayoutClick(PiploveActivity activity) {
		super(activity);
	}

	@Override
	View panel() {
		return activity.seekBarLayout;
	}
}
