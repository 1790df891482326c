// Stand-in for picasso Picasso (shrunk API as called here): fetches images off the main thread and sets them on the main thread.
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {
    private static volatile EventBus instance;

    public final Context context;
    /** The downloader handed to the builder; fetching is done here with HttpURLConnection. */
    public final Object downloader;
    public final SizeLruCache cache = new SizeLruCache((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 7));
    public final ExecutorService executor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "Picasso-Idle");
        thread.setDaemon(true);
        return thread;
    });
    /** Running load per target; a new load or a cancel for the target replaces it. */
    public final Map<Object, Job> jobs = new WeakHashMap<>();

    public EventBus(Context context, Object downloader) {
        this.context = context;
        this.downloader = downloader;
    }

    public static EventBus get() {
        // Returns null until setInstance has run, whereas Picasso.get builds a default instance on
        // first use.
        return instance;
    }

    public static EventBus getInstance() {
        return instance;
    }

    public static void setInstance(EventBus eventBus) {
        if (eventBus == null) {
            throw new IllegalArgumentException("Picasso must not be null.");
        }
        // An existing instance is simply replaced here; Picasso's setSingletonInstance throws
        // IllegalStateException when one is already set.
        instance = eventBus;
    }

    /** A request for path; a null path loads nothing and only shows the placeholder. */
    public ImageRequest load(String path) {
        return new ImageRequest(this, parse(path));
    }

    public static Uri parse(String path) {
        if (path == null) {
            return null;
        }
        if (path.trim().isEmpty()) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        return Uri.parse(path);
    }

    public void clear(ImageView view) {
        cancel(view);
    }

    public void cancel(Object target) {
        Job job = jobs.remove(target);
        if (job != null) {
            job.cancelled = true;
        }
    }

    public void cancelTag(Object tag) {
        for (Object target : new ArrayList<>(jobs.keySet())) {
            Job job = jobs.get(target);
            // Tags are matched by identity here, where Picasso compares them with equals.
            if (job != null && job.request.tag == tag) {
                cancel(target);
            }
        }
    }

    /** Called on the main thread by ImageRequest.into. */
    public void submit(ImageRequest request, Object target, LoadCallback callback) {
        cancel(target);
        Job job = new Job(request, target, callback);
        String location = request.location();
        if (location == null) {
            showPlaceholder(job);
            return;
        }
        z01 cached = (z01) cache.get(request.key());
        if (cached != null) {
            complete(job, (Bitmap) cached.a);
            return;
        }
        showPlaceholder(job);
        jobs.put(target, job);
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = fetch(location);
            } catch (IOException | RuntimeException ignored) {
                // Delivered as a failure below.
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (job.cancelled) {
                    return;
                }
                jobs.remove(target);
                if (result != null) {
                    cache.put(request.key(), new z01(result, result.getByteCount()));
                }
                complete(job, result);
            });
        });
    }

    private static void showPlaceholder(Job job) {
        if (job.target instanceof ImageView && job.request.placeholderResId != 0) {
            ((ImageView) job.target).setImageResource(job.request.placeholderResId);
        }
    }

    /** Success sets the bitmap and calls onReset; failure sets the error image if any and calls onFinish. */
    private static void complete(Job job, Bitmap bitmap) {
        if (bitmap != null) {
            if (job.target instanceof ImageView) {
                ((ImageView) job.target).setImageBitmap(bitmap);
            } else {
                ((BitmapCallback) job.target).onBitmapLoaded(bitmap);
            }
            if (job.callback != null) {
                job.callback.onReset();
            }
            return;
        }
        if (job.target instanceof ImageView) {
            if (job.request.errorResId != 0) {
                ((ImageView) job.target).setImageResource(job.request.errorResId);
            }
        } else {
            ((BitmapCallback) job.target).showPlaceholder();
        }
        if (job.callback != null) {
            job.callback.onFinish();
        }
    }

    /** Reads http(s), file, content and android.resource locations; null when the bytes are no image. */
    public Bitmap fetch(String location) throws IOException {
        Uri uri = Uri.parse(location);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        InputStream in;
        HttpURLConnection connection = null;
        if (scheme.equals("http") || scheme.equals("https")) {
            connection = (HttpURLConnection) new URL(location).openConnection();
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(20_000);
            if (connection.getResponseCode() >= 300) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            in = connection.getInputStream();
        } else if (scheme.equals("file") || scheme.isEmpty()) {
            in = new FileInputStream(uri.getPath());
        } else {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + location);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            stream.transferTo(bytes);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        byte[] data = bytes.toByteArray();
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** One load for one target. */
    public static final class Job {
        public final ImageRequest request;
        public final Object target;
        public final LoadCallback callback;
        public volatile boolean cancelled;

        public Job(ImageRequest request, Object target, LoadCallback callback) {
            this.request = request;
            this.target = target;
            this.callback = callback;
        }
    }
}
