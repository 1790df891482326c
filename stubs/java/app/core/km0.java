// Stand-in for media3 HLS playlist info under its shrunk name (shrunk API as called here).
package app.core;

import android.net.Uri;

public class km0 {
    public Uri u;
}
