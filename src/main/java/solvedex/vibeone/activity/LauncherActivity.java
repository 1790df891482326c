/*
 * Runs the startup checks and routes to the first screen. onCreate writes fixed preference values
 * and shows the version. Online, it starts a LoadTask; offline, the "is_about" flag decides
 * between routing directly and showing an error. The LauncherListener callbacks toggle the
 * progress bar, and onConnected calls routeNextScreen. routeNextScreen opens a DialogActivity for
 * the first gate that applies, or otherwise dispatches on the saved start screen. startLoginFlow
 * is guarded by isRedirecting, and launchActivity applies the saved orientation before starting
 * the target and finishing this activity.
 */
package solvedex.vibeone.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.LauncherListener;
import androidx.nemosofts.theme.ColorUtils;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.utils.NetworkUtils;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.utils.security.NativeConfig;

import app.core.AppUtils;
import app.core.BaseActivity;
import app.core.BrandingUtils;
import app.core.ApiConfig;
import app.core.ClearRunnable;
import app.core.HashUtil;
import app.core.LauncherValidationCallback;
import app.core.LoadTask;
import app.core.LocaleHelper;
import app.core.LoginTask;
import app.core.PlayerUtils;
import app.core.PrefsStore;
import app.core.WindowUtils;

public class LauncherActivity extends BaseActivity implements LauncherListener {

    public static final int DEFAULT_STATE = 0;

    public ProgressBar progressBar;
    public PrefsStore preferenceStore;
    /**
     * Set when startLoginFlow begins; while it is true, later calls to startLoginFlow return
     * immediately.
     */
    public boolean isRedirecting = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        LocaleHelper.applyLocale(this);
        setContentView(R.layout.activity_launcher);
        WindowUtils.applyWindowFlags(this);
        WindowUtils.applyScreenFlags(this);
        WindowUtils.applyImmersiveMode(this);
        WindowUtils.applyDisplayCutout(this);

        preferenceStore = new PrefsStore(this, 18);
        // These three values are overwritten on every launch, not only the first.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferenceStore.editor;
        editor.putBoolean("is_autoplay_epg", true);
        editor.putBoolean("splash_audio", false);
        editor.putBoolean("auto_start", false);
        editor.apply();

        View themeBg = findViewById(R.id.theme_bg);
        if (themeBg != null) {
            themeBg.setBackgroundResource(AppUtils.getThemeBackground(this));
        }

        BrandingUtils.applyBranding(this);

        TextView tvFoot = (TextView) findViewById(R.id.tv_version);
        tvFoot.setTextColor(ColorUtils.colorTitleSub(this));
        String version = "1.0";
        // Shown as the version string resource followed by a space and "1.0".
        tvFoot.setText(getString(R.string.version) + " " + version);

        progressBar = (ProgressBar) findViewById(R.id.pb_splash);

        // Offline start: when "is_about" reads true, routing runs without validation; otherwise an
        // error is shown and nothing else starts.
        if (!NetworkUtils.isConnected(this)) {
            if(HashUtil.getPrefBoolean((SharedPreferences) preferenceStore.prefs, "is_about", false, true)) {
                routeNextScreen();
                return;
            }
            showError(getString(R.string.err_internet_not_connected), getString(R.string.err_connect_net_try));
            return;
        }

