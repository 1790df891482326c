// Stand-in for media3 DefaultRenderersFactory (shrunk API as called here).
package core;

import android.content.Context;

import app.core.PlayerOptions;

public final class RendererFlags extends PlayerOptions {
    public RendererFlags(Context context) {
        super(context);
    }
}
