// Stand-in for the media3 skip-silence-changed event runnable (shrunk API as called here).
package app.core;

public final class BooleanEventTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final boolean value;

    public BooleanEventTask(EventDispatcher dispatcher, boolean value) {
        this.dispatcher = dispatcher;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
