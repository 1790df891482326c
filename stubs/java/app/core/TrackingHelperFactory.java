// Stand-in for an unidentified library helper factory (shrunk API as called here).
package app.core;

public final class TrackingHelperFactory {
}
