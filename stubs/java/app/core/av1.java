// Stand-in for picasso Request.Builder under its shrunk name (ev1.b): b = stable key, b(w, h) = resize, e = center crop, g = center inside.
package app.core;

public class av1 extends ImageOptions {
    public String b;
    public boolean e;
    public boolean g;

    public av1 b(int targetWidth, int targetHeight) {
        resize(targetWidth, targetHeight);
        return this;
    }

    @Override
    public String stableKey() {
        return b != null ? b : stableKey;
    }
}
