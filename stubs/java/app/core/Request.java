// Stand-in for picasso Request (shrunk API as called here).
package app.core;

import android.graphics.Bitmap;

public final class Request {
    public final int targetWidth;
    public final int targetHeight;
    public final boolean centerInside;
    public final Bitmap.Config config;

    public Request(int targetWidth, int targetHeight, boolean centerInside, Bitmap.Config config) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.centerInside = centerInside;
        this.config = config;
    }

    public boolean hasSize() {
        return targetWidth != 0 || targetHeight != 0;
    }
}
