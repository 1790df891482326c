// Stand-in for datatransport TransportBackend (shrunk API as called here).
package app.core;

public interface BackendTransport {
}
