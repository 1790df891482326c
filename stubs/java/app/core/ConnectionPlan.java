// Stand-in for okhttp RoutePlanner.ConnectResult (type only as called here).
package app.core;

public class ConnectionPlan {
}
