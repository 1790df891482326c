// Stand-in for kotlin Pair as passed to bundleOf (shrunk API as called here).
package app.core;

public class BundleEntry {
    public final Object key;
    public final Object value;

    public BundleEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
