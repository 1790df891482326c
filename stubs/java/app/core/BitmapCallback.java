// Stand-in for picasso Target (method names as ImageLoadCallback wrote them).
package app.core;

import android.graphics.Bitmap;

public interface BitmapCallback {
    /** The load failed; the target shows its placeholder. */
    void showPlaceholder();

    void onBitmapLoaded(Bitmap bitmap);
}
