// Stand-in for datatransport EventStore as a cleaner (type only).
package app.core;

public interface EventCleaner {
}
