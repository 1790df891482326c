// Stand-in for protobuf-lite message state (memoized size, mutability) (shrunk API as called here).
package app.core;

public final class MutableMessageState {
    // -1 means the size is not computed yet.
    public int cachedSize = -1;
    public boolean mutable = true;
}
