// Stand-in for okhttp's checkDuration (shrunk API as called here).
package app.core;

import java.util.concurrent.TimeUnit;

public final class DurationChecks {
    public static int toMillis(long duration, TimeUnit unit) {
        long millis = unit.toMillis(duration);
        if (duration < 0 || millis > Integer.MAX_VALUE || (millis == 0 && duration > 0)) {
            throw new IllegalArgumentException("timeout out of range");
        }
        return (int) millis;
    }
}
