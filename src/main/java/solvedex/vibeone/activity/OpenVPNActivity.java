/*
 * Collects OpenVPN credentials in a landscape form, imports configuration text through a file
 * picker, and stores named profiles as a JSON list in shared preferences. onCreate reads the
 * optional "from" extra, binds the inputs, creates the profile store, and attaches numbered click
 * handlers and a back callback. readUri and readStream turn picked content into text. saveProfile
 * prepends a new profile to the stored list, and connectVpn starts the connection only when user
 * name, password and config text are all present.
 */
package solvedex.vibeone.activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.UUID;

import app.core.AudioUtils;
import app.core.BackPressCallback;
import app.core.CallbackHolder;
import app.core.ChannelInfo;
import app.core.DispatchAdapter;
import app.core.InsetsListener2;
import app.core.JsonCodec;
import app.core.LocaleHelper;
import app.core.OpenVpnClickHandler;
import app.core.PickerContract;
import app.core.ResultLauncher;
import app.core.ThemedActivity;
import app.core.xj2;

public class OpenVPNActivity extends ThemedActivity {

    public static final int defaultZero = 0;

    public EditText usernameInput;
    public EditText passwordInput;
    public EditText urlInput;
    public TextView browseButton;
    public CallbackHolder profileStore;
    /**
     * Taken from the "from" intent extra; the value "app" hides the user list button.
     */
    public String sourceTag = "";
    public String lastImportedName = "";
    /**
     * Registering in a field initializer meets the AndroidX rule that result launchers must be
     * registered before the activity is started.
     */
    public final ResultLauncher filePickerLauncher = registerForActivityResult(new PickerContract(2), new DispatchAdapter(7, this));

    /**
     * Reads the picked document line by line with the platform default charset. Each line gets a
     * trailing "\n", so "a\r\nb" becomes "a\nb\n". Try-with-resources closes both the stream and
     * the reader, and read errors propagate as IOException.
     */
    public final String readUri(Uri uri) throws IOException {
        StringBuilder text = new StringBuilder();
        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append("\n");
            }
        }
        return text.toString();
    }

    /**
     * Same line-by-line reading as readUri, but for a stream the caller supplies; closing the
     * reader here also closes that stream.
     */
    public static String readStream(InputStream inputStream) throws IOException {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append("\n");
            }
        }
        return text.toString();
    }

    /**
     * Nothing is stored without a profile store or a password. A blank display name or source
     * falls back to a string resource for the checks. A profile with a fresh UUID and the current
     * time is built only when the raw display name and user name are also non-empty; otherwise a
     * blank profile is built.
     */
    public final void saveProfile(String displayName, String userName, String password, String source) {
        if (profileStore == null || TextUtils.isEmpty(password)) {
            return;
        }

        String safeDisplayName = TextUtils.isEmpty(displayName) ? getString(R.string.vpn_profile_default) : displayName;
        String safeSource = TextUtils.isEmpty(source) ? getString(R.string.vpn_profile_unknown_source) : source;
        ChannelInfo profile;
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(safeSource) && !TextUtils.isEmpty(safeDisplayName)
                && !TextUtils.isEmpty(displayName) && !TextUtils.isEmpty(userName)) {
            String profileName = TextUtils.isEmpty(safeDisplayName) ? "" : safeDisplayName;
            profile = new ChannelInfo(UUID.randomUUID().toString(),
                    profileName,
                    displayName,
                    userName,
                    password,
                    safeSource,
                    System.currentTimeMillis());
        } else {
            // Perfil vazio: não é gravado
            profile = new ChannelInfo("", "", "", "", "", "", System.currentTimeMillis());
        }
        // The profile is written only when getConfig() is non-empty. It is inserted at index 0 so
        // the newest profile comes first, and the whole list is then serialized under
        // "open_vpn_profiles"; apply() saves asynchronously.
        if (!profile.getConfig().isEmpty()) {
            CallbackHolder store = profileStore;
            ArrayList profiles = store.getProfiles();
            profiles.add(0, profile);
            ((SharedPreferences) store.prefs).edit()
                    .putString("open_vpn_profiles", ((JsonCodec) store.jsonCodec).toJson(profiles))
                    .apply();
        }
    }

    /**
     * Example: an empty password skips startVpn and shows the missing-configuration error toast
     * instead.
     */
    public final void connectVpn(String userName, String password, String content) {
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(content)) {
            AudioUtils.startVpn(this, userName, password, content);
        } else {
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_vpn_config_missing), 0);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_open_vpn;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(OpenVPNActivity.this);
        xj2.j(findViewById(R.id.theme_bg), new InsetsListener2(15));

        // When the extra is absent, sourceTag keeps its empty default.
        if (getIntent().hasExtra("from")) {
            sourceTag = getIntent().getStringExtra("from");
        }

        usernameInput = findViewById(R.id.et_user_name);
        passwordInput = findViewById(R.id.et_login_password);
        urlInput = findViewById(R.id.et_url);
        profileStore = new CallbackHolder(this, 2);

        findViewById(R.id.rd_1).setOnClickListener(new OpenVpnClickHandler(this, 0));
        findViewById(R.id.rd_2).setOnClickListener(new OpenVpnClickHandler(this, 1));
        findViewById(R.id.ll_btn_connected).setOnClickListener(new OpenVpnClickHandler(this, 2));

        browseButton = findViewById(R.id.btn_browse);
        browseButton.setOnClickListener(new OpenVpnClickHandler(this, 3));
        findViewById(R.id.btn_openvpn_profiles).setOnClickListener(new OpenVpnClickHandler(this, 4));
        findViewById(R.id.btn_openvpn_help).setOnClickListener(new OpenVpnClickHandler(this, 5));

        findViewById(R.id.btn_list_users).setOnClickListener(new OpenVpnClickHandler(this, 6));
        if (sourceTag.equals("app")) {
            findViewById(R.id.btn_list_users).setVisibility(View.GONE);
        }

        BackPressCallback callback = new BackPressCallback(this, 11);
        getOnBackPressedDispatcher().a(callback, this);
    }
}
