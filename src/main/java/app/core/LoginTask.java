/*
 * Splits a login into two steps. createData does the network work and returns "1", "0" or
 * "blocked". handleData then passes that code, with the credentials, server address, allowed
 * formats and base URL that were collected, to the LoginListener. A URL that is not one of the
 * configured service URLs is checked against its own player API and then registered as a device;
 * otherwise the central login endpoint decides and names the stream server. createData,
 * authenticate and registerDevice fill the fields as side effects, so handleData must run after
 * createData. Anything a failed path didn't fill stays null or empty.
 */
package app.core;

import solvedex.vibeone.utils.security.NativeConfig;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LoginTask extends ReceiverHelper {
    /**
     * JSON text of allowed_output_formats from the last accepted response; it stays empty when the
     * key is absent.
     */
    public String allowedFormats;
    public String baseUrl;
    public final LoginListener listener;
    public final String rawUrl;
    public final RequestContext requestContext;
    /**
     * Once true, registerDevice returns "1" without sending a request.
     */
    public boolean registered;
    public ServerAddress serverInfo;
    public Credentials userInfo;

    public static String normalizeUrl(String url) {
        if (url == null) {
            url = "";
        }
        String normalized = url.trim().replace(" ", "");
        if (normalized.isEmpty()) {
            return "";
        }
        if (!normalized.startsWith("http://") && !normalized.startsWith("https://")) {
            normalized = "http://".concat(normalized);
        }
        while (normalized.endsWith("/")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        if (normalized.endsWith("/player_api.php")) {
            normalized = normalized.substring(0, normalized.length() - 15);
        }
        return normalized;
    }

    /**
     * Chooses the URL for streams. It builds one from server_info and returns it, or returns base
     * when server_info is null, has no url, throws while being read, or yields the same URL as
     * base.
     */
    public static String resolveServerUrl(JSONObject serverInfo, String base) {
        String resolvedUrl = "";
        if (serverInfo != null) {
            try {
                // An empty server_protocol is treated like a missing one and becomes http.
                String protocol = serverInfo.optString("server_protocol", "http");
                if (protocol.isEmpty()) {
                    protocol = "http";
                }
                String host = serverInfo.optString("url", "").trim();
                if (!host.isEmpty()) {
                    String port = "https".equalsIgnoreCase(protocol) ? serverInfo.optString("https_port", "443") : serverInfo.optString("port", "80");
                    boolean isHttp = "http".equalsIgnoreCase(protocol);
                    // default ports are left out of the URL
                    boolean defaultPort = (isHttp && "80".equals(port)) || ("https".equalsIgnoreCase(protocol) && "443".equals(port));
                    StringBuilder sb = new StringBuilder();
                    sb.append(protocol);
                    sb.append("://");
                    sb.append(host);
                    sb.append(defaultPort ? "" : ":" + port);
                    // Normalized so that it compares with base in the same form; createData passes
                    // base already normalized.
                    resolvedUrl = normalizeUrl(sb.toString());
                }
            } catch (Exception e) {
                return base;
            }
        }
        if (resolvedUrl.isEmpty() || resolvedUrl.equals(base)) {
            return base;
        }
        try {
            String host = resolvedUrl.replaceAll("^https?://", "").split(":")[0].split("/")[0];
            // private and local hosts keep the given base URL
            if (!host.startsWith("") && !host.startsWith("10.") && !host.equals("localhost") && !host.equals("")) {
                try {
                    // For a 172.x host, a second octet from 16 to 31 keeps base. If the octet is
                    // not a number, the exception is ignored and the resolved URL is returned.
                    if (host.startsWith("172.")) {
                        String[] parts = host.split("\\.");
                        if (parts.length >= 2) {
                            int second = Integer.parseInt(parts[1]);
                            if (second >= 16 && second <= 31) {
                                return base;
                            }
                        }
                    }
                } catch (Exception e) {
                }
                return resolvedUrl;
            }
            return base;
        } catch (Exception e) {
            return base;
        }
    }

    /**
     * Splits a base URL into the JSON keys that ServerAddress is built from: url, port, https_port
     * and server_protocol. Returns null for null or blank input or for any exception.
     */
    public static JSONObject buildServerInfo(String base) {
        try {
            if (base != null) {
                if (!base.trim().isEmpty()) {
                    String host = base.trim().replace(" ", "");
                    String protocol = "http";
                    // Only lowercase scheme prefixes are recognized; with no prefix the protocol
                    // stays http.
                    if (host.startsWith("https://")) {
                        host = host.substring(8);
                        protocol = "https";
                    } else if (host.startsWith("http://")) {
                        host = host.substring(7);
                    }
                    if (host.contains("/")) {
                        host = host.substring(0, host.indexOf("/"));
                    }
                    boolean isHttps = protocol.equals("https");
                    String port = isHttps ? "443" : "80";
                    String httpsPort = "443";
                    if (host.contains(":")) {
                        String[] parts = host.split(":", 2);
                        host = parts[0];
                        if (parts.length > 1 && !parts[1].isEmpty()) {
                            if (protocol.equals("https")) {
                                httpsPort = parts[1];
                            } else {
                                port = parts[1];
                            }
                        }
                    }
                    JSONObject result = new JSONObject();
                    result.put("", true);
                    result.put("url", host);
                    result.put("port", port);
                    result.put("https_port", httpsPort);
                    result.put("server_protocol", protocol);
                    return result;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    public LoginTask(LoginListener loginListener, String url, RequestContext requestContext) {
        this.allowedFormats = "";
        this.baseUrl = "";
        this.registered = false;
        this.listener = loginListener;
        this.requestContext = requestContext;
        // rawUrl is trimmed and null becomes empty; an empty URL sends createData straight to the
        // central login.
        this.rawUrl = url != null ? url.trim() : "";
    }

    @Override // app.core.ReceiverHelper
    public final Object createData() {
        String url = this.rawUrl;
        try {
            if (url != null && !url.trim().isEmpty()) {
                String normalizedUrl = normalizeUrl(url);
                String nativeUrl = normalizeUrl(NativeConfig.baseUrl());
                String apiUrl = normalizeUrl(ApiConfig.API_URL);
                // a custom server URL is checked directly against its player API
                if (!normalizedUrl.equals(nativeUrl) && !normalizedUrl.equals(apiUrl) && !normalizedUrl.contains("/api")) {
                    // baseUrl is set before authenticate runs, so the listener receives it even
                    // when authentication fails.
                    this.baseUrl = normalizeUrl(url) + "/";
                    // Device registration runs only after the custom server accepts the account,
                    // and its "1", "0" or "blocked" becomes the result.
                    if ("1".equals(authenticate(url))) {
                        return registerDevice();
                    }
                    return "0";
                }
            }
            // Any exception while fetching or parsing here falls to the catch at the end and gives
            // "0".
            String response = PlayerUtils.fetchContent(ApiConfig.API_URL + "/login.php", this.requestContext);
            JSONObject root = new JSONObject(response);
            // success counts when it is boolean true or the string "1"; optBoolean also accepts
            // the string "true".
            if (!root.optBoolean("success", false) && !"1".equals(root.optString("success"))) {
                // A refused login is reported as "blocked" only when isBlockedResponse matches;
                // otherwise it is "0".
                if (isBlockedResponse(root)) {
                    return "blocked";
                }
                return "0";
            }
            JSONObject user = root.optJSONObject("user_info");
            // Falls back to a user object when user_info is absent; with neither object the result
            // is "0".
            if (user == null) {
                user = root.optJSONObject("user");
            }
            if (user != null) {
                JSONObject xtream = root.optJSONObject("xtream");
                String username = user.optString("username", "");
                String password = user.optString("password", "");
                // The message falls back to the top-level message when the user object has none.
                String message = user.optString("message", root.optString("message", ""));
                String status = user.optString("status", "Active");
                String expDate = user.optString("exp_date", "0");
                String activeConnections = user.optString("active_cons", "0");
                String maxConnections = user.optString("max_connections", "1");
                Object formats = user.opt("allowed_output_formats");
                // A JSON array is kept as its JSON text, for example ["ts"]; any other non-null
                // value is kept in its string form; an absent key leaves the previous value.
                if (formats instanceof JSONArray) {
                    this.allowedFormats = formats.toString();
                } else if (formats != null) {
                    this.allowedFormats = String.valueOf(formats);
                }
                this.userInfo = new Credentials(username, password, message, status, expDate, activeConnections, maxConnections);
                // The stream server's base URL comes from xtream.base_url, and otherwise from
                // matched_server.base_url.
                String serverBaseUrl = xtream != null ? xtream.optString("base_url", "") : "";
                if (serverBaseUrl == null || serverBaseUrl.trim().isEmpty()) {
                    JSONObject matchedServer = root.optJSONObject("matched_server");
                    if (matchedServer != null) {
                        serverBaseUrl = matchedServer.optString("base_url", "");
                    }
                }
                JSONObject serverJson = null;
                if (serverBaseUrl != null && !serverBaseUrl.trim().isEmpty()) {
                    this.baseUrl = normalizeUrl(serverBaseUrl) + "/";
                    // server_info still replaces the host when it resolves to a different URL;
                    // otherwise the normalized base is used.
                    serverJson = buildServerInfo(resolveServerUrl(root.optJSONObject("server_info"), normalizeUrl(serverBaseUrl)));
                }
                // With no base URL the raw server_info object is used as it is. If there is none,
                // the result is "0" even though userInfo is already set.
                if (serverJson == null) {
                    serverJson = root.optJSONObject("server_info");
                }
                if (serverJson != null) {
                    // Missing keys get the defaults 80, 443 and http.
                    this.serverInfo = new ServerAddress(serverJson.optBoolean("", true), serverJson.optString("url", ""), serverJson.optString("port", "80"), serverJson.optString("https_port", "443"), serverJson.optString("server_protocol", "http"));
                    return "1";
                }
            }
            return "0";
        } catch (Exception e) {
            return "0";
        }
    }

    @Override // app.core.ReceiverHelper
    public final void handleData(Object data) {
        // data is the String code returned by createData; userInfo and serverInfo are still null
        // when no path set them.
        this.listener.onLoginResult((String) data, this.userInfo, this.serverInfo, this.allowedFormats, this.baseUrl);
    }

    /**
     * Queries base/player_api.php. It accepts the account when user_info.auth is "1", "true" in
     * any case, or empty, and status is empty or "active", ignoring case and surrounding spaces.
     * On success it fills allowedFormats, userInfo and serverInfo and returns "1". Every other
     * case, including any exception, returns "0".
     */
    public final String authenticate(String base) {
        try {
            String normalizedUrl = normalizeUrl(base);
            String response = PlayerUtils.fetchContent(normalizedUrl + "/player_api.php", this.requestContext);
            if (response != null && !response.trim().isEmpty()) {
                JSONObject root = new JSONObject(response);
                JSONObject user = root.optJSONObject("user_info");
                if (user != null) {
                    String auth = user.optString("auth", "");
                    String status = user.optString("status", "Active");
                    // an empty auth value or status counts as authorized
                    if (("1".equals(auth) || "true".equalsIgnoreCase(auth) || auth.isEmpty()) && (status == null || status.trim().isEmpty() || "active".equalsIgnoreCase(status.trim()))) {
                        Object formats = user.opt("allowed_output_formats");
                        if (formats instanceof JSONArray) {
                            this.allowedFormats = formats.toString();
                        } else if (formats != null) {
                            this.allowedFormats = String.valueOf(formats);
                        }
                        // The message defaults to "Autorizado"; the other defaults match the ones
                        // in createData.
                        this.userInfo = new Credentials(user.optString("username", ""), user.optString("password", ""), user.optString("message", "Autorizado"), user.optString("status", "Active"), user.optString("exp_date", "0"), user.optString("active_cons", "0"), user.optString("max_connections", "1"));
                        // The normalized request URL is the fallback, so the address points at the
                        // queried host unless server_info resolves somewhere else.
                        JSONObject serverJson = buildServerInfo(resolveServerUrl(root.optJSONObject("server_info"), normalizedUrl));
                        if (serverJson != null) {
                            this.serverInfo = new ServerAddress(serverJson.optBoolean("", true), serverJson.optString("url", ""), serverJson.optString("port", "80"), serverJson.optString("https_port", "443"), serverJson.optString("server_protocol", "http"));
                            return "1";
                        }
                    }
                }
            }
            return "0";
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Calls the central device_register endpoint and turns its JSON into a code. A blocked
     * response gives "blocked" even if success is set. success true or "1" gives "1". An empty
     * reply, any other JSON or an exception gives "0".
     */
    public final String registerDevice() {
        if (this.registered) {
            return "1";
        }
        try {
            String response = PlayerUtils.fetchContent(ApiConfig.API_URL + "/device_register.php", this.requestContext);
            if (response != null && !response.trim().isEmpty()) {
                JSONObject root = new JSONObject(response);
                if (isBlockedResponse(root)) {
                    return "blocked";
                }
                if (root.optBoolean("success", false)) {
                    return "1";
                }
                if ("1".equals(root.optString("success", ""))) {
                    return "1";
                }
            }
            return "0";
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Treats a response as blocked when error_code is device_blocked or profile_blocked, or when
     * device_status or status is blocked. These checks are trimmed and ignore case. It is also
     * blocked when the lowercased message contains "bloqueado" or "device blocked".
     */
    public static boolean isBlockedResponse(JSONObject root) {
        String errorCode = root.optString("error_code", "").trim();
        String deviceStatus = root.optString("device_status", "").trim();
        String status = root.optString("status", "").trim();
        String message = root.optString("message", "").trim().toLowerCase();
        return "device_blocked".equalsIgnoreCase(errorCode) || "profile_blocked".equalsIgnoreCase(errorCode) || "blocked".equalsIgnoreCase(deviceStatus) || "blocked".equalsIgnoreCase(status) || message.contains("dispositivo bloqueado") || message.contains("device blocked") || message.contains("bloqueado");
    }

    @Override // app.core.ReceiverHelper
    public final void onPause() {
        // Pausing only notifies the listener through onDismiss.
        this.listener.onDismiss();
    }
}
