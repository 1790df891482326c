// Stand-in for a media3 audio player bridge under its shrunk name (shrunk API as called here).
package app.core;

public class vg {
    /** Audio capabilities receiver. */
    public Object i;
}
