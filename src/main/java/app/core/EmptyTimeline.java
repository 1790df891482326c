/*
 * Answers every count with 0 and every uid lookup with -1. Since no index is valid, each
 * index-based accessor throws IndexOutOfBoundsException.
 */
package app.core;

/* Timeline with no windows and no periods. */
public final class EmptyTimeline extends MediaTimeline {

    @Override
    public int getIndexOfPeriod(final Object o) {
        return -1;
    }

    @Override
    public TimelinePeriod getPeriod(final int n, final TimelinePeriod period, final boolean b) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getPeriodCount() {
        return 0;
    }

    @Override
    public Object getUidOfPeriod(final int n) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public TimelineWindow getWindow(final int n, final TimelineWindow window, final long positionProjection) {
        // Fails for any index, including 0, so callers must check getWindowCount before asking for
        // a window.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getWindowCount() {
        return 0;
    }
}
