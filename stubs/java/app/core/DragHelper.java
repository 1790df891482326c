// Stand-in for androidx ViewDragHelper (shrunk API as called here).
package app.core;

public class DragHelper {
    /** No drag is animated here, so settling is always over. */
    public boolean continueSettling() {
        return false;
    }
}
