// Stand-in for media3 DRM preacquired session reference under its shrunk name (shrunk API as called here).
package app.core;

public class tz {
    public uz l;
    /** Released. */
    public boolean k;
    /** Session. */
    public Object j;
    /** Event dispatcher. */
    public Object i;
}
