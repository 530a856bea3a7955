// Replacement for the cn.Ragnarok filters, which no registry serves:
// a light at centerX, centerY whose brightening, strength steps of 40, falls off over half the diagonal.
package cn.Ragnarok;

import android.graphics.Bitmap;

public class LightFilter {

	public static Bitmap changeToLight(Bitmap source, int centerX, int centerY, int strength) {
		return Pixels.map(source, (p, w, h, x, y) -> {
			int c = p[y * w + x];
			double add = 40 * strength * Math.max(0, 1 - 2 * Math.hypot(x - centerX, y - centerY) / Math.hypot(w, h));
			return Pixels.rgb(c, Pixels.r(c) + add, Pixels.g(c) + add, Pixels.b(c) + add);
		});
	}
}
