// Stand-in for picasso LruCache.BitmapAndSize under its shrunk name (SizeLruCache).
package app.core;

public final class z01 {
    public final Object a;
    public final int b;

    public z01(Object bitmap, int byteCount) {
        this.a = bitmap;
        this.b = byteCount;
    }
}
