// Stand-in for media3 MediaSession (shrunk API as called here).
package app.core;

import android.content.Context;
import android.os.Bundle;

import core.MediaSessionHelper;

public class PlaybackSession extends MediaSessionHelper {
    public static final Object lock = new Object();
    public final SessionCallback player;

    public PlaybackSession(Context context, String id, SessionCallback player, EmptyLists customLayout, EmptyLists mediaButtons,
            EmptyLists commandButtons, Object callback, Bundle tokenExtras, Bundle sessionExtras, ImageLoader bitmapLoader,
            boolean playIfSuppressed, boolean isPeriodicPositionUpdateEnabled) {
        // Every argument but the player is ignored, while media3 builds its session implementation
        // from all of them.
        this.player = player;
    }
}
