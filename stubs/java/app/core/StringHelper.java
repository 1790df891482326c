// Stand-in for merged library string-building helpers (shrunk API as called here).
package app.core;

public final class StringHelper {
    public static String concat(String first, String second) {
        return first + second;
    }

    // prefix, first, middle, second: "PROTOCOL_ERROR padding 3 > remaining length 2".
    public static String joinNumbers(long first, long second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String prefixNumber(long value, String prefix) {
        return prefix + value;
    }

    public static String appendToBuilder(long value, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
