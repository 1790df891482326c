// Stand-in for Kotlin's collection marker interfaces (KMappedMarker) (shrunk API as called here).
package app.core;

public interface ClosableIterator {
}
