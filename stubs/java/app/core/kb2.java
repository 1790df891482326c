// Stand-in for media3 Timeline under its shrunk name (shrunk API as called here).
package app.core;

public class kb2 {
    /** isEmpty(). */
    public boolean p() {
        return true;
    }

    /** getPeriodByUid(uid, period). */
    public hb2 g(Object uid, hb2 period) {
        return period;
    }
}
