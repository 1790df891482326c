// Stand-in for androidx.core FontResourcesParserCompat.FontFamilyFilesResourceEntry (shrunk API as called here).
package app.core;

public final class FontFamily extends FontFamilyResult {
    public final FontItem[] fonts;

    public FontFamily(FontItem[] fonts) {
        this.fonts = fonts;
    }
}
