// Stand-in for the Xtream-style IPTV server the app plays from (test scope), part of StubServer.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/** player_api.php, get.php (M3U), streaming/timeshift.php, stream paths, images, TMDB images and .ovpn files. */
public final class Iptv {
    final StubServer server;
    final JSONObject data;

    Iptv(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    void handle(HttpExchange ex, String path, Map<String, String> p) throws Exception {
        if (path.equals("/player_api.php")) {
            StubServer.send(ex, 200, "application/json", playerApi(p));
        } else if (path.equals("/get.php")) {
            String m3u = m3u(p);
            StubServer.send(ex, m3u == null ? 401 : 200, "audio/x-mpegurl", m3u == null ? "" : m3u);
        } else if (path.equals("/streaming/timeshift.php")) {
            timeshift(ex, p);
        } else if (path.startsWith("/images/")) {
            StubServer.send(ex, 200, "image/png", png(path));
        } else if (path.startsWith("/vpn/")) {
            String ovpn = ovpn(path);
            StubServer.send(ex, ovpn == null ? 404 : 200, "application/x-openvpn-profile", ovpn == null ? "Not found" : ovpn);
        } else if (path.startsWith("/tmdb/")) {
            JSONObject images = tmdbImages(path);
            StubServer.send(ex, images == null ? 404 : 200, "application/json", images == null
                    ? new JSONObject().put("success", false).put("status_code", 34).toString() : images.toString());
        } else {
            stream(ex, path.split("/"));
        }
    }

    // ---- player_api.php ----

    /** Without an action: user_info and server_info; with one: the list or object it names. */
    public String playerApi(Map<String, String> p) throws Exception {
        JSONObject account = server.account(p.get("username"), p.get("password"));
        if (account == null) {
            return new JSONObject().put("user_info", new JSONObject().put("auth", 0)).toString();
        }
        String action = p.getOrDefault("action", "");
        if (action.isEmpty()) {
            return new JSONObject().put("user_info", server.userInfo(account)).put("server_info", server.serverInfo()).toString();
        }
        if (!"Active".equals(StubServer.status(account))) {
            return "[]";
        }
        String category = p.get("category_id");
        switch (action) {
            case "get_live_categories": return categories("live").toString();
            case "get_vod_categories": return categories("vod").toString();
            case "get_series_categories": return categories("series").toString();
            case "get_live_streams": return liveStreams(category).toString();
            case "get_vod_streams": return vodStreams(category).toString();
            case "get_series": return series(category).toString();
            case "get_vod_info": return vodInfo(p.get("vod_id")).toString();
            case "get_series_info": return seriesInfo(p.get("series_id")).toString();
            case "get_short_epg": return epg(p.get("stream_id"), parseInt(p.get("limit"), 4), false).toString();
            case "get_simple_data_table": return epg(p.get("stream_id"), 0, true).toString();
            default: return "[]";
        }
    }

    JSONArray categories(String kind) throws Exception {
        JSONArray in = data.getJSONObject("categories").getJSONArray(kind);
        JSONArray out = new JSONArray();
        for (int i = 0; i < in.length(); i++) {
            JSONObject c = in.getJSONObject(i);
            out.put(new JSONObject().put("category_id", c.getString("category_id"))
                    .put("category_name", c.getString("category_name")).put("parent_id", 0));
        }
        return out;
    }

    String adult(String kind, String categoryId) throws Exception {
        JSONArray in = data.getJSONObject("categories").getJSONArray(kind);
        for (int i = 0; i < in.length(); i++) {
            if (in.getJSONObject(i).getString("category_id").equals(categoryId)) {
                return in.getJSONObject(i).optBoolean("adult") ? "1" : "0";
            }
        }
        return "0";
    }

    /** The items of data[key] in the category (all when category is null or empty). */
    List<JSONObject> items(String key, String category) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        JSONArray in = data.getJSONArray(key);
        for (int i = 0; i < in.length(); i++) {
            JSONObject item = in.getJSONObject(i);
            if (category == null || category.isEmpty() || item.getString("category_id").equals(category)) {
                out.add(item);
            }
        }
        return out;
    }

    JSONObject find(String key, String idKey, String id) throws Exception {
        for (JSONObject item : items(key, null)) {
            if (item.getString(idKey).equals(id)) {
                return item;
            }
        }
        return null;
    }

