package solvedex.vibeone.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core.AccessibilityHost;
import app.core.AppUtils;
import app.core.CatchUpListing;
import app.core.ClickHandler3;
import app.core.LocaleHelper;
import app.core.PlayerUtils;
import app.core.PrefsStore;
import app.core.RequestTask;
import app.core.SeasonEntry;
import app.core.ThemedActivity;

/**
 * The archive programmes of one catch-up channel (extras stream_id, stream_name): RequestTask
 * type 3 loads the listings that have an archive, ActivityTask kind 1 makes a tab per day, and
 * BackgroundTask type 0 lists the programmes of the chosen day; a programme replays through the
 * server's timeshift (ClickHandler2 case 0).
 */
public class CatchUpEpgActivity extends ThemedActivity {

    public PrefsStore prefs;
    // The IPTV server's URL and login, for the timeshift URL
    public PrefsStore api;
    public String streamId = "";
    public String streamName = "";
    public ProgressDialog progressDialog;
    public View loadingView;
    public FrameLayout emptyView;

    /** The listings with an archive (RequestTask type 3), under the names its readers use. */
    public final ArrayList listings = new ArrayList();
    public final ArrayList programmes = listings;
    public final List<CatchUpListing> programs = listings;
    /** The day tabs (EpgDate), also read as seasons by the tab click (ClickHandler2 case 18). */
    public final ArrayList dates = new ArrayList();
    public final List<SeasonEntry> seasons = dates;
    /** The programmes of the chosen day (BackgroundTask type 0). */
    public final ArrayList matchingPrograms = new ArrayList();
    /** Parses the listings' start "yyyy-MM-dd HH:mm:ss". */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public final SimpleDateFormat dateParser = dateFormat;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_catch_up_epg;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));
        findViewById(R.id.iv_back_page).setOnClickListener(new ClickHandler3(1, this));

        if (getIntent().hasExtra("stream_id")) {
            streamId = getIntent().getStringExtra("stream_id");
        }
        if (getIntent().hasExtra("stream_name")) {
            streamName = getIntent().getStringExtra("stream_name");
        }
        ((TextView) findViewById(R.id.tv_page_title)).setText(streamName);

        prefs = new PrefsStore(this, 18);
        api = prefs;
        progressDialog = new ProgressDialog(this, true);
        loadingView = findViewById(R.id.pb);
        emptyView = findViewById(R.id.fl_empty);

        if (NetworkUtils.isConnected(this)) {
            new RequestTask(this, new AccessibilityHost(1, this), PlayerUtils.buildActionForm("get_simple_data_table", "stream_id", streamId, api.getUsername(), api.getPassword())).execute();
        } else {
            Toasty.makeText(this, getString(R.string.err_internet_not_connected), 0);
            showEmptyState(true);
        }
    }

    /** hasData false shows the empty message in place of the programmes. */
    public final void updateEmptyState(boolean hasData) {
        showEmptyState(!hasData);
    }

    @SuppressLint("InflateParams")
    public final void showEmptyState(boolean empty) {
        View list = findViewById(R.id.rv_epg);
        if (!empty) {
            emptyView.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            return;
        }
        list.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.removeAllViews();
        View row = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
        ((TextView) row.findViewById(R.id.tv_empty_msg_sub)).setText(getString(R.string.err_no_data_found));
        emptyView.addView(row);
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
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
