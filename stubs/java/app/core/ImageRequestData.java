// Stand-in for picasso Request.Builder (shrunk API as called here): what to load and how it was asked to be shaped.
package app.core;

import android.net.Uri;

public class ImageRequestData {
    public Uri uri;
    /** When set, loaded instead of uri. */
    public String url;
    public String stableKey;
    public int targetWidth;
    public int targetHeight;
    public boolean centerCrop;
    public boolean centerInside;
    public boolean onlyScaleDown;
    public int priority;

    public ImageRequestData resize(int targetWidth, int targetHeight) {
        if (targetWidth < 0 || targetHeight < 0 || (targetWidth == 0 && targetHeight == 0)) {
            throw new IllegalArgumentException("At least one dimension has to be positive number.");
        }
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        return this;
    }

    public ImageRequestData override(int targetWidth, int targetHeight) {
        return resize(targetWidth, targetHeight);
    }

    public ImageRequestData priority(int priority) {
        this.priority = priority;
        return this;
    }

    public ImageRequestData setPriority(int priority) {
        return priority(priority);
    }

    public String stableKey() {
        return stableKey;
    }
}
