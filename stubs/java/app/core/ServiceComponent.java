// Stand-in for datatransport TransportRuntimeComponent (shrunk API as called here).
package app.core;

public final class ServiceComponent {
    public final Provider locatorProvider;

    public ServiceComponent(Provider locatorProvider) {
        this.locatorProvider = locatorProvider;
    }
}
