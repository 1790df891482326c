// Stand-in for the app's panel and its IPTV server (test scope), answering from stubs/server/data.json.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One HTTP server that plays both parts. The panel answers at the root and under /panel
 * (config.php, login.php, device_register.php, device_status.php, device_profiles.php, ads.php,
 * jogos.php, and the trial methods at / or /panel); the IPTV server answers player_api.php,
 * get.php, streaming/timeshift.php, /live, /movie, /series and /images; TMDB images under /tmdb;
 * OpenVPN configurations under /vpn.
 */
public final class StubServer {
    public final String baseUrl;
    public final int port;
    public final JSONObject data;
    /** device_code -> device (status, profiles); starts from the data file, changed by register. */
    public final Map<String, JSONObject> devices = new ConcurrentHashMap<>();
    /** trial user name -> account user name. */
    public final Map<String, String> trials = new ConcurrentHashMap<>();
    public final Iptv iptv;
    /** Expiry dates count from here, so they stay the same while the server runs. */
    public final long startedAt = System.currentTimeMillis() / 1000;

    /** Starts a fresh server on a free loopback port and returns its base URL. */
    public static String start() throws Exception {
        return new StubServer(0).baseUrl;
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in servers at " + server.baseUrl + " (panel: " + server.baseUrl + "/panel)");
        Thread.currentThread().join();
    }

