// Stand-in for datatransport TransportContext.Builder (shrunk API as called here).
package app.core;

public final class ValueBuilder {
    public final int kind;
    public final boolean flag;
    public EventPriority priority;

    public ValueBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
