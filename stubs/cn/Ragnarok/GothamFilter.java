// Replacement for the cn.Ragnarok filters, which no registry serves:
// Gotham, a cool, contrasty, half desaturated look.
package cn.Ragnarok;

import android.graphics.Bitmap;

public class GothamFilter {

	public static Bitmap changeToGotham(Bitmap source) {
		return Pixels.map(source, (p, w, h, x, y) -> {
			int c = p[y * w + x];
			double l = Pixels.lum(Pixels.r(c), Pixels.g(c), Pixels.b(c));
			return Pixels.rgb(c, contrast(l + 0.4 * (Pixels.r(c) - l)) - 10, contrast(l + 0.4 * (Pixels.g(c) - l)),
					contrast(l + 0.4 * (Pixels.b(c) - l)) + 20);
		});
	}

	static double contrast(double v) {
		return (v - 128) * 1.4 + 128;
	}
}
