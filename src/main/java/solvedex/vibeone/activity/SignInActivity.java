/*
 * Collects a server, user and password and logs in through LoginTask, which reports back through
 * the LoginListener callbacks. onCreate reads the mode from the intent and builds the server list
 * from that mode's table with a typed-URL row in front. It preselects the first panel server when
 * one exists. The add button runs login, which validates the fields and builds a LoginRequest to
 * save on success; the device button instead sends a device form to ApiConfig.API_URL and saves no
 * user. deviceLogin tells onDismiss and onLoginResult which button's progress to toggle, and on
 * success the loading screen replaces this one.
 */
package solvedex.vibeone.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import app.core.ApiConfig;
import app.core.AppUtils;
import app.core.ClickHandler2;
import app.core.Credentials;
import app.core.DispatchAdapter;
import app.core.DnsAdapter;
import app.core.DnsEntry;
import app.core.EventBus;
import app.core.LocaleHelper;
import app.core.LoginListener;
import app.core.LoginRequest;
import app.core.LoginTask;
import app.core.MetadataDecoderBase;
import app.core.PlayerUtils;
import app.core.PrefsStore;
import app.core.ServerAddress;
import app.core.StreamDatabase;
import app.core.ThemedActivity;

/**
 * Sign-in to an IPTV server ("from" xtream, the default, or stream): a server of the panel's list
 * or a typed URL (row 0), user and password; LoginTask authenticates and the catalogue loads
 * (InitialContentLoadingActivity). The device button logs in with this device's panel profile.
 */
public class SignInActivity extends ThemedActivity implements View.OnClickListener, LoginListener {

