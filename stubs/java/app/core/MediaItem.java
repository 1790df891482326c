// Stand-in for media3 MediaItem (shrunk API as called here).
package app.core;

import android.net.Uri;
import android.os.Bundle;

/**
 * Wraps a URI, with a local configuration holding the same URI and no DRM setting.
 */
public class MediaItem {
    public final Uri uri;
    public final LocalConfiguration localConfiguration;

    public MediaItem(Uri uri) {
        this.uri = uri;
        this.localConfiguration = new LocalConfiguration(uri);
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }

    public final Bundle toBundle(boolean excludeLocalConfiguration) {
        Bundle bundle = new Bundle();
        if (!excludeLocalConfiguration && uri != null) {
            bundle.putString("uri", uri.toString());
        }
        return bundle;
    }

    /** Where the item plays from; no DRM here. */
    public static final class LocalConfiguration {
        public final Uri uri;
        public DrmConfiguration drmConfiguration;

        public LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }
}
