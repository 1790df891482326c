// Stand-in for a library empty-map constant under a shrunk name (shrunk API as called here).
package app.core;

import java.util.Collections;
import java.util.Map;

public final class fu1 {
    public static final Map o = Collections.emptyMap();
}
