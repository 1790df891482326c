// Stand-in for merged library string helpers (shrunk API as called here).
package app.core;

public final class StringUtils {
    // prefix followed by value, built in builder.
    public static String buildMessage(int value, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }
}
