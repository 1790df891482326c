// Stand-in for a merged androidx container under a shrunk name (SafeIterableMap of saved-state providers) (shrunk API as called here).
package app.core;

import java.util.LinkedHashMap;

public final class l03 extends LinkedHashMap {
    public final int kind;

    public l03(int kind) {
        this.kind = kind;
    }
}
