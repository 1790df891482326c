// Stand-in for a Play services task completion listener (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public class ClosableTask {
    public boolean closed;
    public Listener2 listener;
    public Object result;
    public Owner owner;

    public static final class Owner {
        public final ArrayList pendingTasks = new ArrayList();
    }
}
