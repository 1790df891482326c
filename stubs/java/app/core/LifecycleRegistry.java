// Stand-in for androidx lifecycle LifecycleRegistry (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public class LifecycleRegistry {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public final ArrayList observers = new ArrayList();

    public void addObserver(Object observer) {
        observers.add(observer);
    }
}
