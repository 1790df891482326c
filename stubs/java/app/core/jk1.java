// Stand-in for media3 audio routing listener under its shrunk name (shrunk API as called here).
package app.core;

public class jk1 {
    /** Capabilities receiver bridge. */
    public Object k;
    /** Handler. */
    public Object l;
    /** Routing manager. */
    public Object m;
}
