// Stand-in for androidx.core FontRequest (shrunk API as called here).
package app.core;

import java.util.List;

public final class ProviderFontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List certificates;
    public final String systemFont;
    public final String variationSettings;

    /**
     * Nulls pass unchecked here, while FontRequest rejects a null authority, package, query or
     * certificates.
     */
    public ProviderFontRequest(String providerAuthority, String providerPackage, String query, List certificates, String systemFont, String variationSettings) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
        this.systemFont = systemFont;
        this.variationSettings = variationSettings;
    }
}
