// Stand-in for the nemosofts library FormatUtils (dates, times, sizes and media labels).
package androidx.nemosofts.utils;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FormatUtils {

    private FormatUtils() {
    }

    /** Time since a "dd-MM-yyyy HH:mm:ss" date, e.g. "5 minutes ago"; "" when it cannot be read. */
    public static String calculateTimeSpan(String date) {
        try {
            long time = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).parse(date).getTime();
            return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Epoch seconds (text) in the given pattern. */
    public static String convertIntToDate(String epochSeconds, String pattern) {
        long millis = Long.parseLong(epochSeconds.trim()) * 1000L;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Clock time of a programme start/end ("yyyy-MM-dd HH:mm:ss" or epoch seconds), 12 or 24 hour. */
    public static String getTimestamp(String time, Boolean twelveHour) {
        try {
            Date date = time.matches("\\d+")
                    ? new Date(Long.parseLong(time) * 1000L)
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time);
            String pattern = Boolean.TRUE.equals(twelveHour) ? "hh:mm a" : "HH:mm";
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /** A run time in minutes as "1h 45m" or "45m"; other text as it is. */
    public static String formatTime(String minutes) {
        try {
            int total = Integer.parseInt(minutes.trim());
            return total >= 60 ? (total / 60) + "h " + (total % 60) + "m" : total + "m";
        } catch (Exception e) {
            return minutes;
        }
    }

    public static String formatFrameRate(float frameRate) {
        return frameRate <= 0 ? "N/A" : String.format(Locale.US, "%.2f fps", frameRate);
    }

    public static String formatVideoResolution(int height) {
        if (height <= 0) {
            return "N/A";
        }
        return height >= 2160 ? "4K" : height + "p";
    }

    /** "0 MB" for nothing, as the clear-data screen reads an empty cache; else B, KB, MB, GB or TB. */
    public static String formatFileSize(long bytes) {
        if (bytes <= 0) {
            return "0 MB";
        }
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    /** Mime type of a stream URL by its extension. */
    public static String getMimeType(String url) {
        String path = url.toLowerCase(Locale.US);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        if (path.endsWith(".m3u8")) return "application/x-mpegURL";
        if (path.endsWith(".mpd")) return "application/dash+xml";
        if (path.endsWith(".ts")) return "video/mp2t";
        if (path.endsWith(".mkv")) return "video/x-matroska";
        if (path.endsWith(".webm")) return "video/webm";
        if (path.endsWith(".avi")) return "video/x-msvideo";
        return "video/mp4";
    }
}
