// Stand-in for media3 Util platform description (shrunk API as called here).
package app.core;

import android.os.Build;

public final class PlatformInfo {
    public static final String description = "Android " + Build.VERSION.RELEASE;
}
