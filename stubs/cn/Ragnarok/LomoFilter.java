// Replacement for the cn.Ragnarok filters, which no registry serves:
// lomo, darker toward the corners outside a centre of the given radius that stays as it is.
package cn.Ragnarok;

import android.graphics.Bitmap;

public class LomoFilter {

	public static Bitmap changeToLomo(Bitmap source, double radius) {
		return Pixels.map(source, (p, w, h, x, y) -> {
			int c = p[y * w + x];
			double d = Math.hypot(x - w / 2.0, y - h / 2.0), edge = Math.hypot(w / 2.0, h / 2.0);
			double f = d <= radius ? 1 : 1 - 0.8 * Math.pow((d - radius) / (edge - radius), 2);
			return Pixels.rgb(c, Pixels.r(c) * f, Pixels.g(c) * f, Pixels.b(c) * f);
		});
	}
}
