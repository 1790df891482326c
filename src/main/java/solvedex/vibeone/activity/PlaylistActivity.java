/*
 * Builds the landscape home dashboard: connection icon, current date, user name, shortcut buttons,
 * and shimmer placeholders for the live and movie tiles. Clicks go to PlaylistClickHandler
 * instances numbered 0 to 5, and a UiActionRunner is posted on the main thread 600 ms after
 * onCreate. Shimmer visibility follows the stored preference and is re-applied in onResume when
 * ApiConfig reports a pending refresh; a pending recreate rebuilds the activity.
 */
package solvedex.vibeone.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.material.ShimmerEffects;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.core.ApiConfig;
import app.core.AppUtils;
import app.core.BackPressCallback;
import app.core.InsetsListener2;
import app.core.LocaleHelper;
import app.core.PlaylistClickHandler;
import app.core.PrefsStore;
import app.core.ThemedActivity;
import app.core.UiActionRunner;
import app.core.WindowUtils;
import app.core.xj2;

public class PlaylistActivity extends ThemedActivity {

    public static final int defaultZero = 0;

    public PrefsStore loginState;
    public ShimmerEffects liveShimmer;
    public ShimmerEffects movieShimmer;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_themes_one_ui_playlist;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(PlaylistActivity.this);
        xj2.j(findViewById(R.id.theme_bg), new InsetsListener2(18));
        
        WindowUtils.prepareStatusBar(this);
        WindowUtils.prepareNavigationBar(this);
        WindowUtils.prepareScreen(this);

        getOnBackPressedDispatcher().a(new BackPressCallback(this, 14), this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));
        loginState = new PrefsStore(this, 18);

        ImageView wifiImg = findViewById(R.id.iv_wifi);
        // The not-connected icon is set first, and the checks below replace it when a mobile,
        // Wi-Fi or Ethernet link is found, in that order of priority. For example, mobile data
        // shows selector_none even if Wi-Fi is also reported.
        if (!NetworkUtils.isConnected(this)) {
            wifiImg.setImageResource(R.drawable.ic_wifi_off);
        }
        if (NetworkUtils.isConnectedMobile(this)){
            wifiImg.setImageResource(R.drawable.selector_none);
        } else if (NetworkUtils.isConnectedWifi(this)){
            wifiImg.setImageResource(R.drawable.ic_wifi);
        } else if (NetworkUtils.isConnectedEthernet(this)) {
            wifiImg.setImageResource(R.drawable.ic_ethernet);
        }

        TextView tvDate = findViewById(R.id.iv_app_date);
        try {
            // The pattern gives the abbreviated weekday, day, abbreviated month and four-digit
            // year in the device's default locale. Any failure leaves the layout's text in place.
            DateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy");
            Date date = Calendar.getInstance().getTime();
            tvDate.setText(dateFormat.format(date));
        } catch (Exception ignored) {
        }

        TextView tvUser = findViewById(R.id.tv_user_name);
        try {
            // The label is the user-name prefix string, a space and the stored name; a failure is
            // ignored and leaves the layout text.
            tvUser.setText(getString(R.string.user_list_user_name) + " " + loginState.getUserName());
        } catch (Exception ignored) {
        }

        // Hide notification button
        View notificationBtn = findViewById(R.id.iv_notifications);
        // Null-checked so a layout without this view does not fail.
        if (notificationBtn != null) {
            notificationBtn.setVisibility(View.GONE);
        }

        findViewById(R.id.iv_file_download).setOnClickListener(new PlaylistClickHandler(this, 0));
        findViewById(R.id.iv_profile_re).setOnClickListener(new PlaylistClickHandler(this, 1));
        findViewById(R.id.iv_settings).setOnClickListener(new PlaylistClickHandler(this, 2));
        findViewById(R.id.select_multiple_screen).setOnClickListener(new PlaylistClickHandler(this, 3));
        findViewById(R.id.select_live).setOnClickListener(new PlaylistClickHandler(this, 4));
        findViewById(R.id.select_movie).setOnClickListener(new PlaylistClickHandler(this, 5));
        
        // On TV boxes focus starts on the live tile so the remote's D-pad has a starting point.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.select_live).requestFocus();
        }

        liveShimmer = findViewById(R.id.shimmer_view_live);
        movieShimmer = findViewById(R.id.shimmer_view_movie);
        updateShimmerVisibility();

        new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunner(18, this), 600);
    }

    /**
     * Only an explicit Boolean.FALSE hides the shimmers; TRUE or null shows them.
     */
    public final void updateShimmerVisibility() {
        if (Boolean.FALSE.equals(loginState.isShimmerEnabled())) {
            liveShimmer.setVisibility(View.GONE);
            movieShimmer.setVisibility(View.GONE);
        } else {
            liveShimmer.setVisibility(View.VISIBLE);
            movieShimmer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is routed to AppUtils.handleBackPress instead of finishing the activity
            // directly.
            AppUtils.handleBackPress(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        // Each flag is cleared before acting so the work does not repeat. For the recreate flag,
        // this stops the recreated activity's onResume from recreating again.
        if (Boolean.TRUE.equals(ApiConfig.isRefreshPending())) {
            ApiConfig.clearRefreshPending();
            updateShimmerVisibility();
        }
        if (Boolean.TRUE.equals(ApiConfig.isRecreatePending())) {
            ApiConfig.setRecreatePending(Boolean.FALSE);
            recreate();
        }
        super.onResume();
    }
}
