// Stand-in for media3 DataSpec (shrunk API as called here).
package app.core;

import android.net.Uri;

public final class DataSpec3 {
    public final Uri uri;
    public final long position;
    public final long length;

    public DataSpec3(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
