// Stand-in for androidx lifecycle's observer registry (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public final class ObserverRegistry {
    public final ArrayList observers = new ArrayList();

    public void unregister(LifecycleListener observer) {
        this.observers.remove(observer);
    }
}
