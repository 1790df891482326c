// Stand-in for an androidx.navigationevent posted start event (shrunk API as called here).
package app.core;

public final class CallbackWrapper implements Runnable {
    public final NavigationEvent event;

    public CallbackWrapper(NavigationEvent event) {
        this.event = event;
    }

    // Nothing listens for the start event in this stand-in.
    @Override
    public void run() {
    }
}
