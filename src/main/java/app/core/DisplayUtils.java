package app.core;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;

import solvedex.vibeone.utils.player.CustomPlayerView;

/** Screen measures, grid sizes and the player's volume steps; plus two small array helpers. */
public final class DisplayUtils {
    // Loudness boost per volume-up press past the top step, in millibels
    public static final int BOOST_STEP_MB = 300;
    public static final int MAX_BOOST_STEPS = 10;

    private DisplayUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The display size in px. */
    public static ColumnSize getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new ColumnSize(dm.widthPixels, dm.heightPixels);
    }

    public static boolean isTelevision(Context context) {
        UiModeManager ui = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (ui != null && ui.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    public static boolean isLargeScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** A grid of cols columns over the screen width: card width, height (ratio h/w) and spacing. */
    private static ColumnSize grid(Context context, int cols, float ratio) {
        int spacing = dpToPx(context, 8);
        int screen = getScreenSize(context).width;
        int width = Math.max(1, (screen - spacing * (cols + 1)) / cols);
        return new ColumnSize(width, Math.round(width * ratio), cols, width, spacing);
    }

    /** Poster cards of movies and series (2:3). */
    public static ColumnSize getColumnSize(Context context) {
        int cols = isTelevision(context) ? 6 : isLandscape(context) ? 5 : 3;
        return grid(context, cols, 1.5f);
    }

    /** Logo cards of live channels (square). */
    public static ColumnSize getLiveColumnSize(Context context) {
        int cols = isTelevision(context) ? 6 : isLandscape(context) ? 5 : 3;
        return grid(context, cols, 1.0f);
    }

    /** The kids-area grid. */
    public static ColumnSize computeColumnSize(Context context) {
        return getColumnSize(context);
    }

    /** A 2:3 poster for a column of the given width. */
    public static ColumnSize getPosterSize(Context context, int columnWidth) {
        return new ColumnSize(columnWidth, Math.round(columnWidth * 1.5f));
    }

    public static PosterSize getPosterSize(Context context) {
        ColumnSize size = getColumnSize(context);
        return new PosterSize(size.width, size.height);
    }

    // ---- volume ----

    /** The music stream's maximum (max true) or current volume step. */
    public static int getVolume(Context context, boolean max, AudioManager audioManager) {
        return max ? audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /** One volume step up or down; ends any loudness boost. */
    public static void setVolume(Context context, AudioManager audioManager, CustomPlayerView playerView, boolean up, int current) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = Math.max(0, Math.min(max, up ? current + 1 : current - 1));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        CustomPlayerView.setVolumeUpsInRow(0);
        if (playerView != null) {
            playerView.setCustomErrorMessage(" " + volume);
        }
    }

    public static void changeVolume(Context context, AudioManager audioManager, CustomPlayerView playerView, boolean up, int current) {
        setVolume(context, audioManager, playerView, up, current);
    }

    /** Volume-up at the top step: raises the loudness boost by one step when supported. */
    public static void applyVolumeWithEffect(CustomPlayerView playerView, LoudnessEnhancer enhancer, boolean up, boolean supported, int maxVolume) {
        int boost = CustomPlayerView.getVolumeUpsInRow();
        if (supported && enhancer != null && up && boost < MAX_BOOST_STEPS) {
            boost++;
            CustomPlayerView.setVolumeUpsInRow(boost);
            try {
                enhancer.setTargetGain(boost * BOOST_STEP_MB);
                enhancer.setEnabled(true);
            } catch (RuntimeException ignored) {
            }
        }
        if (playerView != null) {
            playerView.setCustomErrorMessage(" " + (maxVolume + boost));
        }
    }

    public static void boostVolume(CustomPlayerView playerView, LoudnessEnhancer enhancer, boolean up, boolean supported, int maxVolume) {
        applyVolumeWithEffect(playerView, enhancer, up, supported, maxVolume);
    }

    // ---- arrays ----

    public static int[] toIntArray(List<? extends Number> list) {
        int[] out = new int[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i).intValue();
        }
        return out;
    }

    /** The values of an int array as a list. */
    public static List<Integer> a(int[] values) {
        ArrayList<Integer> list = new ArrayList<>(values.length);
        for (int v : values) {
            list.add(v);
        }
        return list;
    }

    public static int saturatedCast(long value) {
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }
}
