// Stand-in for datatransport NetworkConnectionInfo (shrunk API as called here).
package app.core;

public abstract class NetworkConnectionInfo {
}
