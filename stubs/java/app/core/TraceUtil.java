// Stand-in for androidx.core TraceCompat (shrunk API as called here).
package app.core;

import android.os.Trace;

public final class TraceUtil {
    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }
}
