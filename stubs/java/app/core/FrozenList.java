// Stand-in for Guava ImmutableList.copyOf (shrunk API as called here).
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FrozenList {
    public static List copyOf(List items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
