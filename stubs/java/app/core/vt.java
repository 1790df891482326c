// Stand-in for Play services ConnectionResult (shrunk API as called here).
package app.core;

import android.app.PendingIntent;

public final class vt {
    public static final vt n = new vt(0, null, null);
    public final int code;
    public final PendingIntent resolution;
    public final String message;

    public vt(int code, PendingIntent resolution, String message) {
        this.code = code;
        this.resolution = resolution;
        this.message = message;
    }
}
