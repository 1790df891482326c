// Stand-in for media3 task owner (shrunk API as called here).
package app.core;

import java.util.HashMap;
import java.util.Map;

public class TaskOwner {
    public LoadException loadError;
    public boolean released;
    public final Map trackSlots = new HashMap();
    public int notifications;

    public static void notifyOwner(TaskOwner owner) {
        owner.notifications++;
    }
}
