// Replacement for the cn.Ragnarok filters, which no registry serves:
// an HDR-like look, each pixel's contrast with its wide surroundings boosted.
package cn.Ragnarok;

import android.graphics.Bitmap;

public class HDRFilter {

	public static Bitmap changeToHDR(Bitmap source) {
		return Pixels.map(source, (p, w, h, x, y) -> Pixels.boost(p, w, h, x, y, 3, 1.5));
	}
}
