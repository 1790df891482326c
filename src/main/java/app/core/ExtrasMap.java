/*
 * Holds an insertion-ordered map of extras and bases equality, hashing and the
 * "CreationExtras(...)" text only on that map. All three methods are final, so subclasses differ
 * only in what they put into the map.
 */
package app.core;

import java.util.LinkedHashMap;

public abstract class ExtrasMap {
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ExtrasMap)) {
            return false;
        }
        LinkedHashMap linkedHashMap = ((ExtrasMap) obj).extras;
        if (WindowUtils.areEqual(this.extras, linkedHashMap)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
