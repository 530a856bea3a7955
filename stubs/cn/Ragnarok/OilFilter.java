// Replacement for the cn.Ragnarok filters, which no registry serves:
// oil paint, each pixel the mean colour of the brightness level most common within the radius.
package cn.Ragnarok;

import android.graphics.Bitmap;

public class OilFilter {
	static final int LEVELS = 20;

	public static Bitmap changeToOil(Bitmap source, int radius) {
		return Pixels.map(source, (p, w, h, x, y) -> {
			int[] count = new int[LEVELS], r = new int[LEVELS], g = new int[LEVELS], b = new int[LEVELS];
			int best = 0;
			for (int dy = -radius; dy <= radius; dy++)
				for (int dx = -radius; dx <= radius; dx++) {
					int c = Pixels.get(p, w, h, x + dx, y + dy);
					int k = (int) Pixels.lum(Pixels.r(c), Pixels.g(c), Pixels.b(c)) * (LEVELS - 1) / 255;
					count[k]++;
					r[k] += Pixels.r(c);
					g[k] += Pixels.g(c);
					b[k] += Pixels.b(c);
					if (count[k] > count[best])
						best = k;
				}
			int n = count[best];
			return Pixels.rgb(p[y * w + x], r[best] / n, g[best] / n, b[best] / n);
		});
	}
}
