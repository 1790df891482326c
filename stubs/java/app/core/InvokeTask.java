// Stand-in for a media3 ListenerSet event carrying one int value (shrunk API as called here).
package app.core;

public final class InvokeTask implements vy {
    public final int value;
    public final int kind;

    public InvokeTask(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /** The new state is the carried value. */
    @Override
    public Object apply_2(Object current) {
        return value;
    }
}
