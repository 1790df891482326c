// Stand-in for media3 MimeTypes (shrunk API as called here).
package app.core;

public final class MimeUtil {
    // Codec-string prefix and its MIME type.
    private static final String[][] CODECS = {
            {"avc1", "video/avc"}, {"avc3", "video/avc"}, {"hev1", "video/hevc"}, {"hvc1", "video/hevc"},
            {"dvh1", "video/dolby-vision"}, {"dvhe", "video/dolby-vision"}, {"av01", "video/av01"},
            {"vp09", "video/x-vnd.on2.vp9"}, {"vp9", "video/x-vnd.on2.vp9"}, {"vp08", "video/x-vnd.on2.vp8"},
            {"vp8", "video/x-vnd.on2.vp8"}, {"mp4v", "video/mp4v-es"}, {"mp4a", "audio/mp4a-latm"},
            {"ac-3", "audio/ac3"}, {"ec-3", "audio/eac3"}, {"ac-4", "audio/ac4"}, {"opus", "audio/opus"},
            {"flac", "audio/flac"}, {"vorbis", "audio/vorbis"}, {"mp3", "audio/mpeg"}};

    // Lower case, with common aliases mapped to the standard name.
    public static String normalizeMimeType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.trim().toLowerCase(java.util.Locale.US);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }

    public static String p(String mimeType) {
        return normalizeMimeType(mimeType);
    }

    // 1 audio, 2 video, 3 text, 4 image, 5 metadata, -1 unknown.
    public static int getTrackType(String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return -1;
        }
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        if (mimeType.startsWith("text/") || mimeType.equals("application/x-subrip")
                || mimeType.equals("application/ttml+xml") || mimeType.equals("application/cea-608")) {
            return 3;
        }
        if (mimeType.startsWith("image/")) {
            return 4;
        }
        if (mimeType.equals("application/id3") || mimeType.equals("application/x-emsg")) {
            return 5;
        }
        return -1;
    }

    // The MIME type of the first video codec in a codecs string, or null.
    public static String getVideoMimeType(String codecs) {
        return firstOfKind(codecs, "video/");
    }

    // The MIME type of the first audio codec in a codecs string, or null.
    public static String getAudioMimeType(String codecs) {
        return firstOfKind(codecs, "audio/");
    }

    private static String firstOfKind(String codecs, String kind) {
        if (codecs == null) {
            return null;
        }
        for (String codec : codecs.split(",")) {
            String name = codec.trim().toLowerCase(java.util.Locale.US);
            for (String[] entry : CODECS) {
                if (name.startsWith(entry[0]) && entry[1].startsWith(kind)) {
                    return entry[1];
                }
            }
        }
        return null;
    }
}
