// Small working replacement for the multitouch gesture library, which no registry here serves:
// one finger drags the view it is set on, two fingers pinch it larger or smaller.
package com.gesture.multitouch.listener;

import android.view.MotionEvent;
import android.view.View;

public class MultiTouchListener implements View.OnTouchListener {
	float lastX, lastY, lastSpan;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Measured in the parent's frame, so moving and scaling the view do not change the measure.
		MotionEvent e = MotionEvent.obtain(event);
		e.transform(view.getMatrix());
		float x = e.getX(), y = e.getY();
		float span = e.getPointerCount() > 1 ? (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1)) : 0;
		e.recycle();
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			if (span > 0 && lastSpan > 0) {
				view.setScaleX(view.getScaleX() * span / lastSpan);
				view.setScaleY(view.getScaleY() * span / lastSpan);
			} else if (span == 0 && lastSpan == 0) {
				view.setTranslationX(view.getTranslationX() + x - lastX);
				view.setTranslationY(view.getTranslationY() + y - lastY);
			}
		}
		lastX = x;
		lastY = y;
		lastSpan = span;
		return true;
	}
}
