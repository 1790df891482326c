// Stand-in for Guava RegularImmutableMap (shrunk API as called here).
package app.core;

public final class ImmutableMapData {
    // Keys and values alternate: key i at 2i, its value at 2i + 1.
    public final Object[] entries;
    public final int size;

    public ImmutableMapData(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }
}
