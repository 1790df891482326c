// Stand-in for androidx lifecycle SavedStateHandlesVM (shrunk API as called here).
package app.core;

import java.util.LinkedHashMap;

public final class SavedStateHandlesVM {
    public final LinkedHashMap handles = new LinkedHashMap();
}
