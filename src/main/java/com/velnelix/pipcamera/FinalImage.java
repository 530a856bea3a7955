/*
 * Builds its view in code as a single ImageView of the static scaledBitmap, so that field must be
 * set before this activity starts.
 */
package com.velnelix.pipcamera;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

// Shows the picture that PiploveActivity has just saved.
public class FinalImage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView image = new ImageView(this);
		image.setImageBitmap(PiploveActivity.scaledBitmap);
		setContentView(image);
	}
}
