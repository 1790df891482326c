// Stand-in for okio AsyncTimeout's watchdog condition (shrunk API as called here).
package app.core;

import java.util.concurrent.locks.Condition;

public final class TimeoutMonitor {
    public final Condition condition;

    public TimeoutMonitor(Condition condition) {
        this.condition = condition;
    }
}
