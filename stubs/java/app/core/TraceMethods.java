// Stand-in for androidx tracing's reflected Trace method holder (shrunk API as called here).
package app.core;

import java.lang.reflect.Method;

public final class TraceMethods {
    public static Method traceMethod;
}
