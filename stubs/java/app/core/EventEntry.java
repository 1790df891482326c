// Stand-in for media3 splice event, merged by kind (shrunk API as called here).
package app.core;

public final class EventEntry {
    public final int kind;

    public EventEntry(int kind) {
        this.kind = kind;
    }
}
