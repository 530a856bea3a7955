// Replacement for the cn.Ragnarok filters, which no registry serves:
// sepia, an old photograph's brown tones.
package cn.Ragnarok;

import android.graphics.Bitmap;

public class OldFilter {

	public static Bitmap changeToOld(Bitmap source) {
		return Pixels.map(source, (p, w, h, x, y) -> {
			int c = p[y * w + x], r = Pixels.r(c), g = Pixels.g(c), b = Pixels.b(c);
			return Pixels.rgb(c, 0.393 * r + 0.769 * g + 0.189 * b, 0.349 * r + 0.686 * g + 0.168 * b,
					0.272 * r + 0.534 * g + 0.131 * b);
		});
	}
}
