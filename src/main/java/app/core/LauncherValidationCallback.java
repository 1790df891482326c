/*
 * Handles the result of a stored-login check for the launcher screen. Any failed or missing piece
 * sends the user to sign-in: a status other than "1", no credentials or server, or a blank
 * username or password. Otherwise it builds a base URL and gets a hardware ID and validation code
 * from ValidationDialog. It then saves everything to the activity's preference store and opens
 * InitialContentLoadingActivity if the network is up. onDismiss only shows the progress bar again.
 */
package app.core;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.nemosofts.utils.NetworkUtils;

import solvedex.vibeone.activity.InitialContentLoadingActivity;
import solvedex.vibeone.activity.LauncherActivity;

public final class LauncherValidationCallback implements LoginListener {

    public final LauncherActivity activity;

    public LauncherValidationCallback(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoginResult(
            String status,
            Credentials credentials,
            ServerAddress server,
            String portalImage,
            String baseUrl
    ) {
        // The result can arrive after the activity has begun finishing, and in that case nothing
        // is touched.
        if (activity.isFinishing()) {
            return;
        }

        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.GONE);
        }

        if (!"1".equals(status)) {
            activity.openSignIn();
            return;
        }

        if (credentials == null || server == null) {
            activity.openSignIn();
            return;
        }

        // Blank values count as missing, so a username made only of spaces trims to empty and
        // forces sign-in.
        String username = credentials.getUsername() == null ? "" : credentials.getUsername().trim();
        String password = credentials.getPassword() == null ? "" : credentials.getPassword().trim();

        if (username.isEmpty() || password.isEmpty()) {
            activity.openSignIn();
            return;
        }

        ValidationDialog validationDialog = new ValidationDialog(activity);

        String finalBaseUrl;

        // A non-blank baseUrl is used as given, and the server fields are assembled only when none
        // was supplied.
        if (baseUrl != null && !baseUrl.trim().isEmpty()) {
            finalBaseUrl = baseUrl.trim();
        } else {
            String protocol = server.getProtocol() == null || server.getProtocol().isEmpty()
                    ? "http"
                    : server.getProtocol();

            // Spaces anywhere in the host are removed, and a scheme typed into the host overrides
            // the server's protocol.
            String host = server.getHost() == null ? "" : server.getHost().trim().replace(" ", "");

            if (host.startsWith("http://")) {
                protocol = "http";
                host = host.substring("http://".length());
            } else if (host.startsWith("https://")) {
                protocol = "https";
                host = host.substring("https://".length());
            }

            if (host.contains("/")) {
                host = host.substring(0, host.indexOf("/"));
            }

            String port;

            // Any protocol other than http, ignoring case, takes the HTTPS port.
            if (protocol.equalsIgnoreCase("http")) {
                port = server.getHttpPort();
            } else {
                port = server.getHttpsPort();
            }

            if (host.contains(":")) {
                String[] parts = host.split(":", 2);

                host = parts[0];

                if (parts.length > 1 && !parts[1].isEmpty()) {
                    port = parts[1];
                }
            }

            if (port == null) {
                port = "";
            }

            port = port.trim();

            boolean defaultHttp = protocol.equalsIgnoreCase("http")
                    && (port.isEmpty() || port.equals("80"));

            boolean defaultHttps = protocol.equalsIgnoreCase("https")
                    && (port.isEmpty() || port.equals("443"));

            finalBaseUrl = protocol + "://" + host;

            if (!defaultHttp && !defaultHttps) {
                finalBaseUrl += ":" + port;
            }

            finalBaseUrl = HashUtil.concat(finalBaseUrl, "/");
        }

        boolean oneUi = Boolean.TRUE.equals(server.getOneUi());
        String hardwareId = validationDialog.getHardwareId(finalBaseUrl);
        String iptvAccountId = activity.preferenceStore.getIptvAccountId();
        // An account ID that is null, blank or "0" is sent as an empty string.
        if (iptvAccountId == null
                || iptvAccountId.trim().isEmpty()
                || "0".equals(iptvAccountId.trim())) {
            iptvAccountId = "";
        } else {
            iptvAccountId = iptvAccountId.trim();
        }

        // The username fills two fields of the request, and the server type string follows the
        // oneUi flag.
        String validationCode = validationDialog.getValidationCode(new LoginRequest(
                iptvAccountId,
                username,
                username,
                password,
                finalBaseUrl,
                oneUi ? "xui" : "stream",
                hardwareId
        ));

        activity.preferenceStore.setValidationCode(validationCode);
        activity.preferenceStore.setBaseUrl(finalBaseUrl);
        activity.preferenceStore.setCredentials(credentials, server);
        activity.preferenceStore.setServerType(oneUi ? "one_ui" : "stream");

        // Stream format is 0 when there is no portal image, 2 when the image text contains m3u8,
        // and 1 otherwise.
        if (portalImage == null || portalImage.isEmpty()) {
            activity.preferenceStore.setStreamFormat(0);
        } else if (portalImage.contains("m3u8")) {
            activity.preferenceStore.setStreamFormat(2);
        } else {
            activity.preferenceStore.setStreamFormat(1);
        }

        activity.preferenceStore.setUsername(username);

        // Each flag is written through its own cast of the editor and committed at once. Because
        // commit writes synchronously, all three flags are stored before any navigation.
        SharedPreferences.Editor firstOpenEditor = (SharedPreferences.Editor) activity.preferenceStore.editor;
        firstOpenEditor.putBoolean("first_open", false);
        firstOpenEditor.commit();
        SharedPreferences.Editor loggedEditor = (SharedPreferences.Editor) activity.preferenceStore.editor;
        loggedEditor.putBoolean("islogged", true);
        loggedEditor.commit();
        SharedPreferences.Editor autoLoginEditor = (SharedPreferences.Editor) activity.preferenceStore.editor;
        autoLoginEditor.putBoolean("autologin", true);
        autoLoginEditor.commit();

        DeviceGuard.resetGuard();

        // Checked again after saving, so a finishing activity gets no error dialog and no new
        // screen.
        if (activity.isFinishing()) {
            return;
        }

        // The credentials are already saved by now, so being offline only shows an error and keeps
        // the user on the launcher.
        if (!NetworkUtils.isConnected(activity)) {
            activity.showError(
                    "Validação necessária",
                    "Conecte-se à internet para validar o ID do dispositivo no painel."
            );
            return;
        }

        Intent intent = new Intent(activity, InitialContentLoadingActivity.class);
        // The extra tells the next screen the device is already validated, and CLEAR_TOP closes
        // any activities above an existing instance of it in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("device_already_validated", true);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
        );
    }
}
