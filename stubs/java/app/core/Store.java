// Stand-in for androidx.navigationevent's dispatcher state (shrunk API as called here).
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class Store {
    public final ArrayList nodes = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int state;
    public Node current;
    public BaseListener listener;

    public void schedule(OperationQueue queue, Object operation, int priority) {
        this.nodes.add(new Node(operation, priority));
    }

    // The last node scheduled with this priority, or null.
    public Node findNode(int priority) {
        for (int i = this.nodes.size() - 1; i >= 0; i--) {
            Node node = (Node) this.nodes.get(i);
            if (node.priority == priority) {
                return node;
            }
        }
        return null;
    }
}
