// Stand-in for appcompat ActivityRecreator's reflected ActivityThread members (shrunk API as called here); none are looked up here, so only the plain recreate path runs.
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectionCache {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Method requestRelaunchMethod;
    public static Method stopMethod;
    public static Method legacyStopMethod;
    public static Field tokenField;
    public static Field mainThreadField;
}
