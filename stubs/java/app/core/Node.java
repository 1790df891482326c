// Stand-in for an androidx.navigationevent node: one scheduled operation, with a visibility flag (shrunk API as called here).
package app.core;

public final class Node {
    public final Object operation;
    public final int priority;
    public boolean visible;

    public Node(Object operation, int priority) {
        this.operation = operation;
        this.priority = priority;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    // Drops the node's visibility for good.
    public void clear() {
        this.visible = false;
    }
}
