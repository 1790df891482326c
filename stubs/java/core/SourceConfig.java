// Stand-in for media3 DefaultHttpDataSource.Factory settings (shrunk API as called here).
package core;

public final class SourceConfig {
    public String userAgent;
    public SourceProvider transferListener;
    public boolean allowRedirects;
    public boolean keepPostOnRedirect;
}
