// Stand-in for androidx.collection SparseArrayCompat of loader infos (shrunk API as called here).
package app.core;

public final class LoaderInfoSet {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public int size;
}
