// Stand-in for a media3 bundleable holding an array of items (shrunk API as called here).
package app.core;

public final class zp {
    public final Object[] i;

    public zp(Object[] items) {
        this.i = items;
    }
}