    public StubServer(int port) throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.port = http.getAddress().getPort();
        this.baseUrl = "http://127.0.0.1:" + this.port;
        this.data = new JSONObject(new String(Files.readAllBytes(dataFile().toPath()), StandardCharsets.UTF_8)
                .replace("{base}", baseUrl));
        JSONArray list = data.getJSONArray("devices");
        for (int i = 0; i < list.length(); i++) {
            devices.put(list.getJSONObject(i).getString("device_code"), list.getJSONObject(i));
        }
        this.iptv = new Iptv(this);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** stubs/server/data.json from the working directory, else found from the class location. */
    static File dataFile() {
        File file = new File("stubs/server/data.json");
        if (file.isFile()) {
            return file;
        }
        try {
            File classes = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return new File(classes.getParentFile().getParentFile(), "stubs/server/data.json");
        } catch (Exception e) {
            return file;
        }
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = params(ex);
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/panel")) {
                path = path.substring(6);
            }
            switch (path) {
                case "": case "/": case "/index.php": case "/api.php":
                    send(ex, 200, "application/json", panelMethod(p).toString());
                    return;
                case "/config.php":
                    send(ex, 200, "application/json", config().toString());
                    return;
                case "/login.php":
                    send(ex, 200, "application/json", login(p).toString());
                    return;
                case "/device_register.php":
                    send(ex, 200, "application/json", register(p).toString());
                    return;
                case "/device_status.php":
                    send(ex, 200, "application/json", deviceStatus(p).toString());
                    return;
                case "/device_profiles.php":
                    send(ex, 200, "application/json", deviceProfiles(p).toString());
                    return;
                case "/ads.php":
                    send(ex, 200, "application/json", new JSONObject().put("items", data.getJSONArray("home_ads")).toString());
                    return;
                case "/jogos.php":
                    send(ex, 200, "text/html", gamesPage());
                    return;
                default:
                    iptv.handle(ex, path, p);
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    // ---- panel ----

    public JSONObject config() throws Exception {
        JSONObject app = new JSONObject(data.getJSONObject("app").toString());
        app.put("xui_dns", data.getJSONArray("dns"));
        return new JSONObject().put("success", true).put("app", app);
    }

    /** login.php: automatic device login (auto_device_login) or manual login (username, password). */
    public JSONObject login(Map<String, String> p) throws Exception {
        String code = p.getOrDefault("device_code", "");
        JSONObject device = devices.get(code);
        if (device != null && "blocked".equals(device.optString("status"))) {
            return blocked();
        }
        JSONObject account;
        if ("1".equals(p.get("auto_device_login"))) {
            if (device == null || "removed".equals(device.optString("status"))) {
                return notFound();
            }
            account = null;
            JSONArray profiles = device.getJSONArray("profiles");
            for (int i = 0; i < profiles.length() && account == null; i++) {
                JSONObject profile = profiles.getJSONObject(i);
                JSONObject candidate = account(profile.optString("username"), profile.optString("password"));
                if (candidate != null && "Active".equals(status(candidate))) {
                    account = candidate;
                }
            }
            if (account == null) {
                return fail("no_active_profile", "Nenhum perfil ativo para este dispositivo.");
            }
        } else {
            account = account(p.get("username"), p.get("password"));
            if (account == null) {
                return fail("invalid_credentials", "Usuário ou senha inválidos.");
            }
            if (!"Active".equals(status(account))) {
                boolean expired = "Expired".equals(status(account));
                return fail(expired ? "account_expired" : "account_disabled", expired ? "Conta expirada." : "Conta suspensa.");
            }
            if (!code.isEmpty()) {
                addProfile(code, account, p.getOrDefault("dns", account.getString("server")));
            }
        }
        return new JSONObject().put("success", true).put("message", "Login realizado.")
                .put("user_info", userInfo(account))
                .put("xtream", new JSONObject().put("base_url", account.getString("server")))
                .put("server_info", serverInfo());
    }

    /** device_register.php: records the device (and the login it came with) unless it is blocked. */
    public JSONObject register(Map<String, String> p) throws Exception {
        String code = p.getOrDefault("device_code", "");
        JSONObject device = devices.get(code);
        if (device != null && "blocked".equals(device.optString("status"))) {
            return blocked();
        }
        if (!code.isEmpty()) {
            JSONObject account = account(p.get("username"), p.get("password"));
            String dns = p.getOrDefault("dns", p.getOrDefault("server_url", account != null ? account.getString("server") : ""));
            addProfile(code, account, dns);
        }
        return new JSONObject().put("success", true).put("device_status", "active").put("message", "Dispositivo registrado.");
    }

    /** device_status.php: active, blocked, or removed (unknown device). */
    public JSONObject deviceStatus(Map<String, String> p) throws Exception {
        JSONObject device = devices.get(p.getOrDefault("device_code", ""));
        if (device == null || "removed".equals(device.optString("status"))) {
            return notFound();
        }
        if ("blocked".equals(device.optString("status"))) {
            return blocked();
        }
        return new JSONObject().put("success", true).put("active", true).put("status", "active")
                .put("device_status", "active").put("message", "");
    }

    /** device_profiles.php: the device's profiles, each active while its account is. */
    public JSONObject deviceProfiles(Map<String, String> p) throws Exception {
        JSONObject device = devices.get(p.getOrDefault("device_code", ""));
        if (device == null || "removed".equals(device.optString("status"))) {
            return new JSONObject().put("success", false).put("message", "Nenhum perfil encontrado para este ID.");
        }
        if ("blocked".equals(device.optString("status"))) {
            return blocked();
        }
        JSONArray out = new JSONArray();
        JSONArray profiles = device.getJSONArray("profiles");
        for (int i = 0; i < profiles.length(); i++) {
            JSONObject profile = new JSONObject(profiles.getJSONObject(i).toString());
            JSONObject account = account(profile.optString("username"), profile.optString("password"));
            profile.put("status", account != null && "Active".equals(status(account)) ? "active" : "inactive");
            out.put(profile);
        }
        return new JSONObject().put("success", true).put("message", "").put("profiles", out);
    }

    /**
     * The panel's own methods (trial). get_trial tells whether the user name already has a trial
     * (success "1"), may create one (success "2") or finds the pool empty (success "0"); any other
     * trial method hands out the user's trial account (user_type, user_name, user_password, dns_base).
     */
    public JSONObject panelMethod(Map<String, String> p) throws Exception {
        String method = p.getOrDefault("method_name", p.getOrDefault("action", ""));
        String user = p.getOrDefault("user_name", p.getOrDefault("username", ""));
        JSONObject entry = new JSONObject();
        if (!method.contains("trial") || user.isEmpty()) {
            entry.put("success", "0").put("MSG", "Requisição inválida.");
        } else if (method.equals("get_trial")) {
            if (trials.containsKey(user)) {
                entry.put("success", "1").put("MSG", "Você já possui uma conta de teste.");
            } else if (freeTrial() != null) {
                entry.put("success", "2").put("MSG", "Conta de teste disponível.");
            } else {
                entry.put("success", "0").put("MSG", "Nenhuma conta de teste disponível no momento.");
            }
        } else {
            JSONObject account = trials.containsKey(user) ? account(trials.get(user), null) : freeTrial();
            if (account == null) {
                entry.put("success", "0").put("MSG", "Nenhuma conta de teste disponível no momento.");
            } else {
                trials.put(user, account.getString("username"));
                entry.put("success", "1").put("MSG", "Conta de teste pronta.")
                        .put("user_type", "xui").put("user_name", account.getString("username"))
                        .put("user_password", account.getString("password")).put("dns_base", account.getString("server"));
            }
        }
        return new JSONObject().put("NEMOSOFTS_APP", new JSONArray().put(entry));
    }

    JSONObject freeTrial() throws Exception {
        JSONArray accounts = data.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject a = accounts.optJSONObject(i);
            if (a.optBoolean("trial") && !trials.containsValue(a.optString("username"))) {
                return a;
            }
        }
        return null;
    }

