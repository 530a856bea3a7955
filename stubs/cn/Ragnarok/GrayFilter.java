// Replacement for the cn.Ragnarok filters, which no registry serves:
// grey by luminance.
package cn.Ragnarok;

import android.graphics.Bitmap;

public class GrayFilter {

	public static Bitmap changeToGray(Bitmap source) {
		return Pixels.map(source, (p, w, h, x, y) -> {
			int c = p[y * w + x];
			double l = Pixels.lum(Pixels.r(c), Pixels.g(c), Pixels.b(c));
			return Pixels.rgb(c, l, l, l);
		});
	}
}
