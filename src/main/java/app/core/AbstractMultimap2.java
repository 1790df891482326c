/*
 * Skeleton for a multimap whose map view (b), values view (a) and key set are built by the
 * subclass's create methods on first request and then cached in transient fields. Equality, hash
 * code, string form, containsValue and remove all work through the map view, so createAsMap must
 * return a map from each key to a Collection of its values.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.core.cf1;

public abstract class AbstractMultimap2 implements cf1 {

    public transient Collection values;
    public transient Set keySetView;
    public transient Collection entryCollection;
    public transient Map asMap;

    public AbstractMultimap2() {
    }

    @Override
    public Collection a() {
        Collection value = this.values;
        if (value == null) {
            value = this.createValues();
            this.values = value;
        }
        return value;
    }

    @Override
    public Map b() {
        Map value = this.asMap;
        if (value == null) {
            value = this.createAsMap();
            this.asMap = value;
        }
        return value;
    }

    /**
     * Scans each key's collection in the map view, so the cost grows with the total number of
     * values; an empty multimap returns false.
     */
    public boolean containsValue(Object value) {
        final Iterator iterator = this.b().values().iterator();
        while (iterator.hasNext()) {
            if (((Collection) iterator.next()).contains(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any cf1, not only a subclass of this class, is equal when the map views are equal, which
        // keeps equals consistent with hashCode.
        if (o instanceof cf1) {
            final cf1 multimap = (cf1) o;
            return this.b().equals(multimap.b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.b().hashCode();
    }

    @Override
    public Set keySet() {
        Set value = this.keySetView;
        if (value == null) {
            value = this.createKeySet();
            this.keySetView = value;
        }
        return value;
    }

    @Override
    public boolean remove(final Object key, final Object o) {
        // A key absent from the map view yields null and so returns false instead of throwing;
        // otherwise the removal is done on the collection the map view returns.
        final Collection collection = (Collection) this.b().get(key);
        return collection != null && collection.remove(o);
    }

    @Override
    public final String toString() {
        return this.b().toString();
    }

    public abstract Map createAsMap();

    public abstract Collection createValues();

    public abstract Set createKeySet();

    public abstract Iterator createEntryIterator();

    // The argument is not used.
    public AbstractMultimap2(int ignored) {
    }
}
