// Stand-in for media3 DefaultLoadControl.Builder (shrunk API as called here).
package core;

import app.core.AllocatorHost;

public final class SourceFactoryHelper {
    public final void configure() {
    }

    public final AllocatorHost build() {
        return new AllocatorHost();
    }
}
