/*
 * Shows this device's code and, when the network is up, starts a device login form post in
 * onCreate; the LoginListener callbacks then drive the screen. onDismiss shows the progress bar,
 * and onLoginResult hides it and picks one of three outcomes by status. A success saves the
 * session into prefs and replaces this screen with the content loader. "blocked" gives a toast,
 * and any other status fills the empty box. The two buttons either leave for the user list or open
 * the VPN screen on top.
 */
package solvedex.vibeone.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import app.core.ApiConfig;
import app.core.AppUtils;
import app.core.Credentials;
import app.core.LocaleHelper;
import app.core.LoginListener;
import app.core.LoginTask;
import app.core.MetadataDecoderBase;
import app.core.PlayerUtils;
import app.core.PrefsStore;
import app.core.ServerAddress;
import app.core.ThemedActivity;

/**
 * Sign-in with the device ID: the ID is shown to be registered in the panel, and the panel's
 * login.php logs in an active profile of this device (automatic device login); then the catalogue
 * loads (InitialContentLoadingActivity). Without one, the empty message shows.
 */
public class SignInDeviceActivity extends ThemedActivity implements View.OnClickListener, LoginListener {

    /**
     * Built in onCreate before the login task starts, because onLoginResult writes the session
     * into it.
     */
    public PrefsStore prefs;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sign_in_device;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The orientation is requested before super.onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        prefs = new PrefsStore(this, 18);
        ((TextView) findViewById(R.id.tv_device_id)).setText(MetadataDecoderBase.getDeviceCode(this));
        // The list, empty box and progress bar all start hidden. Only onDismiss shows the progress
        // bar, and only showEmpty shows the empty box.
        findViewById(R.id.rv).setVisibility(View.GONE);
        findViewById(R.id.fl_empty).setVisibility(View.GONE);
        findViewById(R.id.pb).setVisibility(View.GONE);
        findViewById(R.id.btn_list_users).setOnClickListener(this);
        findViewById(R.id.btn_vpn).setOnClickListener(this);
        // Offline, no login is tried, so the screen keeps just the device code and the two
        // buttons.
        if (NetworkUtils.isConnected(this)) {
            new LoginTask(this, ApiConfig.API_URL, PlayerUtils.buildDeviceLoginForm(this)).execute();
        } else {
            Toasty.makeText(this, getString(R.string.err_internet_not_connected), 0);
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_list_users) {
            Intent intent = new Intent(this, UsersListActivity.class);
            // CLEAR_TOP together with finish() keeps this screen from staying in the back stack
            // behind the user list.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", "");
            startActivity(intent);
            finish();
            return;
        }
        if (id == R.id.btn_vpn) {
            // Not finished here, so back from the VPN screen returns to this one.
            startActivity(new Intent(this, OpenVPNActivity.class));
        }
    }

    /** Before the login: progress shows. */
    @Override
    public final void onDismiss() {
        findViewById(R.id.pb).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoginResult(String status, Credentials credentials, ServerAddress server, String allowedFormats, String baseUrl) {
        // A result can arrive after the screen started finishing. Returning early leaves the views
        // and stored session untouched.
        if (isFinishing()) {
            return;
        }
        findViewById(R.id.pb).setVisibility(View.GONE);
        // Only the exact string "1" counts as success. A null status fails both equals checks and
        // ends in showEmpty.
        if ("1".equals(status)) {
            prefs.setCredentials(credentials, server);
            prefs.setBaseUrl(baseUrl);
            prefs.setUserName(credentials.getUsername());
            prefs.setLoginType("stream");
            // commit() writes the logged-in flag synchronously, so it is stored before this screen
            // finishes.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.editor;
            editor.putBoolean("islogged", true);
            editor.commit();
            Intent intent = new Intent(this, InitialContentLoadingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // These extras go to InitialContentLoadingActivity with the login.
            intent.putExtra("force_full_load", true);
            intent.putExtra("device_already_validated", true);
            startActivity(intent);
            finish();
        } else if ("blocked".equals(status)) {
            Toasty.makeText(this, getString(R.string.err_unauthorized_access), 0);
        } else {
            showEmpty();
        }
    }

    /** No active profile for this device. */
    @SuppressLint("InflateParams")
    public final void showEmpty() {
        FrameLayout empty = findViewById(R.id.fl_empty);
        empty.setVisibility(View.VISIBLE);
        // Cleared first so repeated failed results don't stack several empty rows.
        empty.removeAllViews();
        View row = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
        ((TextView) row.findViewById(R.id.tv_empty_msg_sub)).setText("Nenhum perfil encontrado para este ID.");
        empty.addView(row);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of Back finishes the screen. Every other key goes to the default
        // handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
