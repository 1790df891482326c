// Stand-in for media3 ExoPlayer.Builder (shrunk API as called here).
package app.core;

import android.content.Context;

public final class ExoPlayerBuilder {
    public final Context context;
    public final PlayerOptions renderersFactory;
    public DefaultTrackSelector trackSelector;
    public RenderFactoryConfig mediaSourceFactory;
    public MediaSourceFactory loadControlSupplier;
    public boolean buildCalled;

    public ExoPlayerBuilder(Context context, PlayerOptions renderersFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
    }

    public final void setTrackSelector(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    public final void setMediaSourceFactory(RenderFactoryConfig mediaSourceFactory) {
        this.mediaSourceFactory = mediaSourceFactory;
    }

    public final AudioSessionHolder build() {
        // A second build is allowed here, unlike ExoPlayer.Builder, which throws
        // IllegalStateException once built.
        buildCalled = true;
        return new AudioSessionHolder(context);
    }
}
