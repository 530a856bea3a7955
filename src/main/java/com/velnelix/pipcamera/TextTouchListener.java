/*
 * Keeps the gap between view and finger from ACTION_DOWN and applies it to every later event.
 */
package com.velnelix.pipcamera;

import android.view.MotionEvent;
import android.view.View;

// Dragging the caption moves it with the finger.
public class TextTouchListener implements View.OnTouchListener {
	PiploveActivity activity;
	float offsetX, offsetY;

	public TextTouchListener(PiploveActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			// Raw coordinates do not move with the view: a view at x 100 touched at raw 105 gets
			// offset -5, and a finger at 135 then puts the view at 130.
			offsetX = v.getX() - event.getRawX();
			offsetY = v.getY() - event.getRawY();
		} else {
			v.setX(event.getRawX() + offsetX);
			v.setY(event.getRawY() + offsetY);
		}
		// Consuming ACTION_DOWN makes the rest of the gesture come here.
		return true;
	}
}
