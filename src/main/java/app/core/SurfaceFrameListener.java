/*
 * Raises the owner's frameReady flag each time the SurfaceTexture reports a new frame; it only
 * sets the flag and never clears it.
 */
package app.core;

import android.graphics.SurfaceTexture;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceRenderer owner;

    public SurfaceFrameListener(SurfaceRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        owner.frameReady.set(true);
    }
}
