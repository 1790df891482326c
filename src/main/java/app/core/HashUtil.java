/*
 * Static helpers that keep no state. The preference checks compare a stored boolean with an
 * expected value, the string helpers append to a caller's StringBuilder and return its whole
 * contents, combine does one step of a string hash, and inflate builds a view from a layout.
 * Several methods are aliases that forward to one shared body.
 */
package app.core;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Small shared helpers: preference checks, string building, hashing and view inflation. */
public final class HashUtil {
    private HashUtil() {
    }

    // ---- preferences ----

    /** True when the stored boolean (or defValue) equals expected. */
    public static boolean readBoolean(SharedPreferences prefs, String key, boolean defValue, Boolean expected) {
        // A null expected gives false without reading prefs. When the key is absent, defValue is
        // compared instead; for example, defValue true with expected TRUE gives true.
        return expected != null && expected == prefs.getBoolean(key, defValue);
    }

    public static boolean getBoolean(SharedPreferences prefs, String key, boolean defValue, Boolean expected) {
        return readBoolean(prefs, key, defValue, expected);
    }

    public static boolean getPrefBoolean(SharedPreferences prefs, String key, boolean defValue, Boolean expected) {
        return readBoolean(prefs, key, defValue, expected);
    }

    public static boolean prefEquals(SharedPreferences prefs, String key, boolean defValue, Boolean expected) {
        return readBoolean(prefs, key, defValue, expected);
    }

    /** True when the catalogue date under key is empty (never loaded). */
    public static boolean getFlag(PrefsStore prefs, String key) {
        // getDate must return non-null; an empty string is taken to mean the catalogue was never
        // loaded.
        return prefs.getDate(key).isEmpty();
    }

    public static boolean hasKey(PrefsStore prefs, String key) {
        return getFlag(prefs, key);
    }

    public static boolean isDateEmpty(PrefsStore prefs, String key) {
        return getFlag(prefs, key);
    }

    // ---- strings ----

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String appendAll(StringBuilder sb, String a, String b, String c) {
        // The builder keeps its earlier text, so a reused builder returns that too. For example,
        // sb holding "x" with "a", "b", "c" returns "xabc".
        return sb.append(a).append(b).append(c).toString();
    }

    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendAndBuild(int value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String build(int value, String suffix, StringBuilder sb) {
        return appendAndBuild(value, suffix, sb);
    }

    // ---- hashing and checks ----

    /** One step of a 31-based hash: (hash + s.hashCode()) * multiplier. */
    public static int combine(String s, int hash, int multiplier) {
        // A null string counts as 0. For example, hash 1, multiplier 31 and s "a" (hashCode 97)
        // give (1+97)*31 = 3038; an int overflow wraps around silently.
        return (hash + (s == null ? 0 : s.hashCode())) * multiplier;
    }

    public static Object checkValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void logValue(int value, String message) {
        Log.w("AudioFocusManager", message + value);
    }

    /** An enum stored as ordinal + 1 back to its ordinal. */
    public static int ordinal(int code) {
        // Code 1 gives ordinal 0, while code 0 gives -1.
        return code - 1;
    }

    public static int toStateKind(int state) {
        return state - 1;
    }

    // ---- views ----

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // The inflater comes from the parent's context, so the inflated view takes the parent's
        // theme; root and attachToRoot are passed through unchanged.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
