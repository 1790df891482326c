/*
 * Immutable pairing of a KeyEntry with an int index.
 */
package app.core;

public final class IndexedKey {
    public final int index;
    public final KeyEntry key;

    public IndexedKey(KeyEntry key, int index) {
        this.index = index;
        this.key = key;
    }
}
