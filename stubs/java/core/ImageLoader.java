// Stand-in for Picasso's singleton (renamed here): loads go through the app's image loader.
package core;

import app.core.EventBus;
import app.core.ImageRequest;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public ImageRequest load(String url) {
        return EventBus.getInstance().load(url);
    }
}
