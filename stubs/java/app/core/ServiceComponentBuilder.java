// Stand-in for datatransport DaggerTransportRuntimeComponent.Builder (shrunk API as called here).
package app.core;

import android.content.Context;

public final class ServiceComponentBuilder {
    public Context context;

    // No transport backend is bundled here, so the component provides no runtime.
    public ServiceComponent build() {
        return new ServiceComponent(ScopedProvider.provider(() -> null));
    }
}
