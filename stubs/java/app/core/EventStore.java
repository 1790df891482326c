// Stand-in for datatransport SQLiteEventStore (shrunk API as called here).
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class EventStore implements MetricsSource, EventCleaner {
    public final SQLiteDatabase database;
    public final Clock2 clock = new Clock2();
    public final Config config = new Config();

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Runs the function on the cursor and closes it. */
    public static Object withCursor(Cursor cursor, CursorHandler function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Adds count dropped events of the transport to the drop log. */
    public void recordDrop(int count, DropReason reason, String logSource) {
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{count, logSource, reason.ordinal()});
    }

    /** Nothing is queued here, so no transport contexts come back. */
    public Object runInTransaction(Object function) {
        return new ArrayList();
    }

    /** The wall clock. */
    public static final class Clock2 {
        public long getTime() {
            return System.currentTimeMillis();
        }
    }

    public static final class Config {
        /** Events older than this (ms) are removed. */
        public long cleanUpAge = 7L * 24 * 60 * 60 * 1000;
    }
}
