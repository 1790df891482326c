package solvedex.vibeone.activity.ui;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.ApiConfig;
import app.core.AppUtils;
import app.core.DeviceGuard;
import app.core.DispatchTask;
import app.core.EventBus;
import app.core.FormBody;
import app.core.ImageRequest;
import app.core.LocaleHelper;
import app.core.LoginTask;
import app.core.MovieMenuClickListener;
import app.core.MovieUiDialogListener;
import app.core.PlayerUtils;
import app.core.PosterItem;
import app.core.PrefsStore;
import app.core.StreamLoadTask;
import app.core.ThemedActivity;

/**
 * The Movie UI home (theme 4): live TV, movies, series, kids, novelas and games-of-the-day tiles
 * and the toolbar (MovieMenuClickListener modes). A section whose date is empty loads from the
 * server instead of opening; refresh reloads the three sections (MovieUiDialogListener kinds 2, 3
 * and 4 report the loads, kind 5 the silent re-login).
 */
public class MovieUiActivity extends ThemedActivity {

    public PrefsStore dataPrefs;
    /** Loads still running; the top progress bar shows while any of them runs. */
    public int pendingLoads = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Home banner slides, shown one after the other every 8 s (DispatchTask kind 9). */
    public final ArrayList slides = new ArrayList();
    public int slideIndex = 0;
    public Runnable slideRunnable;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_themes_movie;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));
        dataPrefs = new PrefsStore(this, 18);
        slideRunnable = new DispatchTask(8000, 9, this);

        ((TextView) findViewById(R.id.iv_app_date)).setText(new SimpleDateFormat("EEE, d MMM yyyy").format(Calendar.getInstance().getTime()));
        findViewById(R.id.iv_notifications).setVisibility(View.GONE);
        if (!dataPrefs.isDownloadEnabled()) {
            findViewById(R.id.iv_file_download).setVisibility(View.GONE);
        }

        findViewById(R.id.iv_settings).setOnClickListener(new MovieMenuClickListener(this, 0));
        findViewById(R.id.select_live).setOnClickListener(new MovieMenuClickListener(this, 1));
        findViewById(R.id.select_movie).setOnClickListener(new MovieMenuClickListener(this, 2));
        findViewById(R.id.select_serials).setOnClickListener(new MovieMenuClickListener(this, 3));
        findViewById(R.id.select_epg).setOnClickListener(new MovieMenuClickListener(this, 4));
        findViewById(R.id.select_multiple_screen).setOnClickListener(new MovieMenuClickListener(this, 5));
        findViewById(R.id.iv_wifi).setOnClickListener(new MovieMenuClickListener(this, 6));
        findViewById(R.id.iv_file_download).setOnClickListener(new MovieMenuClickListener(this, 7));
        findViewById(R.id.select_catch_up).setOnClickListener(new MovieMenuClickListener(this, 8));
        findViewById(R.id.iv_radio).setOnClickListener(new MovieMenuClickListener(this, 9));
        findViewById(R.id.iv_profile).setOnClickListener(new MovieMenuClickListener(this, 10));
        findViewById(R.id.iv_profile_re).setOnClickListener(new MovieMenuClickListener(this, 11));
        findViewById(R.id.iv_multiscreen).setOnClickListener(new MovieMenuClickListener(this, 12));

        if (NetworkUtils.isConnected(this)) {
            new LoginTask(new MovieUiDialogListener(this, 5), dataPrefs.getServerUrl(),
                    PlayerUtils.buildCredentialsForm(dataPrefs.getUsername(), dataPrefs.getPassword())).execute();
        }

        // A section the panel asked to reload is loaded again once.
        if (ApiConfig.getLiveReload().equals("1")) {
            ApiConfig.clearLiveReload();
            loadLiveTv();
        }
        if (ApiConfig.getMovieReload().equals("1")) {
            ApiConfig.clearMovieReload();
            loadMovies();
        }
        if (ApiConfig.getSeriesReload().equals("1")) {
            ApiConfig.clearSeriesReload();
            loadSeries();
        }

        loadHomeAds();

        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.select_live).requestFocus();
        }
    }

    /**
     * The home banner as the panel's ads settings say: in "tmdb" mode the endpoint's slides
     * (fetched off the main thread), else or without slides the manual image, else no banner.
     */
    public final void loadHomeAds() {
        SharedPreferences sp = (SharedPreferences) dataPrefs.sharedPreferences;
        String endpoint = sp.getString("tmdb_ads_endpoint_url", "").trim();
        if (!"tmdb".equalsIgnoreCase(sp.getString("home_ads_mode", "manual")) || endpoint.isEmpty()) {
            showManualAd();
            return;
        }
        new Thread(() -> {
            ArrayList<PosterItem> items = new ArrayList<>();
            try {
                JSONArray list = new JSONObject(PlayerUtils.fetchContent(endpoint, new FormBody(new ArrayList(), new ArrayList())))
                        .optJSONArray("items");
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject item = list.optJSONObject(i);
                    String image = item == null ? "" : item.optString("image", "").trim();
                    if (!image.isEmpty()) {
                        items.add(new PosterItem(image, item.optString("title", ""), item.optString("subtitle", "")));
                    }
                }
            } catch (Exception ignored) {
            }
            runOnUiThread(() -> showSlides(items));
        }).start();
    }

    /** Shows the first slide and starts the rotation; no slides falls back to the manual image. */
    public final void showSlides(ArrayList<PosterItem> items) {
        if (isFinishing()) {
            return;
        }
        if (items.isEmpty()) {
            showManualAd();
            return;
        }
        slides.clear();
        slides.addAll(items);
        slideIndex = 0;
        showSlide(items.get(0));
        handler.removeCallbacks(slideRunnable);
        handler.postDelayed(slideRunnable, 8000);
    }

    /** The panel's manual banner image without captions; the box hides when none is set. */
    public final void showManualAd() {
        String url = ((SharedPreferences) dataPrefs.sharedPreferences).getString("home_ads_image_url", "").trim();
        if (url.isEmpty()) {
            findViewById(R.id.movie_tmdb_ads_box).setVisibility(View.GONE);
            return;
        }
        showSlide(new PosterItem(url, "", ""));
        findViewById(R.id.ly_home_ads_text).setVisibility(View.GONE);
    }

    public final void loadLiveTv() {
        loadSection(0, 2);
    }

    public final void loadMovies() {
        loadSection(1, 3);
    }

    public final void loadSeries() {
        loadSection(2, 4);
    }

    /** Loads one section from the server (StreamLoadTask type 0 live, 1 movies, 2 series). */
    public final void loadSection(int type, int kind) {
        if (!NetworkUtils.isConnected(this)) {
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new StreamLoadTask(this, new MovieUiDialogListener(this, kind), type).execute();
    }

    /** A refresh of every section starts: the top progress bar shows until the loads end. */
    public final void startRefresh() {
        findViewById(R.id.pb).setVisibility(View.VISIBLE);
    }

    /** One load ended; the top progress bar hides after the last one. */
    public final void onLoadEnded() {
        pendingLoads = Math.max(0, pendingLoads - 1);
        if (pendingLoads == 0) {
            findViewById(R.id.pb).setVisibility(View.GONE);
        }
    }

    /** Shows a slide as the home banner: its image, title and subtitle. */
    public final void showSlide(PosterItem slide) {
        ImageView banner = findViewById(R.id.iv_home_ads);
        ((TextView) findViewById(R.id.tv_home_ads_title)).setText(slide.title);
        ((TextView) findViewById(R.id.tv_home_ads_meta)).setText(slide.subtitle);
        findViewById(R.id.movie_tmdb_ads_box).setVisibility(View.VISIBLE);
        findViewById(R.id.pb_home_ads).setVisibility(View.GONE);
        if (slide.imageUrl != null && !slide.imageUrl.isEmpty()) {
            ImageRequest request = EventBus.getInstance().load(slide.imageUrl);
            request.into(banner, null);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppUtils.handleBackPressed(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(ApiConfig.isRecreateRequested())) {
            ApiConfig.setRecreateRequested(false);
            recreate();
            return;
        }
        DeviceGuard.scheduleCheck(this);
        if (!slides.isEmpty()) {
            handler.removeCallbacks(slideRunnable);
            handler.postDelayed(slideRunnable, 8000);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        DeviceGuard.cancelScheduledCheck(this);
        handler.removeCallbacks(slideRunnable);
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
