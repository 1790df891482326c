// Stand-in for androidx.core FontResourcesParserCompat.ProviderResourceEntry (shrunk API as called here).
package app.core;

import java.util.List;

public final class ProviderFontFamily extends FontFamilyResult {
    public final List requests;
    public final int strategy;
    public final int timeoutMs;
    public final String variationSettings;

    public ProviderFontFamily(List requests, int strategy, int timeoutMs, String variationSettings) {
        this.requests = requests;
        this.strategy = strategy;
        this.timeoutMs = timeoutMs;
        this.variationSettings = variationSettings;
    }
}
