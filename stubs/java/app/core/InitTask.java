// Stand-in for datatransport WorkInitializer's start task (shrunk API as called here).
package app.core;

public final class InitTask implements Runnable {
    public final int kind;
    public final Object target;

    public InitTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // No transport backend is bundled here, so there is no pending upload to schedule.
    @Override
    public void run() {
    }
}
