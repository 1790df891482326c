// Stand-in for kotlin Pair as passed to bundleOf (another name of BundleEntry).
package app.core;

public class KeyValue extends BundleEntry {

    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
