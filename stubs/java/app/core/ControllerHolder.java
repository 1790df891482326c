// Stand-in for media3 ExoPlayerImplInternal holder (shrunk API as called here).
package app.core;

import android.os.Handler;

public class ControllerHolder {
    public final Handler messageHandler;
    public PlayerController controller;
    public RendererHolder[] renderers = new RendererHolder[0];

    public ControllerHolder(Handler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /** One renderer slot. */
    public static final class RendererHolder {
        public Object renderer;
    }
}
