package app.core;

/** Last step before a panel or IPTV request is sent (PlayerUtils). */
public final class RequestHelper {

    private RequestHelper() {
    }

    /**
     * The builder already carries the URL, method and body; no signing key exists in this build,
     * so nothing is added to it.
     */
    public static void prepare(ApiHttpClient builder, String url, RequestPayload body) {
    }
}
