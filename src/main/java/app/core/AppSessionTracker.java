package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import solvedex.vibeone.activity.EPGOneActivity;
import solvedex.vibeone.activity.LocalStorageActivity;

/**
 * One name, several roles:
 * - (Context): opens the app preferences, and is the text codec of the app database (Base64 of
 *   the UTF-8 text for URL, icon, DNS and credential columns);
 * - getInstance(Context): the series pages of the VOD cache for the series screen;
 * - (kind, target): a screen's callback holder (activity/target), by kind: 3 the EPG screen's
 *   listings result, 19 the local-storage screen's settings result (reloads the videos), others
 *   just carry their screen (0 movie details, 7 cast sessions, 11 gallery, downloads).
 */
public final class AppSessionTracker implements ResultCallback, EpgResultCallback {
    public static AppSessionTracker instance;

    public final int kind;
    public final Context context;
    public Object activity;
    public Object target;
    public Object controllerHolder;

    public AppSessionTracker(Context context) {
        this.kind = -1;
        this.context = context;
        context.getSharedPreferences(PrefsStore.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public AppSessionTracker(int kind, Object target) {
        this.kind = kind;
        this.activity = target;
        this.target = target;
        this.context = target instanceof Context ? (Context) target : null;
    }

    public static synchronized AppSessionTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AppSessionTracker(context.getApplicationContext());
        }
        return instance;
    }

    // ---- text codec of the app database ----

    public final String encode(String text) {
        return Base64.encodeToString((text == null ? "" : text).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public final String decode(String encoded) {
        return new String(Base64.decode(encoded == null ? "" : encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    // ---- series pages (VOD cache) ----

    public final void prepareSeries(CacheStore cache) {
        VodCacheHelper.getInstance(context).ensureSeriesLoaded(cache);
    }

    /** One page (50 rows from offset) of a series category. */
    public final ArrayList<EpisodeItem> loadSeries(CacheStore cache, String categoryId, boolean reverse, int offset) {
        return VodCacheHelper.getInstance(context).getSeriesPage(cache, categoryId, reverse, offset);
    }

    // ---- screen callbacks ----

    /** Redraws the screen this holder belongs to. */
    public final void update() {
        if (target instanceof Activity) {
            ((Activity) target).getWindow().getDecorView().invalidate();
        }
    }

    /** Before the EPG listings request. */
    @Override
    public void onComplete() {
    }

    /** The EPG listings of the current channel (kind 3). */
    @Override
    public void onResult(String success, ArrayList value) {
        if (kind == 3 && target instanceof EPGOneActivity) {
            EPGOneActivity epg = (EPGOneActivity) target;
            if (!epg.isFinishing()) {
                EPGOneActivity.addListings(epg, "1".equals(success) ? value : null);
            }
        }
    }

    /** Settings result of the local-storage screen (kind 19): the videos are scanned again. */
    @Override
    public void setResult(Object value) {
        if (kind == 19 && target instanceof LocalStorageActivity) {
            LocalStorageActivity screen = (LocalStorageActivity) target;
            if (!screen.isFinishing()) {
                new ActivityTask(screen, 7).execute();
            }
        }
    }
}
