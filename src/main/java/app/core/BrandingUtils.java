/*
 * Applies remote branding to an activity: a background image on the theme_bg view and a logo in
 * matching ImageViews, driven by URLs and a mode in the UserSession preferences. applyBranding is
 * the entry point; it calls applyBackground, then walks the window's view tree with
 * applyLogoToViews. Each image is cached under the app's files directory in a file named from its
 * type and a SHA-256 hash of its URL. A cache hit is decoded on the calling thread. A miss goes
 * through startDownload, which fetches on a new thread with downloadToFile and posts the success
 * callback to the main looper.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.devappsplay.starcinema.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class BrandingUtils {
    /**
     * Subdirectory of getFilesDir() that holds every cached logo and background; cacheFile builds
     * all paths under it.
     */
    private static final String CACHE_DIR_NAME = "streambox_branding_cache";

    /**
     * Maps each view to the BackgroundTarget loading into it. Keys are held weakly, so an entry
     * can be cleared once its view is otherwise unreachable. The value stays strongly reachable as
     * long as the view is.
     */
    public static final WeakHashMap viewTargets = new WeakHashMap();

    /**
     * Absolute paths of cache files being downloaded. It is synchronized because download threads
     * remove keys while the main thread adds them. A false result from add is how startDownload
     * spots a duplicate.
     */
    public static final Set pendingDownloads = Collections.synchronizedSet(new HashSet());

    public static void applyBranding(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            UserSession prefManager = new UserSession(activity, 18);
            View findViewById = activity.findViewById(R.id.theme_bg);
            String simpleName = activity.getClass().getSimpleName();
            // Activities with these five simple names keep their own background, and only the logo
            // pass runs for them. The match is by simple class name, so a subclass with another
            // name is not excluded.
            if (!"KidsAreaActivity".equals(simpleName) && !"KidsLoadingActivity".equals(simpleName)
                    && !"NovelasAreaActivity".equals(simpleName) && !"NovelasLoadingActivity".equals(simpleName)
                    && !"JogosDoDiaActivity".equals(simpleName)) {
                applyBackground(activity, prefManager, findViewById);
            }

            View findViewById2;
            if (activity.getWindow() != null) {
                findViewById2 = activity.getWindow().getDecorView();
            } else {
                findViewById2 = null;
            }

            // The empty default means no logo is configured, and applyLogoToViews then returns at
            // once.
            applyLogoToViews(findViewById2, ((SharedPreferences) prefManager.preferences).getString("app_logo_url", ""));
        } catch (Exception ex) {
            // Failures leave the default appearance in place.
        }
    }

    public static void applyBackground(Activity activity, UserSession prefManager, View view) {

        if (view == null) {
            return;
        }
        String mode = ((SharedPreferences) prefManager.preferences).getString("background_mode", "color");
        String imageUrl = ((SharedPreferences) prefManager.preferences).getString("background_image_url", "");

        // The mode test ignores case. Mode Image with a real URL takes the image path. Mode color,
        // or mode image with a blank URL such as three spaces, gets the theme resource from
        // AppUtils.
        if (!"image".equalsIgnoreCase(mode) || imageUrl == null || imageUrl.trim().isEmpty()) {
            view.setBackgroundResource(AppUtils.getThemeBackground(activity));
            return;
        }

        // The trimmed URL is both the cache key and the download address, so URLs that differ only
        // in surrounding spaces share one cache file.
        final String cleanUrl = imageUrl.trim();
        final File cacheFile = cacheFile(activity, cleanUrl, "background");

        if (cacheFile.exists() && cacheFile.isFile() && cacheFile.length() > 0) {
            // If BitmapFactory cannot decode the cached file, the image request loader is tried on
            // the same file.
            if (!setBackgroundFromFile(activity, view, cacheFile)) {
                loadBackgroundImage(activity, view, cacheFile);
            }
            return;
        }

        final Activity safeActivity = activity;
        final View safeView = view;
        final File safeFile = cacheFile;
        // On a miss the view keeps its current background until the download succeeds. The
        // callback then decodes the new file on the main thread, and a failed decode there changes
        // nothing.
        startDownload(safeActivity, cleanUrl, safeFile, new Runnable() {
            public final void run() {
                BrandingUtils.setBackgroundFromFile(safeActivity, safeView, safeFile);
            }
        });
    }

    /** A cached image file is usable when it exists, is a file and is not empty. */
    public static boolean isCacheValid(File file) {
        return file != null && file.exists() && file.isFile() && file.length() > 0;
    }

    /**
     * Decodes the whole file at full size and wraps it in a BitmapDrawable. It returns false when
     * decoding yields null or throws, so the caller can choose a fallback.
     */
    public static boolean setBackgroundFromFile(Activity activity, View view, File file) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                return false;
            }

            view.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
            return true;
        } catch (Exception e) {
            // An unreadable file is reported as not applied.
        }
        return false;
    }

    public static void loadBackgroundImage(Activity activity, View view, File file) {
        final BackgroundTarget bgTarget = new BackgroundTarget(activity, view);

        viewTargets.put(view, bgTarget);
        ImageRequest r = new ImageRequest(EventBus.get(), Uri.fromFile(file));

        int w = view.getWidth();
        int h = view.getHeight();
        // Before layout the view reports 0 by 0, so the image loads at its natural size. After
        // layout it is resized to the view and center-cropped, e.g. to 1080 by 1920.
        if (w > 0 && h > 0) {
            r.data.resize(w, h);
            r.centerCrop();
        }

        r.intoTarget(bgTarget);
    }

    /**
     * Depth-first recursion in which every matching ImageView gets the logo, not only the first.
     * An ImageView matches when its id is iv_app_logo or its tag's string equals the fixed logo
     * marker.
     */
    public static void applyLogoToViews(View view, String logoUrl) {
        if (view == null || logoUrl.isEmpty()) {
            return;
        }

        if (view instanceof ImageView) {
            Object tag = view.getTag();
            boolean isBranding = false;
            if (view.getId() == R.id.iv_app_logo) {
                isBranding = true;
            } else if (tag != null && "streambox_logo".equals(tag.toString())) {
                isBranding = true;
            }

            if (isBranding) {
                final ImageView iv = (ImageView) view;
                final Context context = iv.getContext();
                final File cacheFile = cacheFile(context, logoUrl, "logo");

                // On a cache hit a direct decode with CENTER_INSIDE is tried first. If that yields
                // null or throws, the same file goes through an image request with the default
                // logo as placeholder.
                if (cacheFile.exists() && cacheFile.isFile() && cacheFile.length() > 0) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
                        if (bitmap != null) {
                            iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            iv.setImageBitmap(bitmap);
                            return;
                        }
                    } catch (Exception e) {
                        // Fall back to loading through the image request below.
                    }

                    ImageRequest request = new ImageRequest(EventBus.get(), Uri.fromFile(cacheFile));
                    request.placeholder(R.drawable.logo);
                    request.noFade = true;
                    ImageRequestData data = request.data;
                    // Center-inside and center-crop exclude each other; this throws only if the
                    // request already has center crop set.
                    if (data.centerCrop) {
                        throw new IllegalStateException("Center inside can not be used after calling centerCrop");
                    }
                    data.centerInside = true;
                    request.into(iv, null);
                } else {
                    // On a cache miss, the file is loaded once the download finishes, with the
                    // logo placeholder but without the hit path's center-inside and no-fade
                    // settings.
                    startDownload(context, logoUrl, cacheFile, new Runnable() {
                        public void run() {
                            ImageRequest request = new ImageRequest(EventBus.get(), Uri.fromFile(cacheFile));
                            request.placeholder(R.drawable.logo);
                            request.into(iv, null);
                        }
                    });
                }
            }
        }

        // Children are visited for every ViewGroup, whether or not the group itself matched.
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                applyLogoToViews(vg.getChildAt(i), logoUrl);
            }
        }
    }

    public static void startDownload(final Context context, final String url, final File target, final Runnable onSuccess) {
        // The key is the target path, and its type prefix keeps a logo and a background from one
        // URL on separate keys. When the key is already present, the call returns and its
        // onSuccess is dropped, not queued.
        final String key = target.getAbsolutePath();
        if (!pendingDownloads.add(key)) {
            return;
        }

        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            public void run() {
                boolean ok = false;
                try {
                    ok = downloadToFile(target, url);
                } catch (IOException e) {
                    // The file stays uncached; a later call can retry.
                } finally {
                    // The key is released in finally, so success, a false result or any exception
                    // frees it and lets a later call retry.
                    pendingDownloads.remove(key);
                }

                final File verifyFile = target;
                // onSuccess is posted to the main looper because the callbacks touch views. It
                // runs only after a true result with the file present.
                if (ok && verifyFile.exists()) {
                    if (appContext != null && onSuccess != null) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(onSuccess);
                    }
                }
            }
        }, "VonixPlayerBrandingCache").start();
    }

    /**
     * Returns true only when a non-empty body ends up in target. The body is written to a .tmp
     * sibling and renamed at the end, so target changes only after the full body has arrived.
     */
    public static boolean downloadToFile(File target, String url) throws IOException {
        File parent = target.getParentFile();
        // The cache directory is created here when missing; if that fails, the method returns
        // false instead of throwing.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }

        File tmp = new File(target.getAbsolutePath() + ".tmp");
        if (tmp.exists() && !tmp.delete()) {
            // A leftover temp file is overwritten by the download.
        }

        HttpURLConnection conn;
        conn = null;

        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(20000);
            conn.setInstanceFollowRedirects(true);
            conn.setUseCaches(true);

            int code = conn.getResponseCode();
            // Any status outside 200 to 299, e.g. 404, returns false before anything is written.
            if (code < 200 || code >= 300) {
                return false;
            }

            try (InputStream in = conn.getInputStream();
                 FileOutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.flush();
            }

            // An empty body counts as failure, so the length checks elsewhere never see a
            // zero-length file from here.
            if (tmp.length() <= 0) {
                return false;
            }

            // If the old file cannot be deleted, it stays in place and the call reports false.
            if (target.exists() && !target.delete()) {
                return false;
            }

            return tmp.renameTo(target);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            // After a successful rename no temp file remains; on failure paths it is removed here.
            if (tmp.exists() && !tmp.delete()) {
                // A leftover temp file is replaced by the next download.
            }
        }
    }

    /**
     * Only computes a path; nothing is created or read. The name is the type, an underscore, 64
     * hex digits of the SHA-256 of the UTF-8 URL, then .img. If hashing throws, String.hashCode is
     * used instead, with the minus replaced by n, so -123 becomes n123.
     */
    public static File cacheFile(Context context, String url, String type) {
        File dir = new File(context.getFilesDir(), CACHE_DIR_NAME);
        String hash;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest(url.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff treats the byte as unsigned, so -1 prints as ff.
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            hash = sb.toString();

        } catch (Exception ex) {
            hash = String.valueOf(url.hashCode()).replace("-", "n");
        }

        return new File(dir, type + "_" + hash + ".img");
    }

    /**
     * Same test as isCacheValid but without its null check, so file must not be null.
     */
    public static boolean isCached(File file) {
        return file.exists() && file.isFile() && file.length() > 0L;
    }
}
