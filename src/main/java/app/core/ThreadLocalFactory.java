/*
 * Supplies a fresh value for each thread, of one of six kinds chosen at construction.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {

    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return new StringBuilder("Picasso-");
            case 1:
                // SimpleDateFormat is not thread-safe, so each thread gets its own. It formats in
                // English in the configured time zone and rejects out-of-range fields when
                // parsing.
                final SimpleDateFormat t = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                t.setLenient(false);
                t.setTimeZone(DurationUtilsKt.DEFAULT_TIME_ZONE);
                return t;
            case 2:
                return new Random();
            case 3:
                return Boolean.FALSE;
            case 4:
                return 0L;
            default:
                return new ThreadState();
        }
    }

}
