// Stand-in for a three-value holder of an R8-merged library class (shrunk API as called here).
package app.core;

public final class StateHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public StateHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
