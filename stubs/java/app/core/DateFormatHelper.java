// Stand-in for R8-merged androidx.core helpers: LocaleListCompat API 24 calls, the default-locale lookup and an ExecutorService close outline (shrunk API as called here).
package app.core;

import android.os.LocaleList;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class DateFormatHelper {
    public static LocaleList asLocaleList(Object wrapped) {
        return (LocaleList) wrapped;
    }

    public static Locale getLocale(LocaleList list, int index) {
        return list.get(index);
    }

    public static int hashList(LocaleList list) {
        return list.hashCode();
    }

    public static boolean isEmptyList(LocaleList list) {
        return list.isEmpty();
    }

    public static int sizeOf(LocaleList list) {
        return list.size();
    }

    public static String describe(LocaleList list) {
        return list.toString();
    }

    /** Reads the default locale list (nothing to cache here). */
    public static void loadDefaultLocales() {
    }

    public static Locale getDefaultLocale() {
        return LocaleList.getDefault().get(0);
    }

    public static void shutdown(ExecutorService executor) {
        executor.shutdown();
    }
}
