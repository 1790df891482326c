// Stand-in for androidx.palette Palette.Builder (shrunk API as called here).
package app.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class ColorExtractor {
    public final Bitmap bitmap;
    public int maxColors = 16;

    public ColorExtractor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    // This stand-in gives one swatch, the average color of the bitmap.
    public Palette generate() {
        List swatches = new ArrayList();
        int width = this.bitmap.getWidth();
        int height = this.bitmap.getHeight();
        if (this.maxColors > 0 && width > 0 && height > 0) {
            int[] pixels = new int[width * height];
            // All pixels are read at full size here; androidx Palette first scales a bitmap larger
            // than 12,544 pixels in area down to that area.
            this.bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            long r = 0, g = 0, b = 0;
            for (int pixel : pixels) {
                r += Color.red(pixel);
                g += Color.green(pixel);
                b += Color.blue(pixel);
            }
            int n = pixels.length;
            swatches.add(new ColorSwatch(Color.rgb((int) (r / n), (int) (g / n), (int) (b / n))));
        }
        return new Palette(swatches);
    }

    public static final class Palette {
        public final Object swatches;

        public Palette(Object swatches) {
            this.swatches = swatches;
        }
    }
}
