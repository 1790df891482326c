// Stand-in for Kotlin CollectionsKt under its shrunk name (shrunk API as called here).
package app.core;

import java.util.Collections;
import java.util.List;

public final class kf {
    // listOf(element): an immutable list of one element.
    public static List z(Object element) {
        return Collections.singletonList(element);
    }
}
