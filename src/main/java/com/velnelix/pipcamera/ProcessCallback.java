/*
 * Runs on the main looper for ImageProcessor's messages, taking what as the frame index and obj as
 * the decoded bitmap.
 */
package com.velnelix.pipcamera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

// Puts each frame thumbnail from ImageProcessor into the frame strip, at its index.
public class ProcessCallback implements Handler.Callback {
	PiploveActivity activity;

	public ProcessCallback(PiploveActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.backgroundViews[msg.what].setImageBitmap((Bitmap) msg.obj);
		// Returning true marks the message handled.
		return true;
	}
}
