// Stand-in for androidx.core's font styleables (R.styleable.FontFamily, FontFamilyFont), as framework attributes.
package app.core;

public final class FontAttrs {
    /** authority, certificates, system font family, (fetch strategy and timeout: app attributes, absent here), package, query, variation settings */
    public static final int[] PROVIDER = {
            android.R.attr.fontProviderAuthority, android.R.attr.fontProviderCerts, android.R.attr.fontFamily,
            android.R.attr.fontProviderCerts, android.R.attr.fontProviderCerts,
            android.R.attr.fontProviderPackage, android.R.attr.fontProviderQuery, android.R.attr.fontVariationSettings};
    /** query, system font family, fallback tag */
    public static final int[] FALLBACK = {
            android.R.attr.fontProviderQuery, android.R.attr.fontFamily, android.R.attr.tag};
    /** font, fontWeight, fontStyle, ttcIndex, fontVariationSettings, then their app-namespace twins */
    public static final int[] FONT = {
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings, android.R.attr.font, android.R.attr.fontStyle,
            android.R.attr.fontVariationSettings, android.R.attr.fontWeight, android.R.attr.ttcIndex};

    private FontAttrs() {
    }
}