    public PrefsStore prefs;
    public StreamDatabase db;
    /**
     * Any extra other than stream leaves this default; the mode picks both the server table and
     * the stored login type.
     */
    public String from = "xtream";
    public View urlLayout;
    public EditText urlInput;
    public EditText userInput;
    public EditText passwordInput;
    public DnsAdapter dnsAdapter;
    public final ArrayList<DnsEntry> servers = new ArrayList<>();
    public boolean passwordVisible = false;
    // The running login: the device login (reload button) or the typed one
    public boolean deviceLogin = false;
    /**
     * Set only by login and null for the device login, so onLoginResult saves a user only for
     * typed logins.
     */
    public LoginRequest pendingUser;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLocale(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));

        // A missing or unknown from extra keeps xtream.
        String extra = getIntent().getStringExtra("from");
        if ("stream".equals(extra)) {
            from = "stream";
        }
        prefs = new PrefsStore(this, 18);
        db = new StreamDatabase(this);

        urlLayout = findViewById(R.id.ll_url);
        urlInput = findViewById(R.id.et_url);
        userInput = findViewById(R.id.et_user_name);
        passwordInput = findViewById(R.id.et_login_password);
        ImageView visibility = findViewById(R.id.iv_visibility);
        visibility.setOnClickListener(new ClickHandler2(this, visibility, 27));
        ((TextView) findViewById(R.id.tv_device_code)).setText(MetadataDecoderBase.getDeviceCode(this));

        // Row 0 is the typed URL; the panel's servers follow it.
        servers.add(new DnsEntry("URL do servidor", ""));
        // Servers come from tbl_dns_stream in stream mode and from tbl_dns_xui otherwise.
        servers.addAll(db.getDnsList("stream".equals(from) ? "tbl_dns_stream" : "tbl_dns_xui"));
        // With at least one panel server, row 1 is preselected and the URL field hidden; with only
        // row 0 the field shows. Example: two servers make size 3, so row 1 is selected.
        int selected = servers.size() > 1 ? 1 : 0;
        urlLayout.setVisibility(selected == 0 ? View.VISIBLE : View.GONE);
        RecyclerView rvDns = findViewById(R.id.rv_dns);
        rvDns.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dnsAdapter = new DnsAdapter(this, servers, new DispatchAdapter(28, this));
        // login reads this same field to decide between the typed URL and a listed server.
        dnsAdapter.selectedPosition = selected;
        rvDns.setAdapter(dnsAdapter);

        findViewById(R.id.ll_btn_add).setOnClickListener(this);
        findViewById(R.id.ll_btn_reload_device).setOnClickListener(this);
        findViewById(R.id.btn_list_users).setOnClickListener(this);
        findViewById(R.id.btn_lines).setOnClickListener(this);
        findViewById(R.id.btn_vpn).setOnClickListener(this);
        // Both spinners start hidden; onDismiss shows one when a login starts.
        findViewById(R.id.pb_add).setVisibility(View.GONE);
        findViewById(R.id.pb_reload_device).setVisibility(View.GONE);
        showSupport();
    }

    /** The panel's support contact (config.php), when it is switched on. */
    public final void showSupport() {
        SharedPreferences sp = (SharedPreferences) prefs.prefs;
        // With support_enabled unset the panel stays hidden.
        if (!sp.getBoolean("support_enabled", false)) {
            findViewById(R.id.login_support_panel).setVisibility(View.GONE);
            return;
        }
        findViewById(R.id.login_support_panel).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_support_message)).setText(sp.getString("support_message", ""));
        String whatsapp = sp.getString("support_whatsapp", "");
        ((TextView) findViewById(R.id.tv_support_whatsapp)).setText(whatsapp);
        ((TextView) findViewById(R.id.tv_support_button_text)).setText(sp.getString("support_button_text", ""));
        String link = sp.getString("support_link", "");
        // A non-empty support_link wins; otherwise the stored number is handed to the click
        // handler.
        findViewById(R.id.ll_support_whatsapp).setOnClickListener(new ClickHandler2(this, link.isEmpty() ? whatsapp : link, 28));
        String qr = sp.getString("support_qr_url", "");
        // The QR image loads only when a URL is stored and the loader instance exists.
        if (!qr.isEmpty() && EventBus.getInstance() != null) {
            EventBus.getInstance().load(qr).into(findViewById(R.id.iv_support_qr), null);
        }
    }

    /** A support link as given, or a WhatsApp number as its wa.me link; "" when none is set. */
    public static String normalizeUrl(String number) {
        // Null or blank gives ""; an http or https value comes back trimmed; anything else keeps
        // only its digits, so "+1 (23) 45" becomes the wa.me address ending in 12345, and a value
        // with no digits gives "".
        String value = number == null ? "" : number.trim();
        if (value.isEmpty() || value.startsWith("http://") || value.startsWith("https://")) {
            return value;
        }
        String digits = value.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? "" : "https://wa.me/" + digits;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_btn_add) {
            login();
        } else if (id == R.id.ll_btn_reload_device) {
            // The device login checks only connectivity, since it needs no field.
            if (!NetworkUtils.isConnected(this)) {
                Toasty.makeText(this, getString(R.string.err_internet_not_connected), 0);
                return;
            }
            // deviceLogin is set before execute so onDismiss and onLoginResult toggle the reload
            // button.
            deviceLogin = true;
            // Clearing pendingUser stops an earlier typed login from being saved by this device
            // login.
            pendingUser = null;
            new LoginTask(this, ApiConfig.API_URL, PlayerUtils.buildDeviceLoginForm(this)).execute();
        } else if (id == R.id.btn_list_users) {
            Intent intent = new Intent(this, UsersListActivity.class);
            intent.putExtra("from", "");
            intent.putExtra("from_home", true);
            startActivity(intent);
        } else if (id == R.id.btn_lines) {
            startActivity(new Intent(this, TrialAccountActivity.class));
        } else if (id == R.id.btn_vpn) {
            startActivity(new Intent(this, OpenVPNActivity.class));
        }
    }

    /** Checks the fields in order (server, user, password), then logs in. */
    public final void login() {
        // Row 0 reads the typed URL; any other row takes that server's base, and either value is
        // then checked the same way.
        String url = dnsAdapter.selectedPosition == 0
                ? urlInput.getText().toString().trim()
                : servers.get(dnsAdapter.selectedPosition).getBase();
        String user = userInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        // Only the first empty field is flagged; the others are checked on the next tap.
        if (url.isEmpty()) {
            urlInput.setError("Informe a URL do servidor");
            Toasty.makeText(this, "Informe a URL do servidor", 0);
            return;
        }
        if (user.isEmpty()) {
            userInput.setError("Informe o usuário");
            Toasty.makeText(this, "Informe o usuário", 0);
            return;
        }
        if (password.isEmpty()) {
            passwordInput.setError("Informe a senha");
            Toasty.makeText(this, "Informe a senha", 0);
            return;
        }
        if (!NetworkUtils.isConnected(this)) {
            Toasty.makeText(this, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        // A typed URL has no server name.
        String serverName = dnsAdapter.selectedPosition == 0 ? "" : servers.get(dnsAdapter.selectedPosition).getTitle();
        deviceLogin = false;
        // The request is built before the task starts and is saved only if the result is success.
        pendingUser = new LoginRequest("0", user, user, password, url, "stream".equals(from) ? "stream" : "xui", serverName);
        // The form goes to the chosen server URL itself, not to the panel API.
        new LoginTask(this, url, PlayerUtils.buildManualLoginForm(this, user, password, url)).execute();
    }

    /** Before the login: the button's progress shows. */
    @Override
    public final void onDismiss() {
        // deviceLogin picks which of the two buttons swaps its icon for a spinner.
        findViewById(deviceLogin ? R.id.iv_reload_device : R.id.iv_add).setVisibility(View.GONE);
        findViewById(deviceLogin ? R.id.pb_reload_device : R.id.pb_add).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoginResult(String status, Credentials credentials, ServerAddress server, String allowedFormats, String baseUrl) {
        // A result arriving after the activity began finishing is dropped.
        if (isFinishing()) {
            return;
        }
        // The spinner is undone first, so every outcome leaves the button usable again.
        findViewById(deviceLogin ? R.id.iv_reload_device : R.id.iv_add).setVisibility(View.VISIBLE);
        findViewById(deviceLogin ? R.id.pb_reload_device : R.id.pb_add).setVisibility(View.GONE);
        if ("blocked".equals(status)) {
            Toasty.makeText(this, "Dispositivo bloqueado pelo painel.", 0);
            return;
        }
        // Any status other than 1 or blocked, including null, is a failure; the message depends on
        // which login ran.
        if (!"1".equals(status)) {
            Toasty.makeText(this, deviceLogin ? "Nenhum perfil ativo para este ID." : "Não foi possível entrar. Verifique o servidor, o usuário e a senha.", 0);
            return;
        }
        prefs.setCredentials(credentials, server);
        prefs.setBaseUrl(baseUrl);
        prefs.setUserName(credentials.getUsername());
        // Stream mode stores stream; any other mode stores one_ui.
        prefs.setLoginType("stream".equals(from) ? "stream" : "one_ui");
        SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.editor;
        if (pendingUser != null) {
            // The login is kept as a saved user of the users list and becomes the active profile.
            editor.putString("user_id", db.saveUser(pendingUser));
        }
        editor.putBoolean("islogged", true);
        editor.putBoolean("first_open", false);
        // commit writes synchronously, so the loading screen reads the new state when it starts.
        editor.commit();
        Intent intent = new Intent(this, InitialContentLoadingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("force_full_load", true);
        intent.putExtra("device_already_validated", true);
        startActivity(intent);
        // finish removes sign-in from the back stack.
        finish();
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
