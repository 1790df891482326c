// Stand-in for Kotlin EmptyList under its shrunk name (shrunk API as called here).
package app.core;

import java.util.Collections;
import java.util.List;

public final class x80 {
    public static final List i = Collections.emptyList();
}
