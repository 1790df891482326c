// Stand-in for the Picasso image loader under another name (cancelTag as unregister).
package app.core;

public final class EventHub {
    private static final EventHub INSTANCE = new EventHub();

    public static EventHub getInstance() {
        return INSTANCE;
    }

    /** Cancels the image loads tagged with this owner. */
    public void unregister(Object tag) {
        gl1.f().c(tag);
    }
}
