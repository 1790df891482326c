// Stand-in for media3 Tracks.Group (shrunk API as called here).
package app.core;

public final class kd2 {
    public static final String f = Integer.toString(0, 36);
    public static final String g = Integer.toString(1, 36);
    public static final String h = Integer.toString(3, 36);
    public static final String i = Integer.toString(4, 36);

    /** The track group. */
    public final xc2 b;
    /** adaptiveSupported */
    public final boolean c;
    /** trackSupport */
    public final int[] d;
    /** trackSelected */
    public final boolean[] e;

    public kd2(xc2 group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        this.b = group;
        this.c = adaptiveSupported;
        this.d = trackSupport;
        this.e = trackSelected;
    }
}
