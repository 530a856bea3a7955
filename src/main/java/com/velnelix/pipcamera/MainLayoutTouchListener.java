/*
 * With panel() left null, onClick hides all four panels. Returning false leaves the touch
 * unconsumed, so the view's own handling still runs.
 */
package com.velnelix.pipcamera;

import android.view.MotionEvent;
import android.view.View;

// A touch on the main area hides whichever panel is open.
public class MainLayoutTouchListener extends PanelClick implements View.OnTouchListener {

	public MainLayoutTouchListener(PiploveActivity activity) {
		super(activity);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		onClick(v);
		return false;
	}
}
