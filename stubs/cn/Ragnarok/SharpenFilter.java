// Replacement for the cn.Ragnarok filters, which no registry serves:
// sharpen, each pixel pushed away from its eight neighbours.
package cn.Ragnarok;

import android.graphics.Bitmap;

public class SharpenFilter {

	public static Bitmap changeToSharpen(Bitmap source) {
		return Pixels.map(source, (p, w, h, x, y) -> Pixels.boost(p, w, h, x, y, 1, 1.0));
	}
}
