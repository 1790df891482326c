// Stand-in for kotlin CollectionsKt.toList (shrunk API as called here).
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtils {

    public static List toList(Collection collection) {
        return new ArrayList(collection);
    }
}
