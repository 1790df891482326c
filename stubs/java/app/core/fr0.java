// Stand-in for Guava ImmutableList.Builder (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public final class fr0 {
    public final ArrayList items = new ArrayList();

    public fr0() {
    }

    /** add */
    public fr0 c(Object item) {
        items.add(item);
        return this;
    }

    /** build */
    public EmptyLists f() {
        return new EmptyLists(items.toArray());
    }
}
