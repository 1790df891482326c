// Stand-in for androidx lifecycle LifecycleRegistry under its shrunk name (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public class jx0 {
    // The current state.
    public ax0 c = ax0.INITIALIZED;
    public final ArrayList observers = new ArrayList();

    // addObserver
    public void a(Object observer) {
        this.observers.add(observer);
    }
}
