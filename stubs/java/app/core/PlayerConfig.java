// Stand-in for media3 DefaultHttpDataSource.Factory settings (shrunk API as called here).
package app.core;

public final class PlayerConfig {
    public String userAgent;
    public SourceProvider sourceProvider;
    public boolean followRedirects;
    public boolean useCache;
}
