// Stand-in for media3 DefaultAnalyticsCollector under its shrunk name (shrunk API as called here).
package app.core;

public class zy {
    /** Media period queue tracker. */
    public zy l;
    /** Reading media period id. */
    public Object n;

    /** generateEventTime(mediaPeriodId). */
    public Object S(bb1 mediaPeriodId) {
        return mediaPeriodId;
    }

    /** generateReadingMediaPeriodEventTime(). */
    public Object V() {
        return n;
    }

    /** sendEvent(eventTime, eventFlag, event). */
    public void W(Object eventTime, int eventFlag, uy event) {
    }
}
