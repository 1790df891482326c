// Stand-in for mediarouter MediaRouteControllerDialog's now-playing state (shrunk API as called here).
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;

public class NowPlayingController {
    public final Context context;
    public MediaDescriptionCompat description;
    public ArtworkLoadTask fetchArtTask;
    public Bitmap artIconBitmap;
    public Bitmap artIconLoadedBitmap;
    public Uri artIconUri;
    public int artIconBackgroundColor;
    public boolean artIconLoaded;

    public NowPlayingController(Context context) {
        this.context = context;
    }

    // Redraws with the current art; this stand-in has no views.
    public void update() {
    }
}
