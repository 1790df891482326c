/*
 * Shows a landscape settings menu in a single-column grid. Every time the screen is created, three
 * preferences are overwritten first. The menu's entries depend on the stored login type and the
 * is_oven flag, and taps go to a ClickHandler that shares the same list. onResume checks
 * ApiConfig's reload flag and, when it is set, resets the config and recreates the activity, so
 * the menu is built again from current settings.
 */
package solvedex.vibeone.activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import app.core.ApiConfig;
import app.core.AppUtils;
import app.core.ClearMenuItem;
import app.core.ClickHandler;
import app.core.ClickHandler3;
import app.core.HashUtil;
import app.core.InsetsListener2;
import app.core.LocaleHelper;
import app.core.PrefsStore;
import app.core.SettingsAdapter;
import app.core.ThemedActivity;
import app.core.WindowInsetsHelper;
import app.core.WindowUtils;

public class SettingActivity extends ThemedActivity {

    public static final int INITIAL_INDEX = 0;
    public PrefsStore settings;
    public RecyclerView settingsList;
    /**
     * Kept boxed. Checks use Boolean.TRUE.equals, so a null value counts as not a TV box.
     */
    public Boolean isTvBox;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);

        WindowInsetsHelper.setInsetsListener(findViewById(R.id.theme_bg), new InsetsListener2(26));

        WindowUtils.applyFullScreen(this);
        WindowUtils.applyStatusBar(this);
        WindowUtils.applyNavigationBar(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        isTvBox = DeviceUtils.isTvBox(this);

        findViewById(R.id.iv_back_page).setOnClickListener(new ClickHandler3(24, this));
        // On TV boxes the back icon is hidden, since the remote's back key goes through onKeyDown.
        if (Boolean.TRUE.equals(isTvBox)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        settings = new PrefsStore(this, 18);
        // The three flags below are forced to fixed values on every creation. apply() writes them
        // asynchronously.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) settings.editor;
        editor.putBoolean("is_autoplay_epg", true);
        editor.putBoolean("splash_audio", false);
        editor.putBoolean("auto_start", false);
        editor.apply();

        settingsList = findViewById(R.id.rv);
        GridLayoutManager mLayoutManager = new GridLayoutManager(1);
        mLayoutManager.u1(4);
        settingsList.setLayoutManager(mLayoutManager);
        settingsList.setNestedScrollingEnabled(false);

        ArrayList<ClearMenuItem> arrayList = new ArrayList<>();
        // The VPN entry appears only when the stored is_oven flag matches Boolean.TRUE.
        if (HashUtil.prefEquals((SharedPreferences) settings.prefs, "is_oven", true, Boolean.TRUE)) {
            arrayList.add(new ClearMenuItem(R.drawable.ic_vpn, getResources().getString(R.string.vpn)));
        }
        // Entry order follows these checks. Login type "stream" gives stream format, multiple
        // screen, clear data, player setting, parental control and profile. "playlist" gives only
        // multiple screen followed by the three fixed entries, plus VPN first when enabled.
        if (settings.getLoginType().equals("stream") || settings.getLoginType().equals("one_ui")) {
            arrayList.add(new ClearMenuItem(R.drawable.ic_file_settings, getResources().getString(R.string.stream_format)));
        }
        if (settings.getLoginType().equals("stream") || settings.getLoginType().equals("one_ui") || settings.getLoginType().equals("playlist")) {
            arrayList.add(new ClearMenuItem(R.drawable.ic_grid_view, getResources().getString(R.string.multiple_screen)));
        }
        arrayList.add(new ClearMenuItem(R.drawable.ic_clean_code, getResources().getString(R.string.clear_data)));
        arrayList.add(new ClearMenuItem(R.drawable.ic_video_settings, getResources().getString(R.string.player_setting)));
        arrayList.add(new ClearMenuItem(R.drawable.ic_player_lock, getResources().getString(R.string.parental_control)));
        if (settings.getLoginType().equals("stream") || settings.getLoginType().equals("one_ui")) {
            arrayList.add(new ClearMenuItem(R.drawable.ic_profile, getResources().getString(R.string.profile)));
        }

        // The same list goes to the adapter and the click handler, so click positions match the
        // shown entries.
        settingsList.setAdapter(new SettingsAdapter(this, arrayList, new ClickHandler(this, arrayList, 18)));

        if (Boolean.TRUE.equals(isTvBox)) {
            settingsList.requestFocus();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled. Back finishes the screen, home leaves the app, and
        // other keys go to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                AppUtils.goHome(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        // A null flag counts as false. When the flag is set, recreate runs onCreate again, which
        // reads the login type and rebuilds the menu.
        if (Boolean.TRUE.equals(ApiConfig.getReloadFlag())) {
            ApiConfig.reset();
            ApiConfig.setReloaded(true);
            recreate();
        }
        super.onResume();
    }

}
