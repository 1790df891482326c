// Stand-in for media3 MediaPeriodId under its shrunk name (shrunk API as called here).
package app.core;

public class bb1 {
    /** Period uid. */
    public Object a;

    /** isAd(). */
    public boolean b() {
        return false;
    }
}
