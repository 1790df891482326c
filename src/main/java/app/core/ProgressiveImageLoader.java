package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Warms the image cache with the first covers of a list, off the main thread (initial loading),
 * so the home rows open with their posters at hand.
 */
public final class ProgressiveImageLoader {

    private ProgressiveImageLoader() {
    }

    public static void preloadMovieCovers(Context context, ArrayList items, int count, int screenWidth, int screenHeight) {
        if (items == null) {
            return;
        }
        for (int i = 0; i < Math.min(count, items.size()); i++) {
            Object item = items.get(i);
            if (item instanceof CategoryEntry) {
                warm(((CategoryEntry) item).getPoster());
            }
        }
    }

    public static void preloadSeriesCovers(Context context, ArrayList items, int count, int screenWidth, int screenHeight) {
        if (items == null) {
            return;
        }
        for (int i = 0; i < Math.min(count, items.size()); i++) {
            Object item = items.get(i);
            if (item instanceof EpisodeItem) {
                warm(((EpisodeItem) item).getCover());
            }
        }
    }

    /** Fetches one cover into the shared cache unless it is there already. */
    private static void warm(String url) {
        EventBus loader = EventBus.getInstance();
        if (loader == null || url == null || url.trim().isEmpty() || "null".equals(url)) {
            return;
        }
        try {
            ImageRequest request = loader.load(url);
            if (request.location() == null || loader.cache.get(request.key()) != null) {
                return;
            }
            Bitmap bitmap = loader.fetch(request.location());
            if (bitmap != null) {
                loader.cache.put(request.key(), new z01(bitmap, bitmap.getByteCount()));
            }
        } catch (Exception ignored) {
            // A cover that cannot be fetched is simply loaded later by its row.
        }
    }
}
