// Stand-in for Guava marker (shrunk API as called here).
package app.core;

public final class ConstantsMarker {
}
