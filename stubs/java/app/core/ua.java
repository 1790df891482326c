// Stand-in for a library task holder under its shrunk name (shrunk API as called here).
package app.core;

public class ua {
    /** Marks the task done. */
    public void a() {
    }
}
