// Stand-in for androidx.palette Palette.Swatch (shrunk API as called here).
package app.core;

public final class ColorSwatch {
    public final int rgb;

    public ColorSwatch(int rgb) {
        this.rgb = rgb;
    }
}
