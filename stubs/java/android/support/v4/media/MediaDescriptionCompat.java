// Stand-in for androidx.media MediaDescriptionCompat (shrunk API as called here).
package android.support.v4.media;

import android.graphics.Bitmap;
import android.net.Uri;

public final class MediaDescriptionCompat {
    // Icon bitmap.
    public Bitmap m;
    // Icon URI.
    public Uri n;
}
