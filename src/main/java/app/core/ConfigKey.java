package app.core;

/** The values NativeConfig asks the native library for. */
public enum ConfigKey {
    BASE_URL,
    API_KEY,
    EXPECTED_PACKAGE
}
