package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * Two roles under one name: the base of the media metadata decoders (and of the default shape
 * corner, which overrides nothing), and the device identity the panel sees (id, code, hash, name).
 */
public class MetadataDecoderBase {

    /** Decodes the metadata of one input buffer; the base decodes nothing. */
    public MetadataSet decode(DecoderInputBuffer2 inputBuffer, ByteBuffer buffer) {
        return null;
    }

    // ---- device identity ----

    @SuppressLint("HardwareIds")
    public static String androidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The device id shown to the user and registered in the panel (12 upper-case hex chars). */
    public static String getDeviceId(Context context) {
        return sha256(androidId(context)).substring(0, 12).toUpperCase(Locale.US);
    }

    public static String getDeviceCode(Context context) {
        return getDeviceId(context);
    }

    /** A hash of the device's id, sent with the code. */
    public static String getDeviceHash(Context context) {
        return sha256(androidId(context) + "|" + context.getPackageName());
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** The server URL of the current login. */
    public static String getServerUrl(Context context) {
        return new PrefsStore(context, 18).getServerUrl();
    }

    public static String toUpperCase(String text) {
        return text.toUpperCase(Locale.US);
    }
}
