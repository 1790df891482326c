// Stand-in for a library presenter holder under its shrunk name (shrunk API as called here).
package app.core;

public class e91 {
    /** Presenter (m20). */
    public Object k;
}
