// Replacement for the cn.Ragnarok filters, which no registry serves:
// pencil sketch, the grey picture colour-dodged with its own blurred negative.
package cn.Ragnarok;

import android.graphics.Bitmap;

public class SketchFilter {

	public static Bitmap changeToSketch(Bitmap source) {
		return Pixels.map(source, (p, w, h, x, y) -> {
			int c = p[y * w + x];
			double[] m = Pixels.mean(p, w, h, x, y, 3);
			double l = Pixels.lum(Pixels.r(c), Pixels.g(c), Pixels.b(c)), blurred = Pixels.lum(m[0], m[1], m[2]);
			double v = blurred < 1 ? 255 : 255 * l / blurred;
			return Pixels.rgb(c, v, v, v);
		});
	}
}
