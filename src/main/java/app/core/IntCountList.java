/*
 * Wraps a count map and reports as its size the sum of all counts, computed once at construction.
 * The entry set view is created on first request and then reused.
 */
package app.core;

public final class IntCountList extends CountedCollection {
    public static final IntCountList EMPTY;
    public transient CountedEntrySet entrySetView;
    public final transient CountMap counts;
    public final transient int totalSize;

    @Override
    public final boolean isPartialView() {
        throw null;
    }

    static {
        CountMap countMap = new CountMap();
        countMap.ensureCapacity(3);
        EMPTY = new IntCountList(countMap);
    }

    public IntCountList(CountMap countMap) {
        this.counts = countMap;
        long j = 0;
        for (int i = 0; i < countMap.size; i++) {
            CommonBase.checkElementIndex(i, countMap.size);
            // Counts are summed in a long before saturatedCast narrows the total to an int.
            j += countMap.values[i];
        }
        this.totalSize = DisplayUtils.saturatedCast(j);
    }

    @Override
    public final ImmutableSetBase entrySet() {
        // Built on the first call and returned as the same object afterwards.
        CountedEntrySet view = this.entrySetView;
        if (view != null) {
            return view;
        }
        CountedEntrySet newView = new CountedEntrySet(this);
        this.entrySetView = newView;
        return newView;
    }

    @Override
    public final int size() {
        return this.totalSize;
    }

    @Override
    public Object writeReplace() {
        // Serialization writes a CountedSerializedForm in place of this object.
        return new CountedSerializedForm(this);
    }
}
