// Stand-in for the nemosofts library BlurImage (a box blur of a bitmap).
package androidx.nemosofts.material;

import android.graphics.Bitmap;

public final class BlurImage {

    private BlurImage() {
    }

    /** Scales the bitmap by {@code scale} and blurs it with a box of the given radius (rows, then columns). */
    public static Bitmap fastBlur(Bitmap source, float scale, int radius) {
        int w = Math.max(1, Math.round(source.getWidth() * scale));
        int h = Math.max(1, Math.round(source.getHeight() * scale));
        Bitmap bitmap = Bitmap.createScaledBitmap(source, w, h, false).copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] rows = blur(pixels, w, h, 1, w, radius);
        int[] both = blur(rows, h, w, w, 1, radius);
        bitmap.setPixels(both, 0, w, 0, 0, w, h);
        return bitmap;
    }

    // Averages each pixel with its neighbours along one direction (step), for every line (lineStep).
    private static int[] blur(int[] in, int length, int lines, int step, int lineStep, int radius) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[start + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
