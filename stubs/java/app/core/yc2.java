// Stand-in for media3 TrackGroupArray (shrunk API as called here).
package app.core;

public final class yc2 {
    public static final String e = Integer.toString(0, 36);

    /** The groups. */
    public final au1 b;

    public yc2(au1 groups) {
        this.b = groups;
    }
}
