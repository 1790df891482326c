// Stand-in for media3 Label (shrunk API as called here).
package app.core;

public final class dw0 {
    public static final String c = Integer.toString(0, 36);
    public static final String d = Integer.toString(1, 36);

    public final String language;
    public final String value;

    public dw0(String language, String value) {
        this.language = language;
        this.value = value;
    }
}
