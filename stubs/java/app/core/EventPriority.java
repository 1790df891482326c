// Stand-in for datatransport Priority (shrunk API as called here).
package app.core;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
