package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Poster URLs sized for their view (TMDB paths get the w<N> size segment), image cache keys, and
 * the set of poster URLs already warmed for the lists about to show.
 */
public final class ImageUrlUtils {
    public static final String TMDB_IMAGE_PREFIX = "https://image.tmdb.org/t/p/";
    // Pending loads by key (removed when cancelled or released)
    public static final ConcurrentHashMap<Object, Object> cache = new ConcurrentHashMap<>();
    // URLs already asked for ahead of display
    public static final Set<String> prefetchedUrls = Collections.synchronizedSet(new HashSet<>());

    private ImageUrlUtils() {
    }

    /** The URL for an image about width px wide; "" for a missing image. */
    public static String sizedUrl(int width, String url) {
        if (url == null) {
            return "";
        }
        String u = url.trim().replace(" ", "%20");
        if (u.isEmpty() || "null".equalsIgnoreCase(u)) {
            return "";
        }
        if (u.startsWith(TMDB_IMAGE_PREFIX)) {
            String rest = u.substring(TMDB_IMAGE_PREFIX.length());
            int slash = rest.indexOf('/');
            if (slash > 0) {
                return TMDB_IMAGE_PREFIX + "w" + width + rest.substring(slash);
            }
        }
        return u;
    }

    public static String buildImageUrl(int width, String url) {
        return sizedUrl(width, url);
    }

    public static String buildUrl(int width, String url) {
        return sizedUrl(width, url);
    }

    public static String getImageUrl(int width, String url) {
        return sizedUrl(width, url);
    }

    public static String getScaledUrl(String url, int width, int height) {
        return sizedUrl(width, url);
    }

    /** One image at two sizes is cached under two keys. */
    public static String cacheKey(String url, int width, int height) {
        return url + "#" + width + "x" + height;
    }

    /** Marks url as asked for; false when it was already. */
    public static boolean prefetch(String url, int width, int height) {
        String u = sizedUrl(width, url);
        return !u.isEmpty() && prefetchedUrls.add(u);
    }

    private static String imageOf(Object item) {
        if (item instanceof Movie) {
            return ((Movie) item).getImageUrl();
        }
        if (item instanceof VodItem) {
            return ((VodItem) item).getCover();
        }
        if (item instanceof EpgItem) {
            return ((EpgItem) item).getImageUrl();
        }
        return null;
    }

    /** Warms the posters of the first count items of list. */
    public static void preloadPosters(Context context, List list, int count, int width, int height) {
        if (list == null) {
            return;
        }
        int n = Math.min(count, list.size());
        for (int i = 0; i < n; i++) {
            prefetch(imageOf(list.get(i)), width, height);
        }
    }

    public static void preload(Context context, List list, int count, int width, int height) {
        preloadPosters(context, list, count, width, height);
    }

    public static void preloadImages(Context context, List list, int count, int width, int height) {
        preloadPosters(context, list, count, width, height);
    }

    public static void populate(Context context, List list, int count, int width, int height) {
        preloadPosters(context, list, count, width, height);
    }

    /** Kids grid: posters of one column width. */
    public static void prefetchPosters(Context context, List list, int count, int columns, int itemWidth) {
        preloadPosters(context, list, count, itemWidth, Math.round(itemWidth * 1.5f));
    }
}
