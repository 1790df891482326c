// Stand-in for Guava ImmutableMultiset (shrunk API as called here).
package app.core;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public abstract class CountedCollection extends AbstractCollection implements Serializable {
    public abstract boolean isPartialView();

    // Entries of element and count.
    public abstract ImmutableSetBase entrySet();

    public abstract Object writeReplace();

    // Each element repeated by its count.
    @Override
    public Iterator iterator() {
        java.util.ArrayList all = new java.util.ArrayList();
        for (Object o : entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            for (int i = 0; i < (Integer) entry.getValue(); i++) {
                all.add(entry.getKey());
            }
        }
        return all.iterator();
    }
}
