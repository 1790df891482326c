// Stand-in for media3 TrackSelectionOverride (shrunk) (shrunk API as called here).
package app.core;

public final class dd2 {
    public static final String c = Integer.toString(0, 36);
    public static final String d = Integer.toString(1, 36);
    public final Item a;
    public final Object b;

    public dd2(Item group, Object trackIndices) {
        this.a = group;
        this.b = trackIndices;
    }
}
