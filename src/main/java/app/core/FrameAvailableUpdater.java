/*
 * Moves SurfaceTexture frame callbacks onto a Handler's thread: each frame-available event posts
 * this object, and run then latches the newest frame with updateTexImage. The EGL handles, texture
 * id array and surfaceTexture are public holders that nothing here assigns, so surfaceTexture must
 * be set before frames can be latched.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class FrameAvailableUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    // EGL config attribute list: key/value pairs terminated by EGL_NONE
    public static final int[] CONFIG_ATTRIBUTES = {
            12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4,
            12344
    };
    public final int[] textureIds = new int[1];
    public final Handler handler;
    public EGLDisplay display;
    public EGLContext context;
    public EGLSurface surface;
    public SurfaceTexture surfaceTexture;

    public FrameAvailableUpdater(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture st) {
        // updateTexImage has to run on the thread whose GL context owns the texture, so the
        // callback only posts to the handler.
        handler.post(this);
    }

    @Override
    public final void run() {
        SurfaceTexture texture = surfaceTexture;
        // Frames that arrive before surfaceTexture is set are ignored, and runtime exceptions from
        // the update are swallowed so they never reach the handler's looper.
        if (texture != null) {
            try {
                texture.updateTexImage();
            } catch (RuntimeException ignored) { }
        }
    }
}
