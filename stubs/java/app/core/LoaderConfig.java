// Stand-in for media3 DataSourceBitmapLoader settings (shrunk API as called here).
package app.core;

import android.content.Context;

public final class LoaderConfig {
    public Context context;
    public int maxSize = -1;
    public boolean enabled;
}
