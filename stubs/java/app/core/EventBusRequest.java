// Stand-in for picasso RequestCreator under the name PosterAdapter uses; the body is in ImageRequest.
package app.core;

import android.net.Uri;

public class EventBusRequest extends ImageRequest {
    /** The same object as data, under the name the callers read. */
    public final ImageOptions options;

    public EventBusRequest(EventBus bus, Uri uri) {
        this(bus, uri, new ImageOptions());
    }

    protected EventBusRequest(EventBus bus, Uri uri, ImageOptions data) {
        super(bus, uri, data);
        this.options = data;
    }

    /** Only scale the image down to the requested size. */
    public EventBusRequest configure() {
        data.onlyScaleDown = true;
        return this;
    }

    /** Crop to the requested size. */
    public EventBusRequest prepare() {
        centerCrop();
        return this;
    }
}
