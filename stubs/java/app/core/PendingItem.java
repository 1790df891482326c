// Stand-in for media3 session pending item (shrunk API as called here).
package app.core;

public final class PendingItem {
}
