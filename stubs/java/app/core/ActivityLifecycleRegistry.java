// Stand-in for androidx LifecycleRegistry (shrunk API as called here): the owner sets state itself.
package app.core;

import java.util.ArrayList;

public class ActivityLifecycleRegistry extends ActivityLifecycle {
    public final Object owner;
    public LifecycleStage state = LifecycleStage.INITIALIZED;
    public final ArrayList<Object> observers = new ArrayList<>();

    public ActivityLifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(Object observer) {
        observers.add(observer);
    }
}
