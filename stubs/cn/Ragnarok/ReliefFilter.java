// Replacement for the cn.Ragnarok filters, which no registry serves:
// relief (emboss), the difference across each pixel's diagonal over a mid grey.
package cn.Ragnarok;

import android.graphics.Bitmap;

public class ReliefFilter {

	public static Bitmap changeToRelief(Bitmap source) {
		return Pixels.map(source, (p, w, h, x, y) -> {
			int a = Pixels.get(p, w, h, x + 1, y + 1), b = Pixels.get(p, w, h, x - 1, y - 1);
			return Pixels.rgb(p[y * w + x], Pixels.r(a) - Pixels.r(b) + 128, Pixels.g(a) - Pixels.g(b) + 128,
					Pixels.b(a) - Pixels.b(b) + 128);
		});
	}
}
