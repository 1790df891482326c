// Stand-in for a library gate under its shrunk name (shrunk API as called here).
package app.core;

public class pe {
    /** The gate's lock. */
    public final Object a = new Object();

    /** Opens the gate. */
    public void b() {
    }
}
