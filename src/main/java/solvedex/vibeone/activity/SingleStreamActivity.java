/*
 * Landscape screen that shows a two-column grid of stream items, with a placeholder when there are
 * none, plus header buttons and an icon for the network type. onCreate sets up the window, back
 * handling and the grid. It then starts ActivityTask 9 and, 600 ms later, posts UiActionRunner 29
 * on the main thread. updateEmptyState reads the items list, which starts empty here, and switches
 * between the grid and the placeholder. onResume recreates the screen once when ApiConfig asks for
 * it, and onDestroy closes the StreamDatabase opened in onCreate.
 */
package solvedex.vibeone.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import app.core.ActivityTask;
import app.core.ApiConfig;
import app.core.AppUtils;
import app.core.BackPressCallback;
import app.core.FadeItemAnimator;
import app.core.InsetsHelper;
import app.core.MenuClickListener;
import app.core.LocaleHelper;
import app.core.StreamDatabase;
import app.core.SwitchFunction;
import app.core.ThemedActivity;
import app.core.UiActionRunner;
import app.core.WindowUtils;

public class SingleStreamActivity extends ThemedActivity {

    public static final int DEFAULT_STATE = 0;

    public FrameLayout emptyContainer;
    public RecyclerView list;
    public ArrayList items;

    public StreamDatabase streamSession;

    @Override
    public int getLayoutId() {
        return R.layout.activity_themes_single_stream;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);

        InsetsHelper.setInsetsListener(findViewById(R.id.theme_bg), new SwitchFunction(4));

        WindowUtils.enableEdgeToEdge(this);
        WindowUtils.keepScreenOn(this);
        WindowUtils.setupSystemBars(this);

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed; a back key delivered as a KeyEvent is still consumed
        // first by onKeyDown below.
        BackPressCallback backPressedCallback = new BackPressCallback(this, 20);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(SingleStreamActivity.this));

        streamSession = new StreamDatabase(SingleStreamActivity.this);
        items = new ArrayList<>();
        emptyContainer = findViewById(R.id.fl_empty);
        list = findViewById(R.id.rv);

        // Two columns: the constructor already sets the span count, and setSpanCount repeats the
        // same value.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanCount(2);
        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new FadeItemAnimator());

        new ActivityTask(this, 9).execute();

        findViewById(R.id.iv_settings).setOnClickListener(new MenuClickListener(this, 0));
        // The notification icon is optional in this layout, so a layout without it doesn't throw;
        // where it exists it is hidden.
        View notificationToggle = findViewById(R.id.iv_notifications);
        if (notificationToggle != null) {
            notificationToggle.setVisibility(View.GONE);
        }
        findViewById(R.id.iv_file_download).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.ll_url_add).setOnClickListener(new MenuClickListener(this, 2));

        ImageView wifiStatus = findViewById(R.id.iv_wifi);
        // The offline icon is set first, and the chain below can overwrite it; if no check passes
        // while connected, the icon from the layout stays.
        if (!NetworkUtils.isConnected(SingleStreamActivity.this)) {
            wifiStatus.setImageResource(R.drawable.ic_wifi_off);
        }
        // Only the first matching type applies, so mobile wins over Wi-Fi, which wins over
        // Ethernet.
        if (NetworkUtils.isConnectedMobile(SingleStreamActivity.this)) {
            wifiStatus.setImageResource(R.drawable.selector_none);
        } else if (NetworkUtils.isConnectedWifi(SingleStreamActivity.this)) {
            wifiStatus.setImageResource(R.drawable.ic_wifi);
        } else if (NetworkUtils.isConnectedEthernet(SingleStreamActivity.this)) {
            wifiStatus.setImageResource(R.drawable.ic_ethernet);
        }

        // Runs on the main looper 600 ms after onCreate, so it can touch views; it isn't cancelled
        // if the activity finishes before then.
        new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunner(29, this), 600);

    }

    /**
     * Touches views, so it must run on the UI thread, and it assumes onCreate has already assigned
     * items, list and emptyContainer.
     */
    public void updateEmptyState() {
        if (!items.isEmpty()) {
            list.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            // On TV boxes focus goes to the add-URL button, so a D-pad user can act at once on an
            // empty list.
            if (DeviceUtils.isTvBox(SingleStreamActivity.this)) {
                findViewById(R.id.ll_url_add).requestFocus();
            }
            list.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated empty calls from stacking several placeholders in the
            // container.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent the row's root layout params are dropped, so addView below gives
            // it FrameLayout's default params.
            View emptyLayout = inflater.inflate(R.layout.row_empty, null);
            emptyLayout.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            emptyContainer.addView(emptyLayout);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK on key-down shows the exit dialog instead of finishing, and returning true stops
        // the default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            AppUtils.showExitDialog(SingleStreamActivity.this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        // Boolean.TRUE.equals also copes with a null result. The flag is cleared before recreate()
        // so that the new instance's onResume doesn't recreate again in a loop.
        if (Boolean.TRUE.equals(ApiConfig.needsRecreate())) {
            ApiConfig.setNeedsRecreate(false);
            recreate();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        try {
            // A failing close is swallowed so that super.onDestroy still runs.
            streamSession.close();
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }
}
