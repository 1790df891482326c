// Stand-in for datatransport AutoValue_NetworkConnectionInfo (shrunk API as called here).
package app.core;

public final class NetworkConnectionInfoImpl extends NetworkConnectionInfo {
    public final Object networkType;
    public final Object mobileSubtype;

    public NetworkConnectionInfoImpl(Object networkType, Object mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
