/*
 * Lists radio stations and plays one at a time through a single player with a mini control bar.
 * onCreate wires the buttons, hides the player bar, and builds the player and a focus handler,
 * then posts a runner to the main looper. The current station is held by ApiConfig's shared index:
 * previous and next change that index, and refreshList plays whatever it points to. stations and
 * radioItems are the same list, so anything loaded into one is seen through the other. onDestroy
 * releases the player and gives back audio focus.
 */
package solvedex.vibeone.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.net.CookieManager;
import java.util.ArrayList;

import app.core.ApiConfig;
import app.core.AppUtils;
import app.core.AudioFocusHandler;
import app.core.AudioSessionHolder;
import app.core.CacheStore;
import app.core.EpgItem;
import app.core.ExoPlayerBuilder;
import app.core.LocaleHelper;
import app.core.MediaSource;
import app.core.PrefsStore;
import app.core.ThemedActivity;
import app.core.UiActionRunner;

/**
 * Radio: the radio stations of the live catalogue (BackgroundTask kind 6 loads them after start,
 * through UiActionRunner kind 22), and a mini player for the chosen one (previous, play/pause,
 * next). Losing audio focus pauses it (AudioFocusHandler).
 */
public class RadioActivity extends ThemedActivity implements View.OnClickListener {

    public static CookieManager cookieManager = new CookieManager();

    public CacheStore stationStore;
    public PrefsStore prefs;
    public ProgressDialog loadingDialog;
    /**
     * Empty until the load runs; until then updateEmptyState shows the empty view and previous and
     * next do nothing.
     */
    public final ArrayList<EpgItem> stations = new ArrayList<>();
    /** The list ApiConfig plays from when a station is tapped. */
    public final ArrayList<EpgItem> radioItems = stations;
    public RecyclerView recyclerView;
    public FrameLayout emptyView;
    /**
     * One player serves every station; refreshList swaps its media source.
     */
    public AudioSessionHolder player;
    public AudioFocusHandler focusHandler;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_radio;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(this);
        // On a TV box the back arrow is hidden; the remote's back key still closes the screen
        // through onKeyDown.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }
        findViewById(R.id.iv_min_previous).setOnClickListener(this);
        findViewById(R.id.iv_min_play).setOnClickListener(this);
        findViewById(R.id.iv_min_next).setOnClickListener(this);
        // The mini player stays hidden until refreshList plays a station.
        findViewById(R.id.rl_radio_player).setVisibility(View.GONE);

        prefs = new PrefsStore(this, 18);
        stationStore = new CacheStore(this);
        loadingDialog = new ProgressDialog(this, true);
        emptyView = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        player = new ExoPlayerBuilder(this, null).build();
        focusHandler = new AudioFocusHandler(1, this);

        // Posting defers the work until onCreate has returned and the views are set up.
        new Handler(Looper.getMainLooper()).post(new UiActionRunner(22, this));
    }

    public final void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
    }

    @SuppressLint("InflateParams")
    public final void updateEmptyState() {
        // With stations present the list shows, the empty view is hidden and nothing is inflated.
        if (!stations.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // Old children are removed so repeated calls never stack several empty rows.
        emptyView.removeAllViews();
        // Inflated with no parent, hence the lint suppression, and then added to the frame.
        View empty = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
        // The sub message is hidden, so only the main empty text shows.
        empty.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
        emptyView.addView(empty);
    }

    /** Plays the station at ApiConfig's current index and shows it in the mini player. */
    public final void refreshList() {
        int index = ApiConfig.getCurrentIndex();
        // An index outside 0 to size - 1 is ignored and the current playback is left as it is.
        if (index < 0 || index >= stations.size()) {
            return;
        }
        EpgItem station = stations.get(index);
        findViewById(R.id.rl_radio_player).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_radio_name)).setText(station.getName());
        ((TextView) findViewById(R.id.tv_radio_cat_name)).setText("R\u00e1dio");
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested on every play; a later loss of focus reaches focusHandler.
        audio.requestAudioFocus(focusHandler, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        player.setMediaSource(new MediaSource(Uri.parse(streamUrl(station))));
        player.prepare();
        player.play();
        ((ImageView) findViewById(R.id.iv_min_play)).setImageResource(R.drawable.ic_pause);
    }

    /** base + "/live" (when "is_xui", default true) + "/user/pass/" + streamId + ".ts" */
    public final String streamUrl(EpgItem station) {
        boolean xui = ((SharedPreferences) prefs.prefs).getBoolean("is_xui", true);
        return prefs.getServerUrl() + (xui ? "/live" : "") + "/" + prefs.getUsername() + "/"
                + prefs.getPassword() + "/" + station.getStreamId() + ".ts";
    }

    public final void pausePlayback() {
        // Pausing keeps the media source, so the play button can resume the same station.
        player.pause();
        ((ImageView) findViewById(R.id.iv_min_play)).setImageResource(R.drawable.ic_play);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_page) {
            finish();
        } else if (id == R.id.iv_min_play) {
            // The button toggles: it pauses while playing, otherwise it resumes only if a station
            // was loaded before; with no media source it does nothing.
            if (player.isPlaying()) {
                pausePlayback();
            } else if (player.mediaSource != null) {
                player.play();
                ((ImageView) findViewById(R.id.iv_min_play)).setImageResource(R.drawable.ic_pause);
            }
        } else if (!stations.isEmpty()) {
            // Only previous and next reach here. Adding size - 1 and taking the remainder steps
            // back one with wrap-around: with 5 stations, previous from index 0 goes to (0 + 4) %
            // 5 = 4, and next from 4 goes to (4 + 1) % 5 = 0.
            int step = id == R.id.iv_min_next ? 1 : stations.size() - 1;
            // The new index is stored in ApiConfig before refreshList reads it back.
            ApiConfig.setCurrentIndex((ApiConfig.getCurrentIndex() + step) % stations.size());
            refreshList();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppUtils.goHome(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        player.release();
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(focusHandler);
        // The loading dialog is dismissed so its window does not outlive the activity.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
