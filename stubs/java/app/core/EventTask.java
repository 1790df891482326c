// Stand-in for the media3 audio event runnables (dropped frames, buffered position, format, error) (shrunk API as called here).
package app.core;

public final class EventTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final Object value;
    public final int kind;

    public EventTask(EventDispatcher dispatcher, int count, long elapsedMs, long positionMs) {
        this(dispatcher, new long[]{count, elapsedMs, positionMs}, 0);
    }

    public EventTask(EventDispatcher dispatcher, long positionMs) {
        this(dispatcher, positionMs, 1);
    }

    public EventTask(EventDispatcher dispatcher, Object value, int kind) {
        this.dispatcher = dispatcher;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