        // Online start: validation runs through LoadTask with a LauncherValidationCallback bound
        // to this activity.
        new LoadTask(this, new LauncherValidationCallback(this)).execute();
    }

    /**
     * Does nothing once the activity is finishing. Otherwise the ClearRunnable runs on the UI
     * thread, so this may be called from a background thread.
     */
    public final void showError(String title, String msg) {
        if (isFinishing()) return;
        runOnUiThread(new ClearRunnable(this, title, msg, 7));
    }

    public final void routeNextScreen() {
        if (HashUtil.getPrefBoolean((SharedPreferences) preferenceStore.prefs, "is_about", false, false)) {
            new ThemeEngine(this).setDark(true);
            SharedPreferences.Editor editor = (SharedPreferences.Editor) preferenceStore.editor;
            editor.putBoolean("auto_start", false);
            editor.apply();
            SharedPreferences.Editor aboutEditor = (SharedPreferences.Editor) preferenceStore.editor;
            aboutEditor.putBoolean("is_about", true);
            aboutEditor.apply();
        }

        // Gates are checked in this order and each returns after opening its dialog, so at most
        // one dialog opens per call. The upgrade gate needs the flag to be TRUE and a status other
        // than 1.
        if (Boolean.TRUE.equals(ApiConfig.getUpgradeFlag()) && ApiConfig.getUpgradeStatus() != 1) {
            openDialog("upgrade");
            return;
        }

        if (HashUtil.getPrefBoolean((SharedPreferences) preferenceStore.prefs, "is_maintenance", false, true)) {
            openDialog("maintenance");
            return;
        }

        if (HashUtil.getPrefBoolean((SharedPreferences) preferenceStore.prefs, "is_apk", false, true)) {
            // Developer options are read only on Android 12 (API 31) and later; earlier versions
            // skip this gate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    int devEnabled = Settings.Global.getInt(getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
                    if (devEnabled == 1) {
                        openDialog("developer");
                        return;
                    }
                } catch (SecurityException e) {
                    // Setting not readable: treated as developer options disabled
                }
            }
        }

        // A VPN counts only if the active network reports a VPN transport. A missing
        // ConnectivityManager, no active network or no capabilities lets routing continue.
        if (HashUtil.getPrefBoolean((SharedPreferences) preferenceStore.prefs, "is_vpn", false, true)) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                Network activeNetwork = cm.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
                    if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        openDialog("vpn");
                        return;
                    }
                }
            }
        }

        // A null start screen becomes "", because switching on a null String throws; "" then falls
        // to the default branch.
        String startScreen = preferenceStore.getStartScreen();
        if (startScreen == null) {
            startScreen = "";
        }
        switch (startScreen) {
            case "single_stream":
                launchActivity(SingleStreamActivity.class, null);
                return;
            case "videos":
                launchActivity(LocalStorageActivity.class, null);
                return;
            case "playlist":
                launchActivity(PlaylistActivity.class, null);
                return;
            case "one_ui":
            case "stream":
                // When both "first_open" and "autologin" read false, isRedirecting is cleared
                // first so an earlier attempt cannot block startLoginFlow. In every other case
                // startLoginFlow is called as it is.
                if (!HashUtil.getPrefBoolean((SharedPreferences) preferenceStore.prefs, "first_open", true, true) && !HashUtil.getPrefBoolean((SharedPreferences) preferenceStore.prefs, "autologin", false, false)) {
                    isRedirecting = false;
                    startLoginFlow();
                    return;
                } else {
                    startLoginFlow();
                    return;
                }
            // Any other start screen, including "", goes through the login flow.
            default:
                startLoginFlow();
                return;
        }
    }

    /**
     * from names the gate that opened the dialog: "upgrade", "maintenance", "developer" or "vpn",
     * as passed by routeNextScreen.
     */
    public final void openDialog(String from) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        launchActivity(DialogActivity.class, bundle);
    }

    /**
     * Sign-in opens with from set to "xtream"; it is skipped when this activity is finishing.
     */
    public final void openSignIn() {
        if (isFinishing()) return;
        Bundle bundle = new Bundle();
        bundle.putString("from", "xtream");
        launchActivity(SignInActivity.class, bundle);
    }

    public final void launchActivity(Class<?> target, Bundle extras) {
        PrefsStore preferenceStore = this.preferenceStore;
        if (preferenceStore != null) {
            // Apply the saved orientation first
            int lockOrientation = ((SharedPreferences) preferenceStore.prefs).getInt("orientation", 0);
            // Stored value 1 while in portrait requests landscape and returns; navigation continues
            // once the recreated screen matches. Value 2 while in landscape releases the lock and
            // starts target, as releasing it may change nothing.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && lockOrientation == 1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                return;
            }
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && lockOrientation == 2) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
        // finish() right after startActivity removes this launcher from the back stack once the
        // target is started; extras are attached only when non-null.
        Intent intent = new Intent(this, target);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the launcher without routing anywhere.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onStartPairing() {
        // The progress bar stays visible while validation runs, and both onConnected and onError
        // hide it.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onConnected() {
        progressBar.setVisibility(View.GONE);
        routeNextScreen();
    }

    /**
     * A non-empty message is shown under the unauthorized-access title. A null or empty message
     * falls back to the server-error title with a fixed message.
     */
    @Override
    public final void onError(String errMsg) {
        progressBar.setVisibility(View.GONE);
        if (errMsg != null && !errMsg.isEmpty()) {
            showError(getString(R.string.err_unauthorized_access), errMsg);
            return;
        }

        showError(getString(R.string.err_server_error), "Servidor não conectado");
    }

    public final void startLoginFlow() {
        // Returns at once if a login has already started or the activity is finishing.
        if (isRedirecting || isFinishing()) return;

        isRedirecting = true;

        // Without a connection the sign-in screen opens instead of a login request, and
        // isRedirecting stays true.
        if (!NetworkUtils.isConnected(this)) {
            openSignIn();
            return;
        }

        // The login task gets NativeConfig.baseUrl() and the device form built by PlayerUtils. It
        // reports through a new LauncherValidationCallback, just like the startup LoadTask.
        new LoginTask(
                new LauncherValidationCallback(this),
                NativeConfig.baseUrl(),
                PlayerUtils.buildDeviceLoginForm(this)
        ).execute();
    }
}
