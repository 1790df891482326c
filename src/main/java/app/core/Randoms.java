/*
 * Static pass-throughs to PlayerUtils: each method hands its arguments on unchanged and returns
 * that call's result, with no checks of its own.
 */
package app.core;

/** Panel/server request helpers under the names the loading task and the Glossy home use. */
public final class Randoms {
    private Randoms() {
    }

    public static RequestContext buildLoginForm(String action, String username, String password) {
        return PlayerUtils.buildLoginForm(action, username, password);
    }

    /**
     * This maps to buildCredentialsForm, not buildLoginForm, and takes no action argument.
     */
    public static RequestContext buildLoginParams(String username, String password) {
        return PlayerUtils.buildCredentialsForm(username, password);
    }

    public static String fetchContent(String url, RequestContext form) {
        return PlayerUtils.fetchContent(url, form);
    }

    public static void evictConnections() {
        PlayerUtils.evictConnections();
    }

    public static String toStringOrDefault(StringBuilder sb, String defaultValue) {
        return PlayerUtils.toStringOrDefault(sb, defaultValue);
    }
}
