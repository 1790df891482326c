/*
 * Static holders for a cached reflected Method, a checked flag and an API-27 test.
 */
package app.core;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {
    public static Method cachedMethod;
    public static boolean isReflectionChecked;

    public static final boolean SDK_AT_LEAST_27 = Build.VERSION.SDK_INT >= 27;
}
