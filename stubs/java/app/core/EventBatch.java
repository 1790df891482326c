// Stand-in for media3 Player.Events (shrunk API as called here).
package app.core;

public final class EventBatch {
    public final EventFlags flags;

    public EventBatch(EventFlags flags) {
        this.flags = flags;
    }
}
