// Stand-in for a media3 listener event, merged by kind (shrunk API as called here).
package app.core;

public class ListenerCallback {
    public final int kind;

    public ListenerCallback(int kind) {
        this.kind = kind;
    }
}
