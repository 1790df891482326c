// Stand-in for media3 Label (shrunk API as called here).
package app.core;

public final class FormatLabel {
    public final String language;
    public final String text;

    public FormatLabel(String language, String text) {
        this.language = language;
        this.text = text;
    }
}
