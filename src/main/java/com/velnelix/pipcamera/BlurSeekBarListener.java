/*
 * Redraws the shared background image on every slider move, not only when the thumb is released.
 */
package com.velnelix.pipcamera;

import android.widget.SeekBar;

// The slider's value is the blur radius of the background around the current frame.
public class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	PiploveActivity activity;

	public BlurSeekBarListener(PiploveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Blurs screenPhoto afresh on each change rather than the image on show, so blurs never
		// pile up, and moving back to 0 gives an unblurred copy.
		PiploveActivity.bgImage.setImageBitmap(activity.applyMask(
				BlurHelper.blurBitmap(activity.getApplicationContext(), activity.screenPhoto, progress), activity.maskBitmap));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
