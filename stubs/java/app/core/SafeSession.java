// Stand-in for media3 MediaSession.Builder (shrunk API as called here).
package app.core;

import android.content.Context;

public final class SafeSession {
    public final Context context;
    public final AudioSessionHolder player;

    public SafeSession(Context context, AudioSessionHolder player) {
        this.context = context;
        this.player = player;
    }

    public final MediaSessionHolder build() {
        return new MediaSessionHolder(player);
    }
}
