// Stand-in for media3 ListenerSet.IterationFinishedEvent (method names as its implementors wrote them).
package app.core;

public interface FlagsCallback {
    void attachListener(Object listener, EventFlags flags);
}
