// Stand-in for media3 MediaSource (shrunk API as called here).
package core;

import android.net.Uri;

import app.core.MediaSource;

public class MediaSourceBase extends MediaSource {
    public MediaSourceBase(Uri uri) {
        super(uri);
    }
}
