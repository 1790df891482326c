// Stand-in for the nemosofts library YouTubeUtils (video id from a YouTube link).
package androidx.nemosofts.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class YouTubeUtils {

    private static final Pattern ID = Pattern.compile(
            "(?:v=|youtu\\.be/|/embed/|/shorts/|/v/)([A-Za-z0-9_-]{11})");

    private YouTubeUtils() {
    }

    /** The 11-character id in a watch, short, embed or youtu.be link; a bare id as it is; else null. */
    public static String getVideoId(String url) {
        if (url == null) {
            return null;
        }
        Matcher m = ID.matcher(url);
        if (m.find()) {
            return m.group(1);
        }
        return url.matches("[A-Za-z0-9_-]{11}") ? url : null;
    }
}
