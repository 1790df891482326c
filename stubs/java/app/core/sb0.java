// Stand-in for media3 media source holder snapshot under its shrunk name (shrunk API as called here).
package app.core;

public class sb0 {
    /** Timeline. */
    public kb2 c;
}
