/*
 * Shows the signed-in user's profile in landscape: name, active versus maximum connections, card
 * expiry, device ID and account status, all read from a UserSession built in onCreate. onCreate
 * sets up the window and view references and then calls updateUi, and onResume calls updateUi
 * again so the screen reflects the stored preferences each time it returns to the foreground. When
 * the stored expiry is not a usable timestamp, updateUi shows a placeholder and starts one
 * background UiActionRunner thread, with refreshRequested keeping that to a single start per
 * activity instance.
 */
package solvedex.vibeone.activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.FormatUtils;

import com.devappsplay.starcinema.R;

import app.core.AppUtils;
import app.core.CanvasLayout;
import app.core.ClickHandler3;
import app.core.InsetsListener2;
import app.core.LocaleHelper;
import app.core.MetadataDecoderBase;
import app.core.ThemedActivity;
import app.core.UiActionRunner;
import app.core.UserSession;
import app.core.WindowUtils;
import app.core.xj2;

public class ProfileActivity extends ThemedActivity {

    public UserSession session;
    public TextView profileName;
    public TextView activeConnections;
    public TextView cardExpiry;
    public TextView cardName;
    public TextView activeLabel;
    public TextView inactiveLabel;
    public LinearLayout activeButtons;
    public LinearLayout inactiveButtons;
    public TextView deviceCode;
    /**
     * Set once the background refresh thread has been started; nothing in this class clears it.
     */
    public boolean refreshRequested;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);
        xj2.j(findViewById(R.id.theme_bg), new InsetsListener2(19));
        WindowUtils.prepareWindow(this);
        WindowUtils.prepareSystemBars(this);
        WindowUtils.prepareDisplay(this);

        session = new UserSession(this, 18);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getBackgroundRes(this));
        CanvasLayout.resize(this, R.id.profile_header_canvas, R.dimen.profile_content_canvas_width, R.dimen.profile_header_canvas_height, false, true);
        CanvasLayout.resize(this, R.id.profile_canvas, R.dimen.profile_content_canvas_width, R.dimen.profile_content_canvas_height, false, false);

        findViewById(R.id.iv_back_page).setOnClickListener(new ClickHandler3(23, this));
        // On TV boxes the on-screen back arrow is hidden and leaving the screen relies on the
        // remote's back key, handled in onKeyDown.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        profileName = findViewById(R.id.tv_profile_name);
        activeConnections = findViewById(R.id.tv_active_connections);
        cardExpiry = findViewById(R.id.tv_card_expiry);
        cardName = findViewById(R.id.card_any_name);
        activeLabel = findViewById(R.id.tv_active);
        inactiveLabel = findViewById(R.id.tv_active_none);
        activeButtons = findViewById(R.id.ll_active_btn);
        inactiveButtons = findViewById(R.id.ll_inactive_btn);
        deviceCode = findViewById(R.id.tv_device_code);

        updateUi();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes only this screen, Home goes through AppUtils.goHome, and every other key
        // falls through to the base class.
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
    public final void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first display is built twice; the null
        // checks skip the refresh if setup has not assigned the session or the expiry view.
        if (session != null && cardExpiry != null) {
            updateUi();
        }
    }

    public final void updateUi() {
        profileName.setText(session.getUserName());

        // Joins the two stored counters as "active / max", for example "1" and "3" give "1 / 3";
        // missing keys give " / ".
        String connection = ((SharedPreferences) session.prefs).getString("active_cons", "") + " / " + ((SharedPreferences) session.prefs).getString("max_connections", "");
        activeConnections.setText(connection);

        String sessionExp = session.getExpDate();
        if (isValidTimestamp(sessionExp)) {
            cardExpiry.setText(FormatUtils.convertIntToDate(sessionExp, "dd/MM/yyyy"));
        } else {
            cardExpiry.setText("Atualizando...");
            // updateUi runs on every resume, so without this flag each resume with a bad expiry
            // would start another thread.
            if (!refreshRequested) {
                refreshRequested = true;
                new Thread(new UiActionRunner(20, this)).start();
            }
        }
        cardName.setText(session.getUserName());

        // Guarded because the device-code view may be absent from the layout, unlike the other
        // views used here.
        if (deviceCode != null) {
            deviceCode.setText("ID do dispositivo: " + MetadataDecoderBase.getDeviceId(this));
        }

        // Only the exact, case-sensitive value "Active" selects the active layout; any other
        // value, including an empty one, shows the inactive buttons with the raw status text,
        // which is blank when no status is stored.
        if (((SharedPreferences) session.prefs).getString("status", "").equals("Active")) {
            activeButtons.setVisibility(View.VISIBLE);
            inactiveButtons.setVisibility(View.GONE);
            activeLabel.setVisibility(View.VISIBLE);
            inactiveLabel.setVisibility(View.GONE);
        } else {
            activeButtons.setVisibility(View.GONE);
            inactiveButtons.setVisibility(View.VISIBLE);
            activeLabel.setVisibility(View.GONE);
            inactiveLabel.setVisibility(View.VISIBLE);
            inactiveLabel.setText(((SharedPreferences) session.prefs).getString("status", ""));
        }
    }

    // Epoch seconds at or before 2000-01-01 are treated as missing.
    public static boolean isValidTimestamp(String value) {
        if (value == null) return false;
        try {
            // Whitespace is trimmed first, so " 1700000000 " gives true, "946684800" equals the
            // bound and gives false, and non-numeric text such as "abc" throws
            // NumberFormatException, which is caught and gives false.
            return Long.parseLong(value.trim()) > 946684800L;
        } catch (Exception ignored) {
            return false;
        }
    }

}
