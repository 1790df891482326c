// Stand-in for media3 ExoPlayer.Builder (shrunk API as called here).
package core;

import android.content.Context;

import app.core.AudioSessionHolder;
import app.core.MediaSourceFactory;

/**
 * build() only sets built and allows repeat calls, unlike media3's ExoPlayer.Builder, which throws
 * on a second build().
 */
public final class PlayerBuilder {
    public final Context context;
    public final RendererFlags renderersFactory;
    public TrackChooser trackChooser;
    public TrackSourceFactory sourceFactory;
    public MediaSourceFactory loadControlSupplier;
    public boolean built;

    public PlayerBuilder(Context context, RendererFlags renderersFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
    }

    public final void setTrackChooser(TrackChooser trackChooser) {
        this.trackChooser = trackChooser;
    }

    public final void setSourceFactory(TrackSourceFactory sourceFactory) {
        this.sourceFactory = sourceFactory;
    }

    public final AudioSessionHolder build() {
        built = true;
        return new AudioSessionHolder(context);
    }
}
