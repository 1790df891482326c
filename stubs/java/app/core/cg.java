// Stand-in for a media3 audio-renderer event holder under its shrunk name (shrunk API as called here).
package app.core;

public class cg {
    /** The player the events go to. */
    public dg b;
}
