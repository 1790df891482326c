// Stand-in for an unidentified library helper base (shrunk API as called here).
package app.core;

public class TrackingHelperBase {
    public final TrackingHelperFactory factory;

    public TrackingHelperBase(TrackingHelperFactory factory) {
        this.factory = factory;
    }
}
