/*
 * Gathers static helpers in three window groups, each one real method plus many one-line aliases
 * that forward to it. prepareWindow sets full screen and, from API 28, short-edge cutout layout;
 * hideSystemUi sets sticky immersive flags on the decor view; keepScreenOn adds the keep-screen-on
 * window flag. The Activity forms dereference the activity without a check, and only the Window
 * forms return early on null. Other statics create player objects, set up the player view, check
 * arguments, log under one tag, percent-decode text and map lists. Instances serve as load
 * callbacks whose four methods do nothing unless overridden.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import core.TrackChooser;

/**
 * Window setup of the screens (full screen with the display cutout, hidden system bars, screen
 * kept on) under every name the screens call; the player's factory and view helpers; and small
 * library helpers gathered under this name (null and argument checks, logging, percent-decoding,
 * list mapping). As an instance it is a font/emoji load callback whose methods subclasses override.
 */
public class WindowUtils {
    /**
     * The log tag used by log, logError and logWarning.
     */
    public static final String TAG = "WindowUtils";

    // ---- load callbacks (instance role) ----

    public void onFontRetrievalFailed(int reason) {
    }

    /**
     * The four callbacks are empty, so a subclass overrides only those it needs.
     */
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
    }

    public void onLoaded(Object result) {
    }

    public void onFailed(Throwable error) {
    }

    // ---- window: full screen, drawn under the display cutout ----

    public static void prepareWindow(Window window) {
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The cutout mode field exists only from API 28, so older systems get only the full-screen
        // flag.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /**
     * activity must not be null, because getWindow is called on it without a check. Every alias
     * below forwards here unchanged.
     */
    public static void prepareWindow(Activity activity) {
        prepareWindow(activity.getWindow());
    }

    public static void setupWindowFlags(Activity activity) {
        prepareWindow(activity);
    }

    public static void applyWindowFlags(Activity activity) {
        prepareWindow(activity);
    }

    public static void applyWindowSettings(Activity activity) {
        prepareWindow(activity);
    }

    public static void applyWindowStyle(Activity activity) {
        prepareWindow(activity);
    }

    public static void configureWindow(Activity activity) {
        prepareWindow(activity);
    }

    public static void setupWindow(Activity activity) {
        prepareWindow(activity);
    }

    public static void applyTheme(Activity activity) {
        prepareWindow(activity);
    }

    public static void applyFullScreen(Activity activity) {
        prepareWindow(activity);
    }

    public static void setupFullscreen(Activity activity) {
        prepareWindow(activity);
    }

    public static void enableEdgeToEdge(Activity activity) {
        prepareWindow(activity);
    }

    public static void applyDisplayCutout(Activity activity) {
        prepareWindow(activity);
    }

    public static void setupDisplayCutout(Activity activity) {
        prepareWindow(activity);
    }

    // ---- system bars: hidden, shown again by a swipe (immersive) ----

    public static void hideSystemUi(Window window) {
        if (window == null) {
            return;
        }
        // Sticky immersive keeps the bars hidden: a swipe shows them briefly, then they hide
        // again. The layout flags let content lay out as if the bars were absent, so it does not
        // jump when they appear.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void hideSystemUi(Activity activity) {
        hideSystemUi(activity.getWindow());
    }

    public static void applyStatusBar(Activity activity) {
        hideSystemUi(activity);
    }

    public static void applyStatusBarStyle(Activity activity) {
        hideSystemUi(activity);
    }

    public static void applyNavigationBar(Activity activity) {
        hideSystemUi(activity);
    }

    public static void applyNavigation(Activity activity) {
        hideSystemUi(activity);
    }

    public static void applySystemBars(Activity activity) {
        hideSystemUi(activity);
    }

    public static void applyImmersiveMode(Activity activity) {
        hideSystemUi(activity);
    }

    public static void prepareStatusBar(Activity activity) {
        hideSystemUi(activity);
    }

    public static void prepareNavigationBar(Activity activity) {
        hideSystemUi(activity);
    }

    public static void prepareSystemBars(Activity activity) {
        hideSystemUi(activity);
    }

    public static void setupStatusBar(Activity activity) {
        hideSystemUi(activity);
    }

    public static void setupNavigationBar(Activity activity) {
        hideSystemUi(activity);
    }

    public static void setupSystemBars(Activity activity) {
        hideSystemUi(activity);
    }

    public static void configureSystemBars(Activity activity) {
        hideSystemUi(activity);
    }

    public static void hideNavigationBar(Activity activity) {
        hideSystemUi(activity);
    }

    // ---- screen kept on while the screen shows ----

    public static void keepScreenOn(Activity activity) {
        // The flag holds while this window is visible, and no method here clears it; each alias
        // below only forwards to this one.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void setupKeepScreenOn(Activity activity) {
        keepScreenOn(activity);
    }

    public static void applyScreenFlags(Activity activity) {
        keepScreenOn(activity);
    }

    public static void applyScreenMode(Activity activity) {
        keepScreenOn(activity);
    }

    public static void applyScreenSettings(Activity activity) {
        keepScreenOn(activity);
    }

    public static void applyDisplaySettings(Activity activity) {
        keepScreenOn(activity);
    }

    public static void applyOrientation(Activity activity) {
        keepScreenOn(activity);
    }

    public static void prepareScreen(Activity activity) {
        keepScreenOn(activity);
    }

    public static void prepareDisplay(Activity activity) {
        keepScreenOn(activity);
    }

    public static void setupScreen(Activity activity) {
        keepScreenOn(activity);
    }

    public static void configureScreen(Activity activity) {
        keepScreenOn(activity);
    }

    // ---- player ----

    public static ReentrantSource createReader() {
        // createReader and createSource each return a new ReentrantSource on every call; nothing
        // is shared or cached.
        return new ReentrantSource();
    }

    public static ReentrantSource createSource() {
        return new ReentrantSource();
    }

    public static DefaultTrackSelector createTrackSelector(ThemedActivity activity) {
        return new DefaultTrackSelector(activity);
    }

    public static TrackChooser createTrackChooser(Context context) {
        return new TrackChooser();
    }

    /** The player view keeps the screen on and takes the focus for the remote's keys. */
    public static void attachControls(Activity activity, View playerView) {
        // setKeepScreenOn acts only while the view is attached and visible, unlike the window flag
        // set by keepScreenOn.
        playerView.setKeepScreenOn(true);
        // requestFocus may return false, for instance when the view is not focusable; the result
        // is ignored.
        playerView.requestFocus();
    }

    public static void attachPlayerView(Activity activity, View playerView) {
        attachControls(activity, playerView);
    }

    // ---- checks ----

    public static boolean areEqual(Object a, Object b) {
        // True when both are null or a.equals(b); a null a is handled without calling equals.
        return Objects.equals(a, b);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The valid range is 0 to size - 1. The index is returned so a call can sit inside an
     * expression. Example: checkIndex(3, 3) throws with the message "index 3 size 3".
     */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " size " + size);
        }
        return index;
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Unlike the one-argument form, this throws IllegalStateException, with " must not be null"
     * appended to the message.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalStateException(message + " must not be null");
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Example: a null value with the name "url" gives "Parameter specified as non-null is null:
     * url". checkParameter and requireNonNullParameter forward here.
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireNonNullParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    // ---- logging ----

    public static void log(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    // ---- text and lists ----

    /** Decodes %XX escapes (UTF-8) of text; the int arguments select the defaults (whole text, '+' kept). */
    public static String percentDecode(int pos, int limit, int defaults, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            // A '%' counts as an escape only with two hex digits after it. The test i + 2 < length
            // needs both inside the text, so a lone or trailing '%', as in "50%", is copied as is.
            if (c == '%' && i + 2 < text.length() && Character.digit(text.charAt(i + 1), 16) >= 0
                    && Character.digit(text.charAt(i + 2), 16) >= 0) {
                // Escapes yield raw bytes, so a multi-byte sequence such as "%C3%A9" becomes two
                // bytes that the final UTF-8 decode joins into é.
                out.write(Character.digit(text.charAt(i + 1), 16) * 16 + Character.digit(text.charAt(i + 2), 16));
                i += 3;
            } else {
                // Other characters are re-encoded as UTF-8, reading a whole code point so
                // surrogate pairs stay together; '+' is not turned into a space.
                int cp = text.codePointAt(i);
                byte[] bytes = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
                out.write(bytes, 0, bytes.length);
                i += Character.charCount(cp);
            }
        }
        // Bytes that do not form valid UTF-8 come out as the replacement character rather than
        // failing.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The list with each element mapped through fn. */
    public static List transform(List list, Mapper fn) {
        // The output has the same size and order as the input; a null list throws
        // NullPointerException.
        ArrayList out = new ArrayList(list.size());
        for (Object o : list) {
            out.add(fn.apply(o));
        }
        return out;
    }
}
