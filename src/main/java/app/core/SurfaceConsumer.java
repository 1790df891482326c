/*
 * Applies a surface change to a SurfaceTarget. A null surface clears both the target and the
 * holder's surfaceInfo. Otherwise the surface and its size are wrapped in a new OutputSurface,
 * stored on the holder and passed to the target.
 */
package app.core;

import android.view.Surface;

public final class SurfaceConsumer implements RemoteCall {
    public final PlayerSurfaceState holder;
    public final Surface surface;
    public final int width;
    public final int height;

    public SurfaceConsumer(PlayerSurfaceState holder, Surface surface, int width, int height) {
        this.holder = holder;
        this.surface = surface;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceTarget target = (SurfaceTarget) obj;
        if (this.surface == null) {
            target.setSurfaceInfo(null);
            this.holder.surfaceInfo = null;
            return;
        }
        // The same OutputSurface object ends up on both the holder and the target.
        this.holder.surfaceInfo = new OutputSurface(this.surface, this.width, this.height);
        target.setSurfaceInfo(this.holder.surfaceInfo);
    }
}
