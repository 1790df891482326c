/*
 * Loads the native library once, when the class loads, and exposes three strings from it. Each
 * string is read through safeNativeString, which returns an empty string if the library did not
 * load, the native call returned null or any Throwable was thrown; otherwise it returns the value
 * trimmed.
 */
package solvedex.vibeone.utils.security;

import app.core.ConfigKey;

/**
 * JNI bridge for values provided by the native library.
 */
public final class NativeConfig {

    private static final String LIB_NAME = "";
    private static boolean loaded = false;

    static {
        // Catching Throwable covers link errors, so a library that fails to load leaves loaded
        // false instead of failing class initialization.
        try {
            System.loadLibrary(LIB_NAME);
            loaded = true;
        } catch (Throwable t) {
            loaded = false;
        }
    }

    private NativeConfig() {}

    public static boolean isLoaded() {
        return loaded;
    }

    /** Native backend base URL */
    public static String baseUrl() {
        return safeNativeString(ConfigKey.BASE_URL);
    }

    /** Native API key */
    public static String apiSecurityKey() {
        return safeNativeString(ConfigKey.API_KEY);
    }

    /** Package name expected by the native layer */
    public static String expectedPackage() {
        return safeNativeString(ConfigKey.EXPECTED_PACKAGE);
    }

    private static String safeNativeString(ConfigKey config) {
        // Without the library, the native methods are never called.
        if (!loaded) return "";
        try {
            String value;
            switch (config) {
                case BASE_URL:
                    value = nativeBaseUrl();
                    break;
                case API_KEY:
                    value = nativeApiSecurityKey();
                    break;
                case EXPECTED_PACKAGE:
                    value = nativeExpectedPackage();
                    break;
                default:
                    // Reached only by ConfigKey values other than the three handled above.
                    value = "";
            }
            // Trimming strips surrounding whitespace from the native value.
            return value == null ? "" : value.trim();
        } catch (Throwable ignored) {
            // Any failure during a native call, including an error linking a single method, gives
            // an empty string.
            return "";
        }
    }

    private static native String nativeBaseUrl();
    private static native String nativeApiSecurityKey();
    private static native String nativeExpectedPackage();
}
