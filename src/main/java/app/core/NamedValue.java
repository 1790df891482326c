/*
 * Holds one string value; FIELD_NAME is 0 written in base 36, which is "0".
 */
package app.core;

public final class NamedValue {
    public static final String FIELD_NAME;
    public final String value;

    static {
        String str = Constants2.DEFAULT_TAG;
        FIELD_NAME = Integer.toString(0, 36);
    }

    public NamedValue(String value) {
        this.value = value;
    }
}
