// Stand-in for a datatransport transport interface (shrunk API as called here).
package app.core;

public interface TransportBase {
}
