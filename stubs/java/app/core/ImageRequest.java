// Stand-in for picasso RequestCreator (shrunk API as called here): shaping calls are recorded, into() loads through EventBus.
package app.core;

import android.net.Uri;
import android.widget.ImageView;

public class ImageRequest {
    public final EventBus bus;
    public final ImageRequestData data;
    /** The same object as data, under the name the callers read. */
    public final RequestOptions options;
    public boolean noFade;
    public boolean transition;
    public boolean deferred;
    public boolean skipDiskCache;
    public int placeholderResId;
    public int errorResId;
    public Object tag;

    public ImageRequest(EventBus bus, Uri uri) {
        this(bus, uri, new RequestOptions());
    }

    protected ImageRequest(EventBus bus, Uri uri, ImageRequestData data) {
        this.bus = bus;
        this.data = data;
        this.options = data instanceof RequestOptions ? (RequestOptions) data : null;
        data.uri = uri;
    }

    public ImageRequest placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public ImageRequest error(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public ImageRequest centerCrop() {
        if (data.centerInside) {
            throw new IllegalStateException("Center crop can not be used after calling centerInside");
        }
        data.centerCrop = true;
        return this;
    }

    public ImageRequest fitCenter() {
        data.centerInside = true;
        return this;
    }

    /** Resize to the target view's size. */
    public ImageRequest fit() {
        deferred = true;
        return this;
    }

    public ImageRequest diskCacheStrategy() {
        skipDiskCache = true;
        return this;
    }

    /** The text of the location to load, or null when there is none. */
    public final String location() {
        if (data.url != null) {
            return data.url;
        }
        return data.uri == null ? null : data.uri.toString();
    }

    /** Cache key: the stable key when given, else the location and the requested size. */
    public final String key() {
        String stableKey = data.stableKey();
        return stableKey != null ? stableKey : location() + "\n" + data.targetWidth + "x" + data.targetHeight;
    }

    public void into(ImageView target, LoadCallback callback) {
        bus.submit(this, target, callback);
    }

    public void into(BitmapCallback target) {
        bus.submit(this, target, null);
    }

    public void intoTarget(BackgroundTarget target) {
        into(target);
    }
}
