/*
 * Drives the VPN form. One class is built with a kind for each button, and the same kind later
 * picks the toast when it runs as a posted task. Connecting takes one of two paths. From a picked
 * file, it hands the text already on the activity straight to connectVpn and saveProfile. From a
 * URL, it downloads the configuration on a new thread and posts the result back to the main looper
 * before touching the screen. Every step reads and writes the activity's public views and fields.
 */
package app.core;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import solvedex.vibeone.activity.OpenVPNActivity;
import solvedex.vibeone.activity.OpenVPNHelpActivity;
import solvedex.vibeone.activity.OpenVPNProfileActivity;
import solvedex.vibeone.activity.UsersListActivity;

/**
 * Buttons of the OpenVPN form: 0/1 the configuration source (0 a URL, 1 a picked .ovpn file), 2
 * connect (the configuration is downloaded from the URL or read from the picked file, handed to
 * the OpenVPN client and saved as a profile), 3 pick the file, 4 the saved profiles, 5 help, 6
 * the users list. As a posted task, after a picked file was read: 0 it was read, 1 it could not be.
 */
public final class OpenVpnClickHandler implements View.OnClickListener, Runnable {
    public final OpenVPNActivity activity;
    public final int kind;

    public OpenVpnClickHandler(OpenVPNActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The local copy means each case reads the same activity reference.
        OpenVPNActivity screen = this.activity;
        switch (kind) {
            case 0:
                // The URL source shows the URL field and hides the file button. Kind 1 does the
                // reverse, so only one input is visible at a time.
                screen.urlInput.setVisibility(View.VISIBLE);
                screen.browseButton.setVisibility(View.GONE);
                return;
            case 1:
                screen.urlInput.setVisibility(View.GONE);
                screen.browseButton.setVisibility(View.VISIBLE);
                return;
            case 2:
                connect(screen);
                return;
            case 3: {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                // The picker's result goes to the activity's filePickerLauncher callback, not to
                // this class.
                screen.filePickerLauncher.launch(intent);
                return;
            }
            case 4: {
                Intent intent = new Intent(screen, OpenVPNProfileActivity.class);
                // The caller's sourceTag is passed on so the profiles and help screens know where
                // the user came from.
                intent.putExtra("from", screen.sourceTag);
                screen.startActivity(intent);
                return;
            }
            case 5: {
                Intent intent = new Intent(screen, OpenVPNHelpActivity.class);
                intent.putExtra("from", screen.sourceTag);
                screen.startActivity(intent);
                return;
            }
            // Every kind above 5, not just 6, opens the users list with an empty "from" extra.
            default: {
                Intent intent = new Intent(screen, UsersListActivity.class);
                intent.putExtra("from", "");
                screen.startActivity(intent);
            }
        }
    }

    @Override
    public void run() {
        // Kind 0 shows the plain success toast. Any other kind uses the overload with the extra
        // true argument for the failure text.
        if (kind == 0) {
            Toasty.makeText(activity, "Arquivo .ovpn importado", 0);
        } else {
            Toasty.makeText(activity, true, "Não foi possível ler o arquivo .ovpn", 0);
        }
    }

    public static void connect(OpenVPNActivity screen) {
        String user = screen.usernameInput.getText().toString().trim();
        String password = screen.passwordInput.getText().toString();
        // A checked rd_2 button means the file source was chosen, so no network call is made.
        if (((RadioButton) screen.findViewById(R.id.rd_2)).isChecked()) {
            // The picked file's text (lastImportedName holds what readUri read).
            String content = screen.lastImportedName;
            screen.connectVpn(user, password, content);
            screen.saveProfile(content, user, password, "Arquivo .ovpn");
            return;
        }
        String url = screen.urlInput.getText().toString().trim();
        // A blank URL after trimming stops here with an error toast, and no thread is started.
        if (url.isEmpty()) {
            Toasty.makeText(screen, true, screen.getString(R.string.err_vpn_config_missing), 0);
            return;
        }
        // The handler is bound to the main looper so that the result code below runs on the UI
        // thread, even though it is posted from the worker thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int code = 0;
            String content = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // The connect and read limits are each 15000 ms, so a server that doesn't answer
                // fails in about 15 s instead of hanging the thread.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                // The status is kept even when it isn't 200, so that it can go into the failure
                // message.
                code = connection.getResponseCode();
                // Any status but 200, for example 404, leaves content null, and the download
                // counts as failed.
                if (code == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = connection.getInputStream()) {
                        content = OpenVPNActivity.readStream(in);
                    }
                }
                connection.disconnect();
            } catch (Exception e) {
                // A failure before any response leaves code at 0. A failure while reading keeps
                // the status already received.
                content = null;
            }
            // The values are copied into new locals because a lambda can only capture variables
            // that are not reassigned.
            String config = content;
            int status = code;
            main.post(() -> {
                // The screen may have closed during the download. In that case the result is
                // dropped rather than touching a finishing activity.
                if (screen.isFinishing()) {
                    return;
                }
                if (config == null) {
                    // The HTTP status (0 when the server could not be reached) goes in the message.
                    new DispatchTask(status, 11, screen).run();
                    return;
                }
                // The client is started before the profile is saved. The saved profile is labelled
                // with the URL, whereas a file profile gets the fixed label "Arquivo .ovpn".
                screen.connectVpn(user, password, config);
                screen.saveProfile(config, user, password, url);
            });
        }).start();
    }
}
