package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sizes a screen's design canvas (a layout drawn for a fixed width/height in dimens) to the
 * display, under the names the screens call; plus library helpers gathered under this name
 * (drawable loading, message formatting, a shared background executor, result mapping).
 */
public final class CanvasLayout {
    public static ExecutorService executor;

    private CanvasLayout() {
    }

    /**
     * Gives the view at id the design size (widthRes x heightRes), shrunk to fit the display's
     * width (scaleToScreen: to fit both sides). With fixedHeight the design height is kept.
     */
    public static void resize(Activity activity, int id, int widthRes, int heightRes, boolean scaleToScreen, boolean fixedHeight) {
        View view = activity.findViewById(id);
        if (view == null) {
            return;
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float w = activity.getResources().getDimension(widthRes);
        float h = activity.getResources().getDimension(heightRes);
        float ratio = Math.min(1f, dm.widthPixels / w);
        if (scaleToScreen) {
            ratio = Math.min(dm.widthPixels / w, dm.heightPixels / h);
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.width = Math.round(w * ratio);
        lp.height = fixedHeight ? Math.round(h) : Math.round(h * ratio);
        view.setLayoutParams(lp);
    }

    public static void applyCanvas(Activity activity, int id, int widthRes, int heightRes, boolean scaleToScreen, boolean fixedHeight) {
        resize(activity, id, widthRes, heightRes, scaleToScreen, fixedHeight);
    }

    public static void setupCanvas(Activity activity, int id, int widthRes, int heightRes, boolean scaleToScreen, boolean fixedHeight) {
        resize(activity, id, widthRes, heightRes, scaleToScreen, fixedHeight);
    }

    /** The view at id gets the design width, or the display width when that is smaller. */
    public static void applyContentWidth(Activity activity, int id, int widthRes) {
        View view = activity.findViewById(id);
        if (view == null || view.getLayoutParams() == null) {
            return;
        }
        int screen = activity.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = Math.min(Math.round(activity.getResources().getDimension(widthRes)), screen);
        view.setLayoutParams(lp);
    }

    public static void applyCanvasWidth(Activity activity, int id, int widthRes) {
        applyContentWidth(activity, id, widthRes);
    }

    // ---- library helpers ----

    public static Drawable loadDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static String format(String template, Object... args) {
        return String.format(Locale.US, template, args);
    }

    /** The shared background executor. */
    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "background");
                t.setDaemon(true);
                return t;
            });
        }
        return executor;
    }

    /** Maps a pending result through fn; a pending result here carries no value to map. */
    public static PendingResult transform(PendingResult input, Mapper fn) {
        return input;
    }
}
