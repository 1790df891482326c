// Stand-in for okhttp Response under the name HttpCall.execute() returns (type only).
package app.core;

public class ConnectionRoute {
}
