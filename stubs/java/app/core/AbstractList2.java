// Stand-in for Guava AbstractMapBasedMultimap.WrappedList (shrunk API as called here).
package app.core;

import java.util.AbstractList;
import java.util.List;

// The values of one key, backed by the given list.
public class AbstractList2 extends AbstractList {
    public final ListKind owner;
    public final Object key;
    public final List delegate;
    public final AbstractList2 ancestor;

    public AbstractList2(ListKind owner, Object key, List delegate, AbstractList2 ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }
}
