// Stand-in for a mediarouter route attachment (shrunk API as called here).
package app.core;

public final class RouteAttachment {
}
