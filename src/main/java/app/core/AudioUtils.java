package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;

import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import solvedex.vibeone.activity.OpenVPNHelpActivity;

/**
 * Static helpers under one name: the player's audio manager and default renderers, and the
 * OpenVPN hand-off. No VPN runs in the app: the configuration is written to an .ovpn file and
 * handed to the installed OpenVPN client (ACTION_VIEW, type application/x-openvpn-profile, the
 * user name and password as extras); without a client the help screen opens.
 */
public final class AudioUtils {
    public static final String OVPN_MIME_TYPE = "application/x-openvpn-profile";

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** The default renderers factory of the player. */
    public static Object create(Context context) {
        return new PlayerOptions(context);
    }

    /** Connects with the form's credentials and configuration (OpenVPNActivity). */
    public static void startVpn(Activity activity, String user, String password, String config) {
        connectProfile(activity, config, user, password);
    }

    /** Hands the configuration to the OpenVPN client. */
    public static void connectProfile(Activity activity, String config, String user, String password) {
        File file;
        try {
            File dir = activity.getExternalFilesDir("openvpn");
            if (dir == null) {
                dir = new File(activity.getFilesDir(), "openvpn");
            }
            dir.mkdirs();
            file = new File(dir, "profile.ovpn");
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(config.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            Toasty.makeText(activity, true, activity.getString(R.string.err_vpn_config_missing), 0);
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), OVPN_MIME_TYPE);
            intent.putExtra("username", user);
            intent.putExtra("password", password);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No OpenVPN client to take the profile.
            Intent help = new Intent(activity, OpenVPNHelpActivity.class);
            help.putExtra("from", "app");
            activity.startActivity(help);
        }
    }
}
