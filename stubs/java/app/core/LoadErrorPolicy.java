// Stand-in for media3 DefaultLoadErrorHandlingPolicy (shrunk API as called here).
package app.core;

public final class LoadErrorPolicy {
}
