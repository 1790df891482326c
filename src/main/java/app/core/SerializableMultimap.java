/*
 * A multimap with custom Java serialization. writeObject writes the transient factory and then the
 * map after the default fields. readObject reads them back in the same order and rebuilds
 * totalSize. The view methods keep NavigableMap or SortedMap behaviour when the backing map has
 * it, and new value collections come from the factory.
 */
package app.core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

public final class SerializableMultimap extends AbstractMultimap {
    private static final long serialVersionUID = 0;
    public transient MediaSourceFactory factory;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // The reads must follow writeObject's order, factory first and then map, or the casts
        // fail.
        Object factoryObject = objectInputStream.readObject();
        Objects.requireNonNull(factoryObject);
        this.factory = (MediaSourceFactory) factoryObject;
        Object mapObject = objectInputStream.readObject();
        Objects.requireNonNull(mapObject);
        Map map = (Map) mapObject;
        // totalSize is not stored but recounted: a map holding lists of 2 and 3 values gives 5.
        this.map = map;
        this.totalSize = 0;
        for (Collection collection : (Collection<Collection>) map.values()) {
            // Each stored collection is checked to be non-empty before its size is added.
            Checks.checkState(!collection.isEmpty());
            this.totalSize = collection.size() + this.totalSize;
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(this.factory);
        objectOutputStream.writeObject(this.map);
    }

    @Override
    public final Map createAsMap() {
        Map map = this.map;
        return map instanceof NavigableMap ? new NavigableAsMap(this, (NavigableMap) this.map) : map instanceof SortedMap ? new SortedAsMap(this,(SortedMap) this.map) : new AsMap(this, this.map);
    }

    @Override
    public final Set createKeySet() {
        Map map = this.map;
        return map instanceof NavigableMap ? new NavigableKeySet(this, (NavigableMap) this.map) : map instanceof SortedMap ? new SortedKeySet(this, (SortedMap) this.map) : new KeySet(this, this.map);
    }

    @Override
    public final Collection createCollection() {
        // The factory's result is cast to List, so the factory has to supply List instances.
        return (List) this.factory.get();
    }

    public SerializableMultimap(Map map) {
        super(map);
    }
}
