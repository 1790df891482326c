// Stand-in for a media3 state update runnable under its shrunk name (shrunk API as called here).
package app.core;

public final class oi implements Runnable {
    public final e6 state;
    public final Object value;
    public final int kind;

    public oi(e6 state, Object value, int kind) {
        this.state = state;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
