/*
 * Sends the frames to the main thread one message each, with what as the index and obj as the
 * bitmap, in index order to one Handler.
 */
package com.velnelix.pipcamera;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

// Off the UI thread, decodes a small thumbnail of each frame and hands it, with its index, to the
// callback on the UI thread.
public class ImageProcessor extends Thread {
	PiploveActivity activity;
	Handler handler;

	public ImageProcessor(PiploveActivity activity) {
		this.activity = activity;
	}

	/**
	 * Must be called before start(), since run uses handler at once and would throw on a null one.
	 */
	public void setCallback(ProcessCallback callback) {
		handler = new Handler(Looper.getMainLooper(), callback);
	}

	@Override
	public void run() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 2 halves width and height, so each thumbnail has a quarter of the
		// pixels.
		options.inSampleSize = 2;
		for (int i = 0; i < PiploveActivity.frameIds.length; i++)
			handler.obtainMessage(i, BitmapFactory.decodeResource(activity.getResources(), PiploveActivity.frameIds[i],
					options)).sendToTarget();
	}
}
