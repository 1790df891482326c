/*
 * Passes its factory to TrackingHelperBase and exposes one shared static LegacyScrollDelegate.
 */
package app.core;

public final class DefaultTrackingHelper extends TrackingHelperBase {
    public static final LegacyScrollDelegate defaultInstance = new LegacyScrollDelegate();

    public DefaultTrackingHelper(TrackingHelperFactory factory) {
        super(factory);
    }
}
