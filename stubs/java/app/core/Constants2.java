// Stand-in for media3 Util (shrunk API as called here): device strings, language and brand helpers, CRC-32, content type and user agent.
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import java.util.Locale;

public final class Constants2 {

    public static final String DEVICE = Build.DEVICE;
    public static final String NAME = Build.MODEL;
    public static final String TAG = "Util";
    public static final String DEFAULT_TAG = "";
    public static final String DEFAULT_STRING = "";
    public static final String TEXT = "text";
    public static final String LABEL = "";
    public static final String a = "";

    private Constants2() {
    }

    /** normalizeLanguageCode: lower case, "_" as "-". */
    public static String normalize(String language) {
        return language == null ? null : language.replace('_', '-').toLowerCase(Locale.ROOT);
    }

    /** An MP4 brand (four characters packed in an int) as text. */
    public static String getBrandString(int brand) {
        return new String(new char[]{(char) ((brand >> 24) & 0xFF), (char) ((brand >> 16) & 0xFF), (char) ((brand >> 8) & 0xFF), (char) (brand & 0xFF)});
    }

    /** crc32 (MPEG-2, MSB first) of bytes[start, end), from the initial value. */
    public static int checksum(int start, int end, int initialValue, byte[] bytes) {
        int crc = initialValue;
        for (int i = start; i < end; i++) {
            crc ^= (bytes[i] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }

    /** inferContentType: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4 other. */
    public static int inferContentType(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null && scheme.equalsIgnoreCase("rtsp")) {
            return 3;
        }
        String path = uri.getPath();
        if (path == null) {
            return 4;
        }
        String name = path.toLowerCase(Locale.ROOT);
        if (name.endsWith(".mpd")) {
            return 0;
        }
        if (name.endsWith(".m3u8")) {
            return 2;
        }
        if (name.endsWith(".ism") || name.endsWith(".isml") || name.endsWith(".ism/manifest") || name.endsWith(".isml/manifest")) {
            return 1;
        }
        return 4;
    }

    /** getUserAgent: application label and version with the Android release. */
    public static String defaultUserAgent(Context context) {
        String version = "?";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception ignored) {
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ") AndroidXMedia3";
    }
}
