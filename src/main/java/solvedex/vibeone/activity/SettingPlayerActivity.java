/*
 * Shows a landscape settings screen that chooses between two decoding modes, stored as the boolean
 * "hardware_decoding". onCreate reads the stored flag to pre-check one radio button. It gives
 * PlayerClickListener codes 0, 1 and 2 to the back arrow and the two radios, and passes the
 * PrefsStore to a ClickHandler2 on the save button.
 */
package solvedex.vibeone.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.nemosofts.utils.DeviceUtils;

import com.devappsplay.starcinema.R;

import java.util.WeakHashMap;

import app.core.AppUtils;
import app.core.ClickHandler2;
import app.core.LocaleHelper;
import app.core.PlayerClickListener;
import app.core.PrefsStore;
import app.core.SwitchFunction;
import app.core.ThemedActivity;
import app.core.WindowUtils;
import app.core.fk2;
import app.core.xj2;

public class SettingPlayerActivity extends ThemedActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Starts true and is overwritten in onCreate from the stored preference, which also defaults
     * to true when the key is missing.
     */
    public boolean hardwareDecoding = true;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting_player;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);

        View themeBg = findViewById(R.id.theme_bg);
        SwitchFunction insetsListener = new SwitchFunction(0);
        WeakHashMap viewMap = fk2.a;
        xj2.j(themeBg, insetsListener);

        WindowUtils.applyTheme(this);
        WindowUtils.setupWindow(this);
        WindowUtils.applyOrientation(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new PlayerClickListener(this, 0));

        // The back arrow is hidden on TV boxes.
        if (DeviceUtils.isTvBox(SettingPlayerActivity.this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        PrefsStore prefs = new PrefsStore(SettingPlayerActivity.this, 18);

        RadioGroup rg = findViewById(R.id.rg);

        hardwareDecoding = ((SharedPreferences) prefs.prefs).getBoolean("hardware_decoding", true);

        // true checks rd_1 and false checks rd_2, so a fresh install shows rd_1.
        if (hardwareDecoding) {
            rg.check(R.id.rd_1);
        } else {
            rg.check(R.id.rd_2);
        }

        findViewById(R.id.rd_1).setOnClickListener(new PlayerClickListener(this, 1));
        findViewById(R.id.rd_2).setOnClickListener(new PlayerClickListener(this, 2));

        findViewById(R.id.ll_btn_save).setOnClickListener(new ClickHandler2(this, prefs, 26));
    }

    @Override
    public final boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back and Home are consumed only on ACTION_DOWN, and any other key goes to the
        // superclass.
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
