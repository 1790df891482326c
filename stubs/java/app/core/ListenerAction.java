// Stand-in for a media3 analytics listener event, merged by kind (shrunk API as called here).
package app.core;

public final class ListenerAction {
    public final int kind;

    public ListenerAction(int kind) {
        this.kind = kind;
    }
}
