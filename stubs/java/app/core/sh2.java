// Stand-in for media3 Util under its shrunk name (shrunk API as called here).
package app.core;

import android.os.Build;

public final class sh2 {
    // DEVICE_DEBUG_INFO
    public static final String a = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    // intToStringMaxRadix
    public static String L(int value) {
        return Integer.toString(value, Character.MAX_RADIX);
    }
}
