// Replacement for the cn.Ragnarok filters, which no registry serves:
// the one pixel loop that every filter runs, and the colour sums they share.
package cn.Ragnarok;

import android.graphics.Bitmap;

class Pixels {

	/** Computes one pixel of the result from the source's pixels p, w by h, at x, y. */
	interface Op {
		int at(int[] p, int w, int h, int x, int y);
	}

	static Bitmap map(Bitmap source, Op op) {
		int w = source.getWidth(), h = source.getHeight();
		int[] p = new int[w * h], out = new int[w * h];
		source.getPixels(p, 0, w, 0, 0, w, h);
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				out[y * w + x] = op.at(p, w, h, x, y);
		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		result.setPixels(out, 0, w, 0, 0, w, h);
		return result;
	}

	/** The pixel at x, y, or at the nearest edge when x, y lies outside. */
	static int get(int[] p, int w, int h, int x, int y) {
		return p[Math.min(h - 1, Math.max(0, y)) * w + Math.min(w - 1, Math.max(0, x))];
	}

	static int r(int c) {
		return (c >> 16) & 255;
	}

	static int g(int c) {
		return (c >> 8) & 255;
	}

	static int b(int c) {
		return c & 255;
	}

	static double lum(double r, double g, double b) {
		return 0.299 * r + 0.587 * g + 0.114 * b;
	}

	/** Colour c's alpha with the channels given, each kept within 0 to 255. */
	static int rgb(int c, double r, double g, double b) {
		return (c & 0xFF000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
	}

	static int clamp(double v) {
		return (int) Math.max(0, Math.min(255, v));
	}

	/** The mean red, green and blue over the square of the given radius around x, y. */
	static double[] mean(int[] p, int w, int h, int x, int y, int radius) {
		double[] sum = new double[3];
		for (int dy = -radius; dy <= radius; dy++)
			for (int dx = -radius; dx <= radius; dx++) {
				int c = get(p, w, h, x + dx, y + dy);
				sum[0] += r(c);
				sum[1] += g(c);
				sum[2] += b(c);
			}
		int n = (2 * radius + 1) * (2 * radius + 1);
		return new double[] { sum[0] / n, sum[1] / n, sum[2] / n };
	}

	/** Pushes each channel away from its mean around x, y: local contrast over the radius. */
	static int boost(int[] p, int w, int h, int x, int y, int radius, double amount) {
		int c = p[y * w + x];
		double[] m = mean(p, w, h, x, y, radius);
		return rgb(c, r(c) + amount * (r(c) - m[0]), g(c) + amount * (g(c) - m[1]), b(c) + amount * (b(c) - m[2]));
	}
}
