// Stand-in for Play services GmsClientSupervisor (shrunk API as called here).
package app.core;

import java.util.concurrent.Executor;

public abstract class hk0 {
    public abstract vt b(iy2 config, ov2 callback, String lifecycleId, Executor executor);
}
