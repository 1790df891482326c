/*
 * Logs in from an activation code typed by the user. Any tap other than the users-list or VPN
 * button validates the code and sends it, with this device's hash and name, to ApiConfig.API_URL
 * through LoginTask. onDismiss shows the button's spinner and onLoginResult hides it again. On
 * success the credentials are stored with login type stream and the loading screen opens;
 * otherwise an error toast is shown.
 */
package solvedex.vibeone.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import java.util.HashMap;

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
 * Sign-in with an activation code: the panel's login.php logs in the account of the device
 * registration that the code names (automatic device login with that code); then the catalogue
 * loads (InitialContentLoadingActivity).
 */
public class SignInCodeActivity extends ThemedActivity implements View.OnClickListener, LoginListener {

    public EditText editCode;
    public PrefsStore prefs;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sign_in_code;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        prefs = new PrefsStore(this, 18);
        editCode = findViewById(R.id.et_activation_code);
        findViewById(R.id.pb_add).setVisibility(View.GONE);
        findViewById(R.id.ll_btn_add).setOnClickListener(this);
        findViewById(R.id.btn_list_users).setOnClickListener(this);
        findViewById(R.id.btn_vpn).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_list_users) {
            Intent intent = new Intent(this, UsersListActivity.class);
            // CLEAR_TOP and finish leave no code screen behind the users list.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", "");
            startActivity(intent);
            finish();
            return;
        }
        if (id == R.id.btn_vpn) {
            startActivity(new Intent(this, OpenVPNActivity.class));
            return;
        }
        // Only ll_btn_add is left to reach here, since it is the only other view given this
        // listener.
        String code = editCode.getText().toString().trim();
        // A blank or all-space code sets the field error and focus and sends nothing.
        if (code.isEmpty()) {
            editCode.setError("Preencha este campo");
            editCode.requestFocus();
            return;
        }
        if (!NetworkUtils.isConnected(this)) {
            Toasty.makeText(this, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        HashMap form = new HashMap();
        form.put("auto_device_login", "1");
        // The code goes in trimmed, next to this device's hash and name.
        form.put("device_code", code);
        form.put("device_hash", MetadataDecoderBase.getDeviceHash(this));
        form.put("device_name", MetadataDecoderBase.getDeviceName());
        new LoginTask(this, ApiConfig.API_URL, PlayerUtils.buildFormBody(form)).execute();
    }

    /** Before the login: the button shows progress. */
    @Override
    public final void onDismiss() {
        findViewById(R.id.iv_add).setVisibility(View.GONE);
        findViewById(R.id.pb_add).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoginResult(String status, Credentials credentials, ServerAddress server, String allowedFormats, String baseUrl) {
        // A result arriving after the activity began finishing is dropped.
        if (isFinishing()) {
            return;
        }
        findViewById(R.id.iv_add).setVisibility(View.VISIBLE);
        findViewById(R.id.pb_add).setVisibility(View.GONE);
        // Only status 1 logs in; blocked gets its own toast, and any other value, including null,
        // shows the server error.
        if ("1".equals(status)) {
            prefs.setCredentials(credentials, server);
            prefs.setBaseUrl(baseUrl);
            prefs.setUserName(credentials.getUsername());
            // A code login is always stored as a stream login.
            prefs.setLoginType("stream");
            SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.editor;
            editor.putBoolean("islogged", true);
            // commit writes synchronously, so the loading screen reads islogged when it starts.
            editor.commit();
            Intent intent = new Intent(this, InitialContentLoadingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("force_full_load", true);
            intent.putExtra("device_already_validated", true);
            startActivity(intent);
            finish();
        } else if ("blocked".equals(status)) {
            Toasty.makeText(this, getString(R.string.err_unauthorized_access), 0);
        } else {
            Toasty.makeText(this, getString(R.string.err_server_not_connected), 0);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
