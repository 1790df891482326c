// Stand-in for Guava Lists.transform (shrunk API as called here).
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ListTransforms {
    public static List transform(List from, Mapper function) {
        ArrayList out = new ArrayList(from.size());
        for (Object item : from) {
            out.add(function.apply(item));
        }
        return out;
    }
}
