// Stand-in for media3 ExoPlayerImpl's component listener under its shrunk name (shrunk API as called here).
package app.core;

public class qb0 implements dg {
    /** The player implementation. */
    public ub0 i;
}
