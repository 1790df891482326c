// Stand-in for a datatransport cursor function (reads the drop log into a metrics report, shrunk API as called here).
package app.core;

import android.database.Cursor;

import java.util.Map;

public final class CursorHandler {
    public final Object store;
    public final Map counts;
    public final Object builder;
    public final int kind;

    public CursorHandler(Object store, Map counts, Object builder, int kind) {
        this.store = store;
        this.counts = counts;
        this.builder = builder;
        this.kind = kind;
    }

    /** Sums events_dropped_count by log_source. */
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            Object old = counts.get(source);
            counts.put(source, (old == null ? 0L : (Long) old) + cursor.getLong(2));
        }
        return new MetricsReport(counts);
    }
}
