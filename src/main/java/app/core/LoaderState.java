/*
 * Shared loader state: a lock object, an insertion-ordered pending map and seen set, and a
 * volatile cancelled flag visible across threads.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class LoaderState {
    public final LegacyScrollDelegate mutex = new LegacyScrollDelegate();
    public final LinkedHashMap pending = new LinkedHashMap<>();
    public final LinkedHashSet seen = new LinkedHashSet<>();
    public volatile boolean cancelled;

    /**
     * Ignores null; a failing close is rethrown wrapped in RuntimeException.
     */
    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                IoUtils.close(autoCloseable);
            } catch (Exception exception) {
                throw new RuntimeException(exception);
            }
        }
    }
}
