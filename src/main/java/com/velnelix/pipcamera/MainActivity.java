/*
 * Copies the picked image's bytes into a private file, and only then starts PiploveActivity. The
 * path goes through the static imagePath rather than the intent.
 */
package com.velnelix.pipcamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// The start: one button asks the system for an image, and a picked one opens the editor.
public class MainActivity extends Activity implements View.OnClickListener {

	/** A copy of the picked image in the app's own files; PiploveActivity decodes it, then deletes it. */
	static String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Button pick = new Button(this);
		pick.setText(R.string.pick);
		pick.setOnClickListener(this);
		setContentView(pick);
	}

	@Override
	public void onClick(View v) {
		// onActivityResult never checks request code 1; it handles any result the same way.
		startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// On cancel or no data, nothing opens and imagePath keeps its last value.
		if (resultCode != RESULT_OK || data == null)
			return;
		// The name is fixed, so each pick overwrites the last copy.
		File copy = new File(getFilesDir(), "picked");
		try (InputStream in = getContentResolver().openInputStream(data.getData());
				OutputStream out = new FileOutputStream(copy)) {
			byte[] buffer = new byte[8192];
			// Copies 8 KB at a time; read gives -1 at the end, which stops the loop.
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		} catch (IOException e) {
			// If the copy fails, the editor does not open and imagePath is not updated.
			e.printStackTrace();
			return;
		}
		imagePath = copy.getPath();
		startActivity(new Intent(this, PiploveActivity.class));
	}
}
