// Stand-in for a media3 state holder under its shrunk name (shrunk API as called here).
package app.core;

public class e6 {
    /** Current state. */
    public Object f;
    /** Handler wrapper (p92). */
    public Object c;
}
