// Stand-in for datatransport ClientHealthMetricsStore (type only).
package app.core;

public interface MetricsSource {
}
