// Stand-in for Guava ImmutableList.Builder (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public final class ListBuilder {
    public final ArrayList items = new ArrayList();

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ArrayConstants build() {
        return new ArrayConstants(items.toArray());
    }
}
