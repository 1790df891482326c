// Stand-in for datatransport Clock (shrunk API as called here).
package app.core;

public interface TimeSource {
}
