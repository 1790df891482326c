// Stand-in for media3 ListenerSet.Event (shrunk API as called here).
package app.core;

public interface sy0 {
    /** Sends the event to one listener; implementors that only carry other roles keep this no-op. */
    default void onValue(Object listener) {
    }
}
