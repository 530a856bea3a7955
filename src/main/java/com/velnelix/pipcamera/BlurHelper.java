/*
 * Blurs by running the one-dimensional blurLines pass along every row and then along every column
 * of the result, which gives a square box average per channel.
 */
package com.velnelix.pipcamera;

import android.content.Context;
import android.graphics.Bitmap;

// A box blur in plain Java over the pixels, so that it computes alike on a phone and under
// Robolectric, where RenderScript computes nothing.
public class BlurHelper {

	public static Bitmap blurBitmap(Context context, Bitmap source, int radius) {
		int w = source.getWidth(), h = source.getHeight();
		int[] pixels = new int[w * h];
		source.getPixels(pixels, 0, w, 0, 0, w, h);
		// Rows first, as h lines of w pixels one step apart; then columns, as w lines of h pixels
		// a row width apart. Radius 0 makes n equal 1 and returns the same pixels.
		pixels = blurLines(blurLines(pixels, h, w, 1, w, radius), w, h, w, 1, radius);
		Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		blurred.setPixels(pixels, 0, w, 0, 0, w, h);
		return blurred;
	}

	// Pixel i of line l is in[l * stride + i * step]. Each channel of each pixel becomes its mean
	// over 2 * radius + 1 pixels of its line, the edge pixels standing in beyond the ends.
	static int[] blurLines(int[] in, int lines, int length, int step, int stride, int radius) {
		int[] out = new int[in.length];
		int n = 2 * radius + 1;
		for (int l = 0; l < lines; l++) {
			// Seeds the window for pixel 0, and clamping repeats the edge pixel: with radius 1 and
			// a line a, b, c, the first sum is a + a + b.
			int[] sum = new int[4];
			for (int i = -radius; i <= radius; i++)
				add(sum, in[l * stride + Math.max(0, Math.min(length - 1, i)) * step], 1);
			for (int i = 0; i < length; i++) {
				out[l * stride + i * step] = sum[3] / n << 24 | sum[2] / n << 16 | sum[1] / n << 8 | sum[0] / n;
				// Slides the window one pixel: the pixel at i + radius + 1 comes in and the one at
				// i - radius leaves.
				add(sum, in[l * stride + Math.min(length - 1, i + radius + 1) * step], 1);
				add(sum, in[l * stride + Math.max(0, i - radius) * step], -1);
			}
		}
		return out;
	}

	/**
	 * Splits a colour into bytes, blue at s 0 and alpha at s 3, as the packing above expects; >>>
	 * stops alpha's top bit from spreading into the result.
	 */
	static void add(int[] sum, int color, int sign) {
		for (int s = 0; s < 4; s++)
			sum[s] += sign * ((color >>> (8 * s)) & 255);
	}
}
