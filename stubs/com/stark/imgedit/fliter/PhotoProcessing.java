// Stand-in for the maker's editing library (com.stark.imgedit): colour filters 1 to 11, applied in place
// to a mutable bitmap; any other number leaves it as it is.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class PhotoProcessing {

    /** Rows R, G, B of a colour matrix: out = m[0..2] . (r, g, b) + m[3]. */
    private static final float[][] MATRICES = {
            null,
            {0.3f, 0.59f, 0.11f, 0, 0.3f, 0.59f, 0.11f, 0, 0.3f, 0.59f, 0.11f, 0},           // 1 grey
            {0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0, 0.272f, 0.534f, 0.131f, 0}, // 2 sepia
            {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255},                                     // 3 invert
            {1.1f, 0, 0, 20, 0, 1, 0, 5, 0, 0, 0.85f, -10},                                    // 4 warm
            {0.85f, 0, 0, -10, 0, 1, 0, 5, 0, 0, 1.1f, 20},                                    // 5 cool
            {1.5f, 0, 0, -64, 0, 1.5f, 0, -64, 0, 0, 1.5f, -64},                               // 6 contrast
            {1, 0, 0, 50, 0, 1, 0, 50, 0, 0, 1, 50},                                           // 7 bright
            {0.6f, 0, 0, 0, 0, 0.6f, 0, 0, 0, 0, 0.6f, 0},                                     // 8 dark
            {1.6f, -0.5f, -0.1f, 0, -0.2f, 1.4f, -0.2f, 0, -0.1f, -0.5f, 1.6f, 0},             // 9 vivid
            {0.6f, 0.3f, 0.1f, 30, 0.2f, 0.6f, 0.1f, 20, 0.2f, 0.2f, 0.5f, 0},                 // 10 vintage
    };

    public static void filterPhoto(Bitmap bitmap, int filter) {
        if (filter < 1 || filter > 11) return;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i], r = Color.red(p), g = Color.green(p), b = Color.blue(p);
            if (filter == 11) { // black and white
                int v = r * 3 + g * 6 + b > 1275 ? 255 : 0;
                pixels[i] = Color.argb(Color.alpha(p), v, v, v);
                continue;
            }
            float[] m = MATRICES[filter];
            pixels[i] = Color.argb(Color.alpha(p), clamp(m[0] * r + m[1] * g + m[2] * b + m[3]),
                    clamp(m[4] * r + m[5] * g + m[6] * b + m[7]), clamp(m[8] * r + m[9] * g + m[10] * b + m[11]));
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}
