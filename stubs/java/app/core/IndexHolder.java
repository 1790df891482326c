// Stand-in for a library holder of a pending index (shrunk API as called here).
package app.core;

public class IndexHolder {
    public int pendingIndex = -1;
}
