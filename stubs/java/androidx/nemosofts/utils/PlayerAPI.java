// Stand-in for the nemosofts library PlayerAPI (Xtream-style player_api and stream URLs).
package androidx.nemosofts.utils;

import android.net.Uri;

public final class PlayerAPI {

    private PlayerAPI() {
    }

    /** {@code url?username=..&password=..&action=..} for a player_api.php URL. */
    public static String getData(String url, String username, String password, String action) {
        return url + (url.contains("?") ? "&" : "?")
                + "username=" + Uri.encode(username)
                + "&password=" + Uri.encode(password)
                + "&action=" + Uri.encode(action);
    }

    public static String getMovieURL(String server, String username, String password, String id, String extension) {
        return streamUrl(server, "movie", username, password, id, extension);
    }

    public static String getEpisodeURL(String server, String username, String password, String id, String extension) {
        return streamUrl(server, "series", username, password, id, extension);
    }

    // server/kind/user/password/id.extension; the server may end with "/" and the extension start with "."
    private static String streamUrl(String server, String kind, String username, String password, String id, String extension) {
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        String ext = extension == null ? "" : extension.startsWith(".") ? extension.substring(1) : extension;
        return base + "/" + kind + "/" + username + "/" + password + "/" + id + (ext.isEmpty() ? "" : "." + ext);
    }
}
