// Stand-in for media3 DefaultLoadControl (shrunk API as called here).
package app.core;

public final class AllocatorHost {
}
