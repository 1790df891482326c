// Stand-in for Guava ImmutableMultiset.SerializedForm (shrunk API as called here).
package app.core;

import java.io.Serializable;

public final class CountedSerializedForm implements Serializable {
    public final Object multiset;

    public CountedSerializedForm(Object multiset) {
        this.multiset = multiset;
    }
}
