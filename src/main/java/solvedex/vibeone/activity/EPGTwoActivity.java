/*
 * Loads a category's channels with BackgroundTask, then previews one channel at a time. Each
 * selection through loadSelected bumps requestSerial and sends a get_short_epg form through
 * RequestTask. The anonymous callback always forwards onComplete, but forwards onResult only when
 * its serial is still the latest one. onResult then shows the first entry's decoded title and a
 * fresh programme adapter. channelList, currentIndex and requestSerial are shared by these
 * methods, and all of them run on the activity's callbacks.
 */
package solvedex.vibeone.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.EncrypterUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.net.CookieManager;
import java.util.ArrayList;

import app.core.AppUtils;
import app.core.BackgroundTask;
import app.core.CacheStore;
import app.core.DnsAdapter;
import app.core.EpgItem;
import app.core.EpgPreviewAdapter;
import app.core.EpgResultCallback;
import app.core.PlayerUtils;
import app.core.PrefsStore;
import app.core.RequestTask;
import app.core.TaskDispatcher;
import app.core.ThemedActivity;
import app.core.xj2;
import core.EpgEntry;

/**
 * EPG guide with a preview: the channels of one category (extra cat_id) on the left; the chosen
 * channel's name and current programme in the preview (a tap opens the live player) and its
 * programmes below (short EPG from player_api.php).
 */
public class EPGTwoActivity extends ThemedActivity implements EpgResultCallback {

    public static final CookieManager DEFAULT_COOKIE_MANAGER = new CookieManager();

    public PrefsStore sessionManager;
    public CacheStore dataHelper;
    /**
     * Stays "0" when the intent carries no cat_id extra.
     */
    public String categoryId = "0";
    public View progressBar;
    public RecyclerView liveRecyclerView;
    public RecyclerView epgRecyclerView;
    public DnsAdapter listAdapter;
    public ArrayList channelList = new ArrayList();
    /**
     * Index of the channel shown in the preview. It is set by loadSelected only for an in-range
     * position.
     */
    public int currentIndex = 0;
    // The channel row last tapped (ClickHandler2 case 3)
    public int selectedPosition = 0;
    // Serial of the latest programme request; older responses are ignored
    private int requestSerial = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_epg_two;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        xj2.j(findViewById(R.id.theme_bg), new TaskDispatcher(5));
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));
        // On TV boxes the back icon is hidden and the remote's back key goes through onKeyDown.
        findViewById(R.id.iv_back_page).setOnClickListener(v -> finish());
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }
        if (getIntent().hasExtra("cat_id")) {
            categoryId = getIntent().getStringExtra("cat_id");
        }

        dataHelper = new CacheStore(this);
        sessionManager = new PrefsStore(this, 18);
        progressBar = findViewById(R.id.pb);
        // The player progress bar is hidden from the start; only the programme progress bar, pb,
        // is toggled later.
        findViewById(R.id.pb_player).setVisibility(View.GONE);
        liveRecyclerView = findViewById(R.id.rv_live);
        liveRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        epgRecyclerView = findViewById(R.id.rv_epg);
        epgRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        new BackgroundTask(this).execute();
    }

    /** Brings a channel row into view (the list's first draw). */
    public final void scrollToIndex(int index) {
        // The bounds check only guards the scroll. loadSelected is still called and rejects an
        // out-of-range index on its own, so a bad index does nothing.
        if (index >= 0 && index < channelList.size()) {
            liveRecyclerView.g0(index);
        }
        loadSelected(index);
    }

    /** Shows the channel at position in the preview and loads its programmes. */
    public final void loadSelected(int position) {
        if (position < 0 || position >= channelList.size()) {
            return;
        }
        // The name is set and the time cleared before the connection check. When offline, the
        // preview still shows the new channel instead of the previous channel's programme.
        currentIndex = position;
        EpgItem channel = (EpgItem) channelList.get(position);
        ((TextView) findViewById(R.id.tv_title)).setText(channel.getName());
        ((TextView) findViewById(R.id.tv_time)).setText("");
        // The serial is bumped even when offline, so any pending response for an earlier channel
        // becomes stale. For example, tapping A sends request 1 and tapping B sends request 2; if
        // A's reply arrives late, 1 != 2 and it is dropped.
        final int request = ++requestSerial;
        if (!NetworkUtils.isConnected(this)) {
            Toasty.makeText(this, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new RequestTask(this, new EpgResultCallback() {
            @Override
            public void onComplete() {
                // This is forwarded whatever the serial, so each request shows the progress bar.
                EPGTwoActivity.this.onComplete();
            }

            @Override
            public void onResult(String success, ArrayList value) {
                if (request == requestSerial) {
                    EPGTwoActivity.this.onResult(success, value);
                }
            }
        }, PlayerUtils.buildActionForm("get_short_epg", "stream_id", channel.getStreamId(), sessionManager.getUserName(), sessionManager.getPassword())).execute();
    }

    /** Before the programmes load. */
    @Override
    public final void onComplete() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResult(String success, ArrayList value) {
        // A reply arriving while the screen is finishing is ignored, so views are not touched
        // during shutdown.
        if (isFinishing()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        // The response counts as empty when success is not "1" or the list has no entries. When
        // success is not "1", the list is never inspected.
        boolean empty = !"1".equals(success) || value.isEmpty();
        findViewById(R.id.ll_epg_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
        epgRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            ((TextView) findViewById(R.id.tv_empty_msg)).setText(getString(R.string.err_no_data_found));
            return;
        }
        // The first entry is treated as the current programme. Its title is Base64-decoded before
        // display.
        EpgEntry now = (EpgEntry) value.get(0);
        ((TextView) findViewById(R.id.tv_time)).setText(EncrypterUtils.decodeBase64(now.getTitle()));
        // A new adapter is created for each accepted reply, replacing the previous channel's
        // programmes.
        epgRecyclerView.setAdapter(new EpgPreviewAdapter(sessionManager.isEpgOptionEnabled(), value, 2));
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
}
