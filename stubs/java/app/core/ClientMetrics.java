// Stand-in for datatransport ClientMetrics (shrunk API as called here).
package app.core;

public final class ClientMetrics {
    public Object window;
    public Object logSourceMetrics;
    public Object globalMetrics;
    public Object appNamespace;
}
