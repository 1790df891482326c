// Stand-in for media3 SceneRenderer (shrunk API as called here).
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceRenderer {
    public final AtomicBoolean frameReady = new AtomicBoolean();
}