    void addProfile(String code, JSONObject account, String dns) throws Exception {
        JSONObject device = devices.get(code);
        if (device == null || "removed".equals(device.optString("status"))) {
            device = new JSONObject().put("device_code", code).put("profiles", new JSONArray());
            devices.put(code, device);
        }
        device.put("status", "active");
        if (account == null) {
            return;
        }
        JSONArray profiles = device.getJSONArray("profiles");
        for (int i = 0; i < profiles.length(); i++) {
            if (profiles.getJSONObject(i).optString("username").equals(account.getString("username"))) {
                return;
            }
        }
        profiles.put(new JSONObject().put("username", account.getString("username"))
                .put("password", account.getString("password")).put("dns", dns)
                .put("label", account.getString("username")).put("server_name", "").put("status", "active"));
    }

    static JSONObject blocked() throws Exception {
        return new JSONObject().put("success", false).put("error_code", "device_blocked").put("status", "blocked")
                .put("device_status", "blocked").put("message", "Dispositivo bloqueado pelo painel.");
    }

    static JSONObject notFound() throws Exception {
        return new JSONObject().put("success", false).put("error_code", "device_not_found")
                .put("message", "Dispositivo não encontrado.");
    }

    static JSONObject fail(String code, String message) throws Exception {
        return new JSONObject().put("success", false).put("error_code", code).put("message", message);
    }

    String gamesPage() throws Exception {
        StringBuilder sb = new StringBuilder("<html><body><h1>Jogos do dia</h1><ul>");
        JSONArray games = data.getJSONArray("games_of_the_day");
        for (int i = 0; i < games.length(); i++) {
            JSONObject g = games.getJSONObject(i);
            sb.append("<li>").append(g.optString("time")).append(" - ").append(g.optString("match"))
                    .append(" (").append(g.optString("channel")).append(")</li>");
        }
        return sb.append("</ul></body></html>").toString();
    }

    // ---- accounts (shared with the IPTV side) ----

    /** The account with this user name and password (any password when password is null). */
    public JSONObject account(String username, String password) throws Exception {
        JSONArray accounts = data.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject a = accounts.optJSONObject(i);
            if (a.optString("username").equals(username) && (password == null || a.optString("password").equals(password))) {
                return a;
            }
        }
        return null;
    }

    public long expDate(JSONObject account) {
        return startedAt + account.optLong("expires_in_days") * 86400L;
    }

    /** Active, Expired (past exp_date), or the stored status (Banned, Disabled). */
    public static String status(JSONObject account) {
        String status = account.optString("status", "Active");
        if ("Active".equals(status) && account.optLong("expires_in_days") < 0) {
            return "Expired";
        }
        return status;
    }

    public JSONObject userInfo(JSONObject a) throws Exception {
        return new JSONObject().put("username", a.getString("username")).put("password", a.getString("password"))
                .put("message", a.optString("message")).put("auth", 1).put("status", status(a))
                .put("exp_date", String.valueOf(expDate(a))).put("is_trial", a.optBoolean("trial") ? "1" : "0")
                .put("active_cons", "0").put("created_at", a.optString("created_at"))
                .put("max_connections", a.optString("max_connections", "1"))
                .put("allowed_output_formats", a.getJSONArray("formats"));
    }

    public JSONObject serverInfo() throws Exception {
        long now = System.currentTimeMillis();
        return new JSONObject().put("url", "127.0.0.1").put("port", String.valueOf(port)).put("https_port", "443")
                .put("server_protocol", "http").put("rtmp_port", "8880")
                .put("timezone", java.util.TimeZone.getDefault().getID()).put("timestamp_now", now / 1000)
                .put("time_now", Iptv.date(now / 1000));
    }

    // ---- HTTP plumbing ----

    /**
     * Query, url-encoded or multipart form fields; a "data" field holding base64 JSON (the panel's
     * encoded form) has its keys merged in as well.
     */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        decodeQuery(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (split > 0 && m.find() && m.start() < split) {
                    String value = part.substring(split + 4).replaceAll("\r\n$", "");
                    p.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else if (body.length > 0) {
            decodeQuery(new String(body, StandardCharsets.UTF_8), p);
        }
        String encoded = p.get("data");
        if (encoded != null) {
            try {
                JSONObject json = new JSONObject(new String(Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8));
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String key = it.next();
                    p.put(key, json.optString(key));
                }
            } catch (Exception ignored) {
                // not base64 JSON: the field stays as sent
            }
        }
        return p;
    }

    static void decodeQuery(String query, Map<String, String> p) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
