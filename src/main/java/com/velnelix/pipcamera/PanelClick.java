/*
 * Subclasses only override panel(). onClick compares by identity against the activity's four panel
 * fields, so all four must be set before any click.
 */
package com.velnelix.pipcamera;

import android.view.View;

// Shows one of the editor's four panels, the one that panel() names, and hides the others; with
// none named it hides them all.
public class PanelClick implements View.OnClickListener {
	PiploveActivity activity;

	public PanelClick(PiploveActivity activity) {
		this.activity = activity;
	}

	View panel() {
		return null;
	}

	@Override
	public void onClick(View v) {
		View shown = panel();
		// The array is built on each click, so it reads the panels the activity holds at that
		// moment.
		for (View panel : new View[] { activity.filterScroll, activity.bgHorizontalLayout, activity.seekBarLayout,
				activity.textLayout })
			panel.setVisibility(panel == shown ? View.VISIBLE : View.GONE);
	}
}
