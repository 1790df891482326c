/*
 * Shows a landscape settings screen for the multi-screen option, with a checkbox bound to the
 * boolean "is_screen" and a preview image chosen from the int "screen_data". onCreate loads both
 * values and wires the back arrow and select button to ScreenClickListener with codes 0 and 1. It
 * gives the checkbox to a ClickHandler2 on the save button.
 */
package solvedex.vibeone.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.nemosofts.utils.DeviceUtils;

import com.devappsplay.starcinema.R;

import java.util.WeakHashMap;

import app.core.AppUtils;
import app.core.ClickHandler2;
import app.core.InsetsListener2;
import app.core.LocaleHelper;
import app.core.PrefsStore;
import app.core.ScreenClickListener;
import app.core.ThemedActivity;
import app.core.WindowUtils;
import app.core.fk2;
import app.core.xj2;

public class SettingMultiScreenActivity extends ThemedActivity {

    public static final int DEFAULT_INDEX = 0;
    public PrefsStore prefs;
    public ImageView screenPreview;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting_multi_screen;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);

        View themeBg = findViewById(R.id.theme_bg);
        InsetsListener2 insetsListener = new InsetsListener2(29);
        WeakHashMap viewMap = fk2.a;
        xj2.j(themeBg, insetsListener);

        WindowUtils.applyTheme(this);
        WindowUtils.setupWindow(this);
        WindowUtils.applyOrientation(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new ScreenClickListener(this, 0));

        boolean isTvBox = DeviceUtils.isTvBox(SettingMultiScreenActivity.this);

        // On a TV box the back arrow is hidden, and isTvBox is reused below to move focus.
        if(isTvBox){
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        prefs = new PrefsStore(SettingMultiScreenActivity.this, 18);

        screenPreview = findViewById(R.id.iv_screen);

        CheckBox availableBox = findViewById(R.id.cbox_screen);
        // A missing key counts as true, so the box starts checked on first use.
        availableBox.setChecked(((SharedPreferences) prefs.prefs).getBoolean("is_screen", true));

        findViewById(R.id.btn_select).setOnClickListener(new ScreenClickListener(this, 1));

        // screen save button
        findViewById(R.id.ll_btn_save).setOnClickListener(new ClickHandler2(this, availableBox, 25));

        updateScreenImage();

        // Focus moves to the checkbox last, after all views are wired, so remote navigation starts
        // there.
        if(isTvBox){
            availableBox.requestFocus();
        }

    }

    @Override
    public final boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only ACTION_DOWN of Back or Home is consumed. Back closes the screen, Home calls
        // AppUtils.goHome, and other keys fall through.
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

    /**
     * Needs prefs and screenPreview already assigned. Maps screen_data values 1 to 5 to the
     * matching preview drawable, and a missing key defaults to 5. Any other stored value, such as
     * 0 or 6, leaves the image unchanged.
     */
    public final void updateScreenImage() {
        int data = ((SharedPreferences) prefs.prefs).getInt("screen_data", 5);
        if (data == 1) {
            screenPreview.setImageResource(R.drawable.screen_one);
        } else if (data == 2) {
            screenPreview.setImageResource(R.drawable.screen_two);
        } else if (data == 3) {
            screenPreview.setImageResource(R.drawable.screen_three);
        } else if (data == 4) {
            screenPreview.setImageResource(R.drawable.screen_four);
        } else if (data == 5) {
            screenPreview.setImageResource(R.drawable.screen_five);
        }
    }

}