    JSONArray liveStreams(String category) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject s : items("live", category)) {
            out.put(new JSONObject().put("num", out.length() + 1).put("name", s.getString("name"))
                    .put("stream_type", s.optString("stream_type", "live")).put("stream_id", s.getInt("stream_id"))
                    .put("stream_icon", s.optString("stream_icon")).put("epg_channel_id", s.optString("epg_channel_id"))
                    .put("added", s.optString("added")).put("is_adult", adult("live", s.getString("category_id")))
                    .put("category_id", s.getString("category_id"))
                    .put("category_ids", new JSONArray().put(Integer.parseInt(s.getString("category_id"))))
                    .put("custom_sid", "").put("tv_archive", s.optInt("tv_archive"))
                    .put("direct_source", "").put("tv_archive_duration", s.optInt("tv_archive_duration")));
        }
        return out;
    }

    JSONArray vodStreams(String category) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject m : items("vod", category)) {
            out.put(new JSONObject().put("num", out.length() + 1).put("name", m.getString("name"))
                    .put("title", m.getString("name")).put("year", m.optString("year"))
                    .put("stream_type", "movie").put("stream_id", m.getInt("stream_id"))
                    .put("stream_icon", m.optString("stream_icon")).put("rating", m.optString("rating"))
                    .put("rating_5based", fiveBased(m.optString("rating"))).put("added", m.optString("added"))
                    .put("is_adult", adult("vod", m.getString("category_id"))).put("category_id", m.getString("category_id"))
                    .put("category_ids", new JSONArray().put(Integer.parseInt(m.getString("category_id"))))
                    .put("container_extension", m.optString("container_extension"))
                    .put("custom_sid", "").put("direct_source", ""));
        }
        return out;
    }

    JSONArray series(String category) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject s : items("series", category)) {
            JSONObject o = seriesFields(s).put("num", out.length() + 1).put("title", s.getString("name"))
                    .put("year", s.optString("releaseDate").length() >= 4 ? s.optString("releaseDate").substring(0, 4) : "")
                    .put("stream_type", "series").put("series_id", s.getInt("series_id"))
                    .put("release_date", s.optString("releaseDate"))
                    .put("category_ids", new JSONArray().put(Integer.parseInt(s.getString("category_id"))));
            out.put(o);
        }
        return out;
    }

    JSONObject seriesFields(JSONObject s) throws Exception {
        return new JSONObject().put("name", s.getString("name")).put("cover", s.optString("cover"))
                .put("plot", s.optString("plot")).put("cast", s.optString("cast")).put("director", s.optString("director"))
                .put("genre", s.optString("genre")).put("releaseDate", s.optString("releaseDate"))
                .put("last_modified", s.optString("last_modified")).put("rating", s.optString("rating"))
                .put("rating_5based", fiveBased(s.optString("rating")))
                .put("backdrop_path", list(s.optString("backdrop"))).put("youtube_trailer", s.optString("youtube_trailer"))
                .put("episode_run_time", s.optString("episode_run_time")).put("category_id", s.getString("category_id"));
    }

    JSONObject vodInfo(String id) throws Exception {
        JSONObject m = find("vod", "stream_id", id);
        if (m == null) {
            return new JSONObject();
        }
        int minutes = m.optInt("minutes");
        JSONObject info = new JSONObject().put("tmdb_id", m.optString("tmdb_id")).put("name", m.getString("name"))
                .put("o_name", m.getString("name")).put("cover_big", m.optString("stream_icon"))
                .put("movie_image", m.optString("stream_icon")).put("release_date", m.optString("release_date"))
                .put("releasedate", m.optString("release_date")).put("episode_run_time", String.valueOf(minutes))
                .put("youtube_trailer", m.optString("youtube_trailer")).put("director", m.optString("director"))
                .put("actors", m.optString("cast")).put("cast", m.optString("cast"))
                .put("description", m.optString("plot")).put("plot", m.optString("plot"))
                .put("genre", m.optString("genre")).put("backdrop_path", list(m.optString("backdrop")))
                .put("duration_secs", minutes * 60).put("duration", duration(minutes)).put("rating", m.optString("rating"));
        JSONObject movie = new JSONObject().put("stream_id", m.getInt("stream_id")).put("name", m.getString("name"))
                .put("added", m.optString("added")).put("category_id", m.getString("category_id"))
                .put("container_extension", m.optString("container_extension")).put("custom_sid", "").put("direct_source", "");
        return new JSONObject().put("info", info).put("movie_data", movie);
    }

    JSONObject seriesInfo(String id) throws Exception {
        JSONObject s = find("series", "series_id", id);
        if (s == null) {
            return new JSONObject();
        }
        JSONArray seasons = new JSONArray();
        JSONObject episodes = new JSONObject();
        JSONObject in = s.getJSONObject("seasons");
        for (Iterator<String> it = in.keys(); it.hasNext(); ) {
            String season = it.next();
            JSONArray list = in.getJSONArray(season);
            seasons.put(new JSONObject().put("season_number", Integer.parseInt(season)).put("name", "Temporada " + season)
                    .put("episode_count", list.length()).put("cover", s.optString("cover")).put("air_date", s.optString("releaseDate")));
            JSONArray out = new JSONArray();
            for (int i = 0; i < list.length(); i++) {
                JSONObject e = list.getJSONObject(i);
                int minutes = e.optInt("minutes");
                out.put(new JSONObject().put("id", String.valueOf(e.getInt("id"))).put("episode_num", e.optInt("episode_num"))
                        .put("title", e.getString("title")).put("container_extension", e.optString("container_extension"))
                        .put("info", new JSONObject().put("movie_image", s.optString("cover")).put("plot", e.optString("plot"))
                                .put("duration_secs", minutes * 60).put("duration", duration(minutes)).put("rating", e.optString("rating"))
                                .put("releasedate", s.optString("releaseDate")))
                        .put("custom_sid", "").put("added", s.optString("last_modified")).put("season", Integer.parseInt(season))
                        .put("direct_source", ""));
            }
            episodes.put(season, out);
        }
        return new JSONObject().put("seasons", seasons).put("info", seriesFields(s)).put("episodes", episodes);
    }

    /**
     * EPG of a channel, made by repeating its programmes from yesterday's midnight for three days.
     * Short EPG: the current and next `limit` programmes; data table: all, with has_archive.
     */
    JSONObject epg(String streamId, int limit, boolean table) throws Exception {
        JSONArray out = new JSONArray();
        JSONObject channel = find("live", "stream_id", streamId);
        JSONArray programmes = data.getJSONObject("epg").optJSONArray(String.valueOf(streamId));
        if (channel != null && programmes != null && programmes.length() > 0) {
            long now = System.currentTimeMillis() / 1000;
            long archiveFrom = now - channel.optInt("tv_archive_duration") * 86400L;
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.add(Calendar.DAY_OF_MONTH, -1);
            long start = day.getTimeInMillis() / 1000;
            long end = start + 3 * 86400L;
            for (int i = 0; start < end; i++) {
                JSONObject prog = programmes.getJSONObject(i % programmes.length());
                long stop = start + prog.optInt("minutes", 60) * 60L;
                if (table || (stop > now && (limit <= 0 || out.length() < limit))) {
                    JSONObject o = new JSONObject().put("id", String.valueOf(Integer.parseInt(streamId) * 10000 + i))
                            .put("epg_id", "1").put("title", b64(prog.getString("title"))).put("lang", "pt")
                            .put("start", date(start)).put("end", date(stop))
                            .put("description", b64(prog.optString("description"))).put("channel_id", channel.optString("epg_channel_id"))
                            .put("start_timestamp", String.valueOf(start)).put("stop_timestamp", String.valueOf(stop))
                            .put("stream_id", streamId);
                    if (table) {
                        o.put("now_playing", start <= now && now < stop ? 1 : 0)
                                .put("has_archive", channel.optInt("tv_archive") == 1 && stop <= now && start >= archiveFrom ? 1 : 0);
                    }
                    out.put(o);
                }
                start = stop;
            }
        }
        return new JSONObject().put("epg_listings", out);
    }

    // ---- TMDB images ----

    /** /tmdb/movie/<tmdb_id>/images: the movie's backdrop and poster by file name, or null for an unknown id. */
    JSONObject tmdbImages(String path) throws Exception {
        String[] parts = path.split("/");
        JSONObject m = parts.length == 5 && parts[2].equals("movie") && parts[4].equals("images") && !parts[3].isEmpty()
                ? find("vod", "tmdb_id", parts[3]) : null;
        if (m == null) {
            return null;
        }
        JSONArray backdrops = new JSONArray();
        JSONArray posters = new JSONArray();
        if (!m.optString("backdrop").isEmpty()) {
            backdrops.put(tmdbImage(m.getString("backdrop"), 1280, 720));
        }
        if (!m.optString("stream_icon").isEmpty()) {
            posters.put(tmdbImage(m.getString("stream_icon"), 500, 750));
        }
        // TMDB's images response also carries the movie id and a logos list; this stub returns
        // only backdrops and posters.
        return new JSONObject().put("backdrops", backdrops).put("posters", posters);
    }

    /**
     * Width and height are fixed per kind here, while TMDB reports each image's real dimensions
     * and adds fields such as aspect_ratio and vote_average.
     */
    static JSONObject tmdbImage(String url, int width, int height) throws Exception {
        return new JSONObject().put("file_path", url.substring(url.lastIndexOf('/'))).put("width", width).put("height", height);
    }

    // ---- OpenVPN ----

    /** /vpn/<name>.ovpn: an OpenVPN client configuration for the named server of data.json, or null. */
    String ovpn(String path) throws Exception {
        String name = path.substring(5).replace(".ovpn", "");
        JSONArray list = data.getJSONArray("vpn");
        for (int i = 0; i < list.length(); i++) {
            JSONObject v = list.getJSONObject(i);
            if (v.getString("name").equals(name)) {
                return "client\ndev tun\nproto " + v.getString("proto") + "\nremote " + v.getString("remote") + " "
                        + v.getInt("port") + "\nauth-user-pass\nnobind\n";
            }
        }
        return null;
    }

    // ---- M3U, streams, catch-up, images ----

    /** get.php: the account's M3U (live, movies, episodes), or null when refused. */
    String m3u(Map<String, String> p) throws Exception {
        JSONObject account = server.account(p.get("username"), p.get("password"));
        if (account == null || !"Active".equals(StubServer.status(account))) {
            return null;
        }
        String auth = account.getString("username") + "/" + account.getString("password") + "/";
        String liveExt = "m3u8".equals(p.get("output")) || "hls".equals(p.get("output")) ? "m3u8" : "ts";
        StringBuilder sb = new StringBuilder("#EXTM3U\n");
        for (JSONObject s : items("live", null)) {
            entry(sb, s.optString("epg_channel_id"), s.getString("name"), s.optString("stream_icon"),
                    categoryName("live", s.getString("category_id")), server.baseUrl + "/live/" + auth + s.getInt("stream_id") + "." + liveExt);
        }
        for (JSONObject m : items("vod", null)) {
            entry(sb, "", m.getString("name"), m.optString("stream_icon"), categoryName("vod", m.getString("category_id")),
                    server.baseUrl + "/movie/" + auth + m.getInt("stream_id") + "." + m.optString("container_extension"));
        }
        for (JSONObject s : items("series", null)) {
            JSONObject seasons = s.getJSONObject("seasons");
            for (Iterator<String> it = seasons.keys(); it.hasNext(); ) {
                JSONArray list = seasons.getJSONArray(it.next());
                for (int i = 0; i < list.length(); i++) {
                    JSONObject e = list.getJSONObject(i);
                    entry(sb, "", e.getString("title"), s.optString("cover"), categoryName("series", s.getString("category_id")),
                            server.baseUrl + "/series/" + auth + e.getInt("id") + "." + e.optString("container_extension"));
                }
            }
        }
        return sb.toString();
    }

    static void entry(StringBuilder sb, String tvgId, String name, String logo, String group, String url) {
        sb.append("#EXTINF:-1 tvg-id=\"").append(tvgId).append("\" tvg-name=\"").append(name)
                .append("\" tvg-logo=\"").append(logo).append("\" group-title=\"").append(group).append("\",")
                .append(name).append('\n').append(url).append('\n');
    }

    String categoryName(String kind, String id) throws Exception {
        JSONArray in = data.getJSONObject("categories").getJSONArray(kind);
        for (int i = 0; i < in.length(); i++) {
            if (in.getJSONObject(i).getString("category_id").equals(id)) {
                return in.getJSONObject(i).getString("category_name");
            }
        }
        return "";
    }

    /** /live|movie|series/user/pass/id.ext, or /user/pass/id.ext for live. */
    void stream(HttpExchange ex, String[] parts) throws Exception {
        int n = parts.length;
        String kind = n == 5 ? parts[1] : n == 4 ? "live" : "";
        if (!kind.equals("live") && !kind.equals("movie") && !kind.equals("series")) {
            StubServer.send(ex, 404, "text/plain", "Not found");
            return;
        }
        JSONObject account = server.account(parts[n - 3], parts[n - 2]);
        if (account == null || !"Active".equals(StubServer.status(account))) {
            StubServer.send(ex, 401, "text/plain", "");
            return;
        }
        String file = parts[n - 1];
        String id = file.contains(".") ? file.substring(0, file.indexOf('.')) : file;
        String ext = file.contains(".") ? file.substring(file.indexOf('.') + 1) : "ts";
        JSONObject item;
        if (kind.equals("live")) {
            item = find("live", "stream_id", id);
            if (item != null && !account.getJSONArray("formats").toString().contains("\"" + ext + "\"")) {
                StubServer.send(ex, 403, "text/plain", "Formato não permitido");
                return;
            }
        } else if (kind.equals("movie")) {
            item = find("vod", "stream_id", id);
        } else {
            item = episode(id);
        }
        if (item == null) {
            StubServer.send(ex, 404, "text/plain", "Not found");
            return;
        }
        if (item.has("minutes")) {
            // The length of a movie or an episode, which the player reads as the media's duration.
            ex.getResponseHeaders().set("X-Content-Duration", String.valueOf(item.getInt("minutes") * 60));
        }
        media(ex, ext, id);
    }

    /** The episode with this id, or null. */
    JSONObject episode(String id) throws Exception {
        for (JSONObject s : items("series", null)) {
            JSONObject seasons = s.getJSONObject("seasons");
            for (Iterator<String> it = seasons.keys(); it.hasNext(); ) {
                JSONArray list = seasons.getJSONArray(it.next());
                for (int i = 0; i < list.length(); i++) {
                    if (String.valueOf(list.getJSONObject(i).getInt("id")).equals(id)) {
                        return list.getJSONObject(i);
                    }
                }
            }
        }
        return null;
    }

    /** streaming/timeshift.php: a recording of an archived channel inside its archive window. */
    void timeshift(HttpExchange ex, Map<String, String> p) throws Exception {
        JSONObject account = server.account(p.get("username"), p.get("password"));
        if (account == null || !"Active".equals(StubServer.status(account))) {
            StubServer.send(ex, 401, "text/plain", "");
            return;
        }
        JSONObject channel = find("live", "stream_id", p.getOrDefault("stream", ""));
        long start;
        try {
            String raw = p.getOrDefault("start", "");
            start = new SimpleDateFormat(raw.length() > 16 ? "yyyy-MM-dd:HH:mm:ss" : "yyyy-MM-dd:HH:mm").parse(raw).getTime() / 1000;
        } catch (Exception e) {
            start = -1;
        }
        long now = System.currentTimeMillis() / 1000;
        if (channel == null || channel.optInt("tv_archive") != 1 || start < now - channel.optInt("tv_archive_duration") * 86400L
                || start > now || parseInt(p.get("duration"), 0) <= 0) {
            StubServer.send(ex, 404, "text/plain", "Not found");
            return;
        }
        ex.getResponseHeaders().set("X-Content-Duration", String.valueOf(parseInt(p.get("duration"), 0) * 60));
        media(ex, "ts", p.get("stream"));
    }

    /** A few bytes of the container the extension names. */
    static void media(HttpExchange ex, String ext, String id) throws Exception {
        // Each request gets the same few fixed bytes for its extension, with only the m3u8
        // playlist naming the id, where a real IPTV server streams the item's actual media.
        switch (ext) {
            case "m3u8":
                StubServer.send(ex, 200, "application/vnd.apple.mpegurl",
                        "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:10.0,\n" + id + ".ts\n");
                return;
            case "mp4":
                StubServer.send(ex, 200, "video/mp4", new byte[]{0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0});
                return;
            case "mkv":
                StubServer.send(ex, 200, "video/x-matroska", new byte[]{0x1A, 0x45, (byte) 0xDF, (byte) 0xA3, (byte) 0x80});
                return;
            default:
                byte[] packet = new byte[188];
                java.util.Arrays.fill(packet, (byte) 0xFF);
                packet[0] = 0x47;
                packet[1] = 0x1F;
                packet[3] = 0x10;
                StubServer.send(ex, 200, "video/mp2t", packet);
        }
    }

    /** An 8x8 PNG in a colour taken from the path. */
    static byte[] png(String path) throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0xFFFFFF;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- small helpers ----

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    static JSONArray list(String value) {
        return value.isEmpty() ? new JSONArray() : new JSONArray().put(value);
    }

    static String fiveBased(String rating) {
        try {
            return String.valueOf(Math.round(Double.parseDouble(rating) * 5) / 10.0);
        } catch (Exception e) {
            return "0";
        }
    }

    static String duration(int minutes) {
        return String.format("%02d:%02d:00", minutes / 60, minutes % 60);
    }

    static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return fallback;
        }
    }
}
