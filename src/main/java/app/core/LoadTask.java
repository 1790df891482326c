/*
 * Runs one of four background loads, chosen by the constructor's type code, and hands the outcome
 * to a screen: launcher configuration and package validation (0), an M3U playlist from a content
 * URI or a URL (1), series info and episodes from the player API (2), and trial account
 * credentials (3). The generic fields source, target, info, result, message and data mean
 * different things for each type. Each constructor fills them, and createData, handleData and
 * onPause cast them back inside matching switches. createData returns "1" or "0" as a status and
 * leaves its output in those fields. handleData reads that status together with the fields to
 * update the UI, and onPause shows the loading state for the same type.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.nemosofts.utils.YouTubeUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.LauncherActivity;
import solvedex.vibeone.activity.TrialAccountActivity;
import solvedex.vibeone.utils.security.NativeConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LoadTask extends ReceiverHelper {
    /**
     * Chooses the branch in createData, handleData and onPause and is fixed at construction; only
     * 0, 1 and 2 have their own cases, so 3 and any other value take the default trial-account
     * branch.
     */
    public final int type;
    /**
     * Type 0 holds the application context, type 1 the context used for content-resolver reads and
     * error strings, type 2 the EpisodeDownloader whose activity receives results, and type 3 the
     * RequestContext posted to the API.
     */
    public final Object source;
    /**
     * Type 0 holds the object whose buildRequest makes the config request, type 1 the
     * PlaylistListener, type 2 the RequestContext for player_api.php, and type 3 the
     * TrialAccountCallback.
     */
    public final Object target;
    /**
     * Type 0 holds the launcher callback, type 1 the Boolean that picks URI or URL loading, type 2
     * the parsed SeriesInfo output (left null if the response has no info object), and type 3 the
     * received dns base.
     */
    public Object info;
    /**
     * Type 0 holds the status code ("1", or "403" on rejection), type 1 the URI or URL string to
     * read, type 2 the list of SeasonItem, and type 3 the user type.
     */
    public Serializable result;
    /**
     * Type 0 holds the rejection text, type 1 the status text shown to the listener, type 2 the
     * list of EpisodeItem, and type 3 the user name.
     */
    public Serializable message;
    /**
     * Types 0 and 2 hold the PrefsStore that settings and the API URL come from, type 1 the list
     * of parsed M3uItem, and type 3 the user password.
     */
    public Object data;

    /**
     * Launcher validation. result starts as "1" so that only an explicit rejection in createData
     * makes handleData show the unauthorized dialog.
     */
    public LoadTask(LauncherActivity activity, LauncherValidationCallback callback) {
        this.type = 0;
        this.source = activity.getApplicationContext();
        this.info = callback;
        // This object's buildRequest produces the body posted to config.php in createData.
        this.target = new ChannelActionDialog(7, activity, false);
        this.data = new PrefsStore(activity, 18);
        this.result = "1";
        this.message = "OK";
    }

    /**
     * Trial account fetch. The four output fields start as empty strings and are overwritten from
     * the response entry that carries user_type.
     */
    public LoadTask(TrialAccountCallback callback, RequestContext requestContext) {
        this.type = 3;
        this.result = "";
        this.message = "";
        this.data = "";
        this.info = "";
        this.target = callback;
        this.source = requestContext;
    }

    /**
     * Series details. result and message start as empty lists that createData fills with seasons
     * and episodes, and handleData later appends both to the activity's lists.
     */
    public LoadTask(DetailsSeriesActivity activity, EpisodeDownloader downloader, RequestContext requestContext) {
        this.type = 2;
        this.result = new ArrayList();
        this.message = new ArrayList();
        this.source = downloader;
        this.target = requestContext;
        this.data = new PrefsStore(activity, 18);
    }

    /**
     * Playlist load. A bool of TRUE makes uriStr be opened through the content resolver; false or
     * null makes it be downloaded as an HTTP URL. data collects the parsed entries.
     */
    public LoadTask(Context source, Boolean bool, String uriStr, PlaylistListener mainActivity) {
        this.type = 1;
        this.data = new ArrayList();
        this.message = "";
        this.source = source;
        this.target = mainActivity;
        this.info = bool;
        this.result = uriStr;
    }

    /**
     * Does the blocking work for the current type, returns "1" on success or "0" on failure, and
     * leaves the outputs in the shared fields. Type 0 returns "1" even when the request or parsing
     * throws, after falling back to defaults.
     */
    @Override
    public final Object createData() {
        int i = this.type;
        Object obj2 = this.source;
        String str = "1";
        String str2 = "";
        switch (i) {
            case 0:
                PrefsStore prefsStore = (PrefsStore) this.data;
                Context context = (Context) obj2;
                SharedPreferences.Editor editor;
                try {
                    // The running package must equal the trimmed expected value. An empty or null
                    // expected value also fails the check, so startup stops with status 403 and a
                    // message that shows both names.
                    String expected = NativeConfig.expectedPackage();
                    String expectedPackage = expected == null ? str2 : expected.trim();
                    String currentPackage = SecurityUtils.currentPackageName(context);
                    if (expectedPackage.isEmpty() || !expectedPackage.equals(currentPackage)) {
                        this.result = "403";
                        String expectedAgain = NativeConfig.expectedPackage();
                        this.message = "Package name n\u00e3o autorizado. Esperado: "
                                + (expectedAgain != null ? expectedAgain.trim() : str2)
                                + " | Atual: " + SecurityUtils.currentPackageName(context);
                        // Returns "0", but handleData checks result for "403" before the status,
                        // so the user sees this message and not the generic server error.
                        return "0";
                    }
                    // Posts an "app_details" request to config.php; the four remaining request
                    // parameters are empty.
                    String GET_REQUEST = PlayerUtils.fetchContent(ApiConfig.API_URL + "/config.php", ((ChannelActionDialog) this.target).buildRequest("app_details", str2, str2, str2, str2));
                    // Catches a panel rejection before parsing. Without this check the response
                    // would be handled as normal config or end in the catch, so the launcher would
                    // go on with defaults instead of stopping.
                    if (isUnauthorizedResponse(GET_REQUEST)) {
                        this.result = "403";
                        String appMessage;
                        try {
                            // Shows the server's own message when it has one; a blank message or
                            // an unparseable body falls back to a fixed explanation.
                            appMessage = new JSONObject(GET_REQUEST).optString("message", str2).trim();
                            if (appMessage.isEmpty()) {
                                appMessage = "Aplicativo não autorizado pelo painel. Verifique o package name e a assinatura do APK.";
                            }
                        } catch (Exception ignored) {
                            appMessage = "Aplicativo não autorizado pelo painel. Verifique o package name e a assinatura do APK.";
                        }
                        this.message = appMessage;
                        return "0";
                    }
                    org.json.JSONObject root = new org.json.JSONObject(GET_REQUEST);
                    // Prefers an "app" object. Otherwise it uses the first element of the
                    // "details" array inside the legacy wrapper object. When neither exists, app
                    // stays null and only DNS lookup and the is_about flag follow.
                    org.json.JSONObject app = root.optJSONObject("app");
                    if (app == null) {
                        org.json.JSONObject legacy = root.optJSONObject("NEMOSOFTS_APP");
                        if (legacy != null && legacy.has("details")) {
                            JSONArray details = legacy.getJSONArray("details");
                            app = details.optJSONObject(0);
                        }
                    }
                    // Defaults are written first. This resets the flags the app branch never
                    // touches (DNS, trial, local storage) and gives every setting a value when app
                    // is null; the values read below then overwrite them.
                    applyDefaults();
                    if (app != null) {
                        String appEmail = app.optString("app_email", str2);
                        // Each nested optString picks the first key that is present, even if its
                        // value is empty. For example {"home_title":"","app_name":"X"} gives
                        // homeTitle "", which is then stored as the default title, not "X".
                        String appAuthor = app.optString("app_author", app.optString("app_name", "Vonix Player"));
                        String appContact = app.optString("support_whatsapp", app.optString("app_contact", str2));
                        String appWebsite = app.optString("app_website", str2);
                        String appDescription = app.optString("app_description", "Aplicativo reprodutor.");
                        String appDevelopedBy = app.optString("developed_by",
                                app.optString("app_developed_by", "Acme Apps"));
                        String homeTitle = app.optString("home_title",
                                app.optString("app_home_title",
                                        app.optString("oneui_title",
                                                app.optString("app_display_name",
                                                        app.optString("app_name", "Vonix Player")))));
                        String sportsUrl = app.optString("sports_page_url",
                                app.optString("sport_page_url",
                                        app.optString("jogos_dia_url",
                                                app.optString("games_day_url", str2))));
                        String adsImageUrl = app.optString("home_ads_image_url",
                                app.optString("home_ads_image",
                                        app.optString("ads_image_url",
                                                app.optString("ads_image", str2))));
                        // This default is used only when home_ads_mode is absent: tmdb_ads_enabled
                        // of "1" or "true" (any case) picks "tmdb", anything else picks "manual".
                        String defaultMode = isTrueValue(app.optString("tmdb_ads_enabled", "false")) ? "tmdb" : "manual";
                        String homeAdsMode = app.optString("home_ads_mode", defaultMode);
                        String tmdbEndpoint = app.optString("tmdb_ads_endpoint_url",
                                app.optString("tmdb_ads_endpoint", str2));
                        int tmdbIntervalDefault = 7;
                        // Defaults to 7 and is clamped to 3..30 when stored, so 1 becomes 3 and 45
                        // becomes 30.
                        int i2 = app.optInt("tmdb_ads_interval", tmdbIntervalDefault);
                        boolean showAdText = app.optBoolean("tmdb_ads_show_text", true);
                        // optBoolean accepts a real boolean or the strings "true"/"false". For any
                        // other value, such as "1", it returns the fallback, and isTrueValue("1")
                        // makes that fallback true.
                        boolean supportEnabledValue = app.optBoolean("support_enabled", isTrueValue(app.optString("support_enabled", "false")));
                        String supportMessage = app.optString("support_message", "Precisa de ajuda? Entre em contato pelo WhatsApp.");
                        // Falls back to appContact, which was itself read from support_whatsapp
                        // first and app_contact second.
                        String supportWhatsapp = app.optString("support_whatsapp", appContact);
                        String supportButtonText = app.optString("support_button_text", "Falar no WhatsApp");
                        String supportLink = app.optString("support_link", str2);
                        String supportQrUrl = app.optString("support_qr_url", str2);
                        prefsStore.saveAppDetails(appEmail, appAuthor, appContact, appWebsite, appDescription, appDevelopedBy);
                        // The PrefsStore editor is shared, and each put below is applied on its
                        // own.
                        editor = (SharedPreferences.Editor) prefsStore.editor;
                        String trimmedTitle = homeTitle == null ? str2 : homeTitle.trim();
                        // A missing, null or blank title, after trimming, is stored as the default
                        // title.
                        editor.putString("home_title", trimmedTitle.isEmpty() ? "Vonix Player" : trimmedTitle).apply();
                        editor.putString("sports_page_url", sportsUrl == null ? str2 : sportsUrl.trim()).apply();
                        editor.putString("home_ads_image_url", adsImageUrl == null ? str2 : adsImageUrl.trim()).apply();
                        prefsStore.setHomeAdsMode(homeAdsMode);
                        editor.putString("tmdb_ads_endpoint_url", tmdbEndpoint == null ? str2 : tmdbEndpoint.trim()).apply();
                        editor.putInt("tmdb_ads_interval", Math.max(3, Math.min(30, i2))).apply();
                        editor.putBoolean("tmdb_ads_show_text", showAdText).apply();
                        prefsStore.saveSupportSettings(supportEnabledValue, supportMessage, supportWhatsapp, supportButtonText, supportLink, supportQrUrl);
                        // Uses the same pattern as support_enabled: a boolean "maintenance" wins,
                        // otherwise "is_maintenance" is read as "1" or "true".
                        boolean maintenance = app.optBoolean("maintenance", isTrueValue(app.optString("is_maintenance", "false")));
                        String maintenanceMessage = app.optString("maintenance_message",
                                app.optString("app_maintenance_message",
                                        app.optString("maintenance_msg", str2)));
                        editor.putString("maintenance_message", maintenanceMessage == null ? str2 : maintenanceMessage.trim()).apply();
                        boolean forceUpdate = app.optBoolean("force_update", isTrueValue(app.optString("app_update_status", "false")));
                        prefsStore.setMaintenance(maintenance);
                        // Server flags are cleared here and set back to (true, true) only when
                        // saveDnsServers stores at least one entry.
                        prefsStore.setServerFlags(false, false);
                        editor = (SharedPreferences.Editor) prefsStore.editor;
                        // Fixes the login mode selection to xui, with every other mode off, the
                        // same as the defaults.
                        editor.putBoolean("select_xui", true);
                        editor.putBoolean("select_stream", false);
                        editor.putBoolean("select_playlist", false);
                        editor.putBoolean("select_device_id", false);
                        editor.putBoolean("select_single", false);
                        editor.putBoolean("select_activation_code", false);
                        editor.apply();
                        ApiConfig.setForceUpdate(forceUpdate);
                        // When latest_version_code is missing or at most 1, app_new_version is
                        // tried as an integer string. For example "42" gives 42, while "1.2"
                        // throws NumberFormatException and gives 1.
                        int latestVersion = app.optInt("latest_version_code", 1);
                        if (latestVersion <= 1) {
                            try {
                                if (app.has("app_new_version")) {
                                    latestVersion = Integer.parseInt(app.optString("app_new_version", "1"));
                                }
                            } catch (NumberFormatException ignored) {
                                latestVersion = 1;
                            }
                        }
                        ApiConfig.setLatestVersion(latestVersion);
                        ApiConfig.setUpdateDescription(app.optString("app_update_desc", "Nova versão disponível."));
                        ApiConfig.setUpdateUrl(app.optString("update_url", app.optString("app_redirect_url", str2)));
                        editor.putString("tmdb_key", app.optString("tmdb_key", str2)).apply();
                        // When neither theme key is present, the stored theme is kept, except that
                        // 6 to 9 map to 0. For example, a stored 7 with no keys gives 0.
                        int currentTheme = ((SharedPreferences) prefsStore.preferences).getInt("is_theme", 0);
                        int incomingTheme = app.optInt("app_theme",
                                app.optInt("is_theme", currentTheme == 6 || currentTheme == 7 || currentTheme == 8 || currentTheme == 9 ? 0 : currentTheme));
                        // Reads the first of five variant keys that is present and turns its text
                        // into 0..3 with parseThemeVariant.
                        int incomingVariant = parseThemeVariant(app.optString("theme_page",
                                app.optString("background_variation",
                                        app.optString("background_variant",
                                                app.optString("background_color_variant",
                                                        app.optString("bg_variant", "0"))))));
                        // Only themes 0 to 5 and 10 are written; any other incoming value leaves
                        // the stored theme as it is.
                        if ((incomingTheme >= 0 && incomingTheme <= 5) || incomingTheme == 10) {
                            boolean classicTheme = incomingTheme == 6 || incomingTheme == 7 || incomingTheme == 8 || incomingTheme == 9;
                            editor.putInt("is_theme", classicTheme ? 0 : incomingTheme).apply();
                        }
                        // A variant outside 0..3 (for example "5" gives 5) is ignored. A valid one
                        // is stored and sent to ThemeEngine, where any nonzero variant turns theme
                        // mode on.
                        if (incomingVariant >= 0 && incomingVariant <= 3) {
                            editor.putInt("theme_page", Math.max(0, Math.min(incomingVariant, 3))).apply();
                            ThemeEngine themeEngine = new ThemeEngine(context);
                            themeEngine.setThemeMode(incomingVariant != 0 ? true : false);
                            themeEngine.setThemePage(incomingVariant);
                        }
                        String logoUrl = app.optString("app_logo_url", app.optString("app_logo", str2));
                        String backgroundMode = app.optString("background_mode", "color");
                        String backgroundImageUrl = app.optString("background_image_url", app.optString("background_image", str2));
                        editor.putString("app_logo_url", logoUrl == null ? str2 : logoUrl).apply();
                        // Only "image", in any case, selects image mode; every other value is
                        // stored as "color".
                        editor.putString("background_mode", "image".equalsIgnoreCase(backgroundMode) ? "image" : "color").apply();
                        editor.putString("background_image_url", backgroundImageUrl != null ? backgroundImageUrl : str2).apply();
                    }
                    // Runs even when app is null, because saveDnsServers also looks in the legacy
                    // wrapper of root.
                    if (this.saveDnsServers(root, app) > 0) {
                        prefsStore.setServerFlags(true, true);
                    }
                    editor = (SharedPreferences.Editor) prefsStore.editor;
                    // Marks that configuration has been applied once. handleData reads this flag
                    // when a later load does not return "1".
                    editor.putBoolean("is_about", true);
                    editor.apply();
                    return str;
                } catch (Exception e) {
                }
                // Reached only when an exception escaped above. Defaults overwrite any partly
                // applied values, and the launcher still receives "1".
                this.applyDefaults();
                return str;
            case 1:
                try {
                    // A read failure inside loadFromUri is already turned into "0" there.
                    // Exceptions from loadFromUrl, or anything else thrown, land in the catch
                    // below.
                    return Boolean.TRUE.equals((Boolean) this.info) ? loadFromUri() : loadFromUrl();
                } catch (Exception e) {
                    // Replaces any earlier status text with the localized server error, which the
                    // listener receives together with the "0" status.
                    this.message = ((Context) obj2).getString(R.string.err_server_not_connected);
                }
                return "0";
            case 2:
                try {
                    org.json.JSONObject root = new org.json.JSONObject(PlayerUtils.fetchContent(((PrefsStore) this.data).buildApiUrl("player_api.php"), (RequestContext) this.target));
                    if (root.has("info")) {
                        org.json.JSONObject seriesInfo = root.getJSONObject("info");
                        this.info = new SeriesInfo(
                                seriesInfo.optString("name", str2),
                                seriesInfo.optString("cover", "null").replace(" ", "%20"),
                                seriesInfo.optString("plot", str2),
                                seriesInfo.optString("director", str2),
                                seriesInfo.optString("genre", str2),
                                seriesInfo.optString("releaseDate", str2),
                                seriesInfo.optString("rating", str2),
                                seriesInfo.optString("rating_5based", str2),
                                seriesInfo.optString("youtube_trailer", str2)
                        );
                    }
                    if (root.has("episodes")) {
                        org.json.JSONObject episodes = root.getJSONObject("episodes");
                        // Each key of the episodes object is a season id. One SeasonItem labelled
                        // "Temporada " plus the key is added per key, in the order the iterator
                        // returns them.
                        Iterator<String> seasons = episodes.keys();
                        while (seasons.hasNext()) {
                            String season = seasons.next();
                            if (episodes.has(season)) {
                                ((ArrayList) this.result).add(new SeasonItem("Temporada " + season, season));
                                JSONArray seasonEpisodes = episodes.getJSONArray(season);
                                for (int i2 = 0; i2 < seasonEpisodes.length(); i2++) {
                                    org.json.JSONObject episode = seasonEpisodes.getJSONObject(i2);
                                    // getString and getJSONObject throw when a field is missing,
                                    // which ends the whole load with "0". Items added before that
                                    // stay in the lists, but handleData only uses them on "1".
                                    String id = episode.getString("id");
                                    String title = episode.getString("title");
                                    String extension = episode.getString("container_extension");
                                    String episodeSeason = episode.getString("season");
                                    org.json.JSONObject episodeInfo = episode.getJSONObject("info");
                                    String plot = episodeInfo.optString("plot", str2);
                                    // Missing duration and rating default to "0"; a missing image
                                    // becomes "null", with spaces encoded.
                                    String duration = episodeInfo.optString("duration", "0");
                                    String cover = episodeInfo.optString("movie_image", "null").replace(" ", "%20");
                                    String rating = episodeInfo.optString("rating", "0");
                                    EpisodeItem item = new EpisodeItem(id, title, extension, episodeSeason, plot, duration, rating, cover);
                                    ((ArrayList) this.message).add(item);
                                }
                            }
                        }
                    }
                    return str;
                } catch (Exception e) {
                }
                return "0";
            default:
                try {
                    // Sends the request context to the API root and expects the response's wrapper
                    // array of entries.
                    String GET_REQUEST2 = PlayerUtils.fetchContent(ApiConfig.API_URL, (RequestContext) this.source);
                    JSONArray users = new org.json.JSONObject(GET_REQUEST2).getJSONArray("NEMOSOFTS_APP");
                    // If several entries carry user_type, the last one fills the four output
                    // fields.
                    for (int i3 = 0; i3 < users.length(); i3++) {
                        org.json.JSONObject userInfo = users.getJSONObject(i3);
                        if (userInfo.has("user_type")) {
                            this.result = userInfo.getString("user_type");
                            this.message = userInfo.getString("user_name");
                            this.data = userInfo.getString("user_password");
                            this.info = userInfo.getString("dns_base");
                        } else {
                            // An entry without user_type must still contain success and MSG;
                            // otherwise getString throws and the method returns "0".
                            userInfo.getString("success");
                            userInfo.getString("MSG");
                        }
                    }
                } catch (Exception e) {
                    return "0";
                }
                return str;
        }
    }

    /**
     * Writes baseline values for every setting that the type 0 branch manages and clears the
     * server, trial and local-storage flags. It expects data to hold a PrefsStore, which only the
     * type 0 and type 2 constructors provide.
     */
    public void applyDefaults() {
        PrefsStore prefsStore = (PrefsStore) this.data;
        prefsStore.saveAppDetails("", "Vonix Player", "", "", "Aplicativo reprodutor.", "Acme Apps");
        SharedPreferences.Editor editor = (SharedPreferences.Editor) prefsStore.editor;
        editor.putString("home_title", "Vonix Player").apply();
        editor.putString("sports_page_url", "").apply();
        editor.putString("home_ads_image_url", "").apply();
        prefsStore.setHomeAdsMode("manual");
        editor.putString("tmdb_ads_endpoint_url", "").apply();
        // The same 3..30 clamp as for server values; 7 stays 7.
        editor.putInt("tmdb_ads_interval", Math.max(3, Math.min(30, 7))).apply();
        editor.putBoolean("tmdb_ads_show_text", true).apply();
        prefsStore.saveSupportSettings(false, "", "", "Falar no WhatsApp", "", "");
        prefsStore.setMaintenance(false);
        // These flags are reset only here. The config branch changes the server flags only through
        // setServerFlags after DNS entries are saved.
        editor.putBoolean("is_xui_dns", false);
        editor.putBoolean("is_xui_radio", false);
        editor.putBoolean("is_stream_dns", false);
        editor.putBoolean("is_stream_radio", false);
        editor.putBoolean("is_local_storage", false);
        editor.putBoolean("is_trial", false);
        editor.putBoolean("select_xui", true);
        editor.putBoolean("select_stream", false);
        editor.putBoolean("select_playlist", false);
        editor.putBoolean("select_device_id", false);
        editor.putBoolean("select_single", false);
        editor.putBoolean("select_activation_code", false);
        editor.apply();
        ApiConfig.setForceUpdate(false);
        ApiConfig.setLatestVersion(1);
        ApiConfig.setUpdateDescription("");
        ApiConfig.setUpdateUrl("");
        // is_about is set even on the default path, so later launches can take the route used when
        // configuration was applied before.
        editor.putBoolean("is_about", true).apply();
    }

    /**
     * Returns capture group 1 of the first match, or "" when nothing matches, the pattern is
     * invalid or it has no group (group(1) then throws and is caught). For example,
     * tvg-name="(.*?)" on tvg-name="News" tvg-logo="a.png" returns News.
     */
    public static String matchRegex(String input, String regex) {
        try {
            Matcher matcher = Pattern.compile(regex).matcher(input);
            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Null, blank or non-JSON input counts as authorized. error_code "api_unauthorized", in any
     * case, is enough on its own. Otherwise success must be explicitly false, because a missing
     * value defaults to true, and the lowercased message must contain one of the five phrases. For
     * example {"success":false,"message":"Invalid package name"} returns true.
     */
    public static boolean isUnauthorizedResponse(String json) {
        try {
            if (json == null || json.trim().isEmpty()) {
                return false;
            }
            org.json.JSONObject root = new org.json.JSONObject(json);
            String errorCode = root.optString("error_code", "").trim();
            if ("api_unauthorized".equalsIgnoreCase(errorCode)) {
                return true;
            }
            String message = root.optString("message", "").trim().toLowerCase();
            return !root.optBoolean("success", true)
                    && (message.contains("unauthorized") 
                       || message.contains("invalid package") 
                       || message.contains("missing app security") 
                       || message.contains("invalid request signature") 
                       || message.contains("invalid app certificate"));
        } catch (Exception ignored) {
            return false;
        }
    }


    /**
     * Only "1" or "true" (any case) counts as true; null and every other value, "yes" included,
     * give false.
     */
    public static boolean isTrueValue(String v) {
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }

    /**
     * The first run of digits wins, so "variant 2" gives 2 and "12" gives 12, which the caller
     * then rejects as out of range. Without digits, keywords decide in this order: classic gives
     * 0, dark gives 1, grey gives 2, blue gives 3, and anything else gives 0. So "classic dark"
     * gives 0. A digit run too large for an int throws and is caught, giving 0.
     */
    public static int parseThemeVariant(String raw) {
        try {
            if (raw == null) {
                return 0;
            }
            String value = raw.trim().toLowerCase();
            if (value.isEmpty()) {
                return 0;
            }
            Matcher matcher = Pattern.compile("\\d+").matcher(value);
            if (matcher.find()) {
                return Integer.parseInt(matcher.group());
            }
            if (!value.contains("classic") && !value.contains("cl\u00e1ssico") && !value.contains("classico")) {
                if (!value.contains("escuro") && !value.contains("dark")) {
                    if (!value.contains("grey") && !value.contains("gray") && !value.contains("cinza")) {
                        if (value.contains("blue") || value.contains("azul")) {
                            return 3;
                        }
                        return 0;
                    }
                    return 2;
                }
                return 1;
            }
            return 0;
        } catch (Exception ignored) {
            return 0;
        }
    }

    @Override
    public final void handleData(Object result) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                String str = (String) result;
                LauncherValidationCallback callback = (LauncherValidationCallback) this.info;
                String str2 = (String) this.result;
                String str3 = (String) this.message;
                LauncherActivity activity = callback.activity;
                if (!activity.isFinishing()) {
                    activity.progressBar.setVisibility(View.GONE);
                    // The 403 check comes before the status check. A blank rejection message is
                    // replaced by a fixed text about the registered package name.
                    if ("403".equals(str2)) {
                        String message = str3 != null && !str3.trim().isEmpty() ? str3 : "Aplicativo não autorizado pelo painel. Verifique o package name cadastrado.";
                        activity.showError("Acesso não autorizado", message);
                    } else if (str.equals("1")) {
                        View view = activity.findViewById(R.id.theme_bg);
                        if (view != null) {
                            view.setBackgroundResource(AppUtils.getThemeBackground(activity));
                        }
                        BrandingUtils.applyBranding(activity);
                        activity.routeNextScreen();
                    } else if (HashUtil.readBoolean((SharedPreferences) activity.preferenceStore.preferences, "is_about", false, true)) {
                        activity.routeNextScreen();
                    } else {
                        activity.showError(activity.getString(R.string.err_server_error), activity.getString(R.string.err_server_not_connected));
                    }
                }
                return;
            case 1:
                String str4 = (String) result;
                PlaylistListener mainActivity = (PlaylistListener) obj;
                String str5 = (String) this.message;
                ArrayList arrayList = (ArrayList) this.data;
                // Forwards the status, the status text and the parsed items whether the load
                // succeeded or not; the listener decides what to show.
                mainActivity.onPlaylistLoaded(str4, str5, arrayList);
                return;
            case 2:
                String str6 = (String) result;
                EpisodeDownloader episodeDownloader = (EpisodeDownloader) this.source;
                SeriesInfo seriesInfo = (SeriesInfo) this.info;
                ArrayList arrayList2 = (ArrayList) this.result;
                ArrayList arrayList3 = (ArrayList) this.message;
                DetailsSeriesActivity detailsSeriesActivity = episodeDownloader.activity;
                if (!detailsSeriesActivity.isFinishing()) {
                    if (str6.equals("1")) {
                        if (seriesInfo != null) {
                            detailsSeriesActivity.findViewById(R.id.iv_feedback).setOnClickListener(new ClickHandler2(detailsSeriesActivity, seriesInfo, 23));
                            detailsSeriesActivity.tvPageTitle.setText(seriesInfo.getName());
                            // A director or genre that is null, empty or the text "null" is shown
                            // as "N/A".
                            detailsSeriesActivity.tvDirected.setText(seriesInfo.getDirector() != null && !seriesInfo.getDirector().isEmpty() && !"null".equals(seriesInfo.getDirector()) ? seriesInfo.getDirector() : "N/A");
                            detailsSeriesActivity.tvRelease.setText(seriesInfo.getReleaseDate());
                            detailsSeriesActivity.tvGenre.setText(seriesInfo.getGenre() != null && !seriesInfo.getGenre().isEmpty() && !"null".equals(seriesInfo.getGenre()) ? seriesInfo.getGenre() : "N/A");
                            detailsSeriesActivity.tvPlot.setText(seriesInfo.getPlot());

                            String crude_cover = seriesInfo.getCover();
                            // An empty cover from the API falls back to the cover the activity
                            // already had, or to "null" when it had none.
                            if (crude_cover.isEmpty()) {
                                crude_cover = detailsSeriesActivity.seriesCover == null ? "null" : detailsSeriesActivity.seriesCover;
                            }
                            // firstNonEmpty is given the activity's current value first, so values
                            // that are already set are kept, and API values only fill the gaps.
                            detailsSeriesActivity.seriesName = DetailsSeriesActivity.firstNonEmpty(detailsSeriesActivity.seriesName, seriesInfo.getName());
                            detailsSeriesActivity.seriesCover = DetailsSeriesActivity.firstNonEmpty(detailsSeriesActivity.seriesCover, crude_cover);
                            detailsSeriesActivity.seriesRating = DetailsSeriesActivity.firstNonEmpty(detailsSeriesActivity.seriesRating, seriesInfo.getRating());
                            detailsSeriesActivity.ivFav.setImageResource(detailsSeriesActivity.sqLite.isFavorite("fav_series", detailsSeriesActivity.seriesId) ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);

                            // A 342-sized variant of the cover is used for the poster. An empty
                            // result is replaced by "null", and the default drawable is shown
                            // while loading and on error.
                            String poster_url = ImageUrlUtils.sizedUrl(342, crude_cover);
                            ev1 posterRequest = gl1.f().g(poster_url.isEmpty() ? "null" : poster_url);
                            posterRequest.i(R.drawable.material_design_default);
                            posterRequest.c(R.drawable.material_design_default);
                            posterRequest.f(detailsSeriesActivity.ivSeries, null);

                            PlayerUtils.setRatingStars(seriesInfo.getRating(), detailsSeriesActivity.ivStar1, detailsSeriesActivity.ivStar2, detailsSeriesActivity.ivStar3, detailsSeriesActivity.ivStar4, detailsSeriesActivity.ivStar5);

                            // The blur background uses a 185-sized variant and is reloaded only
                            // when that URL differs from the one already shown.
                            String poster_url2 = ImageUrlUtils.sizedUrl(185, crude_cover);
                            if (!poster_url2.isEmpty() && !poster_url2.equals(detailsSeriesActivity.blurUrl)) {
                                detailsSeriesActivity.loadBlurBackground(poster_url2);
                            }

                            if (seriesInfo.getTrailer().isEmpty()) {
                                detailsSeriesActivity.findViewById(R.id.ll_play_trailer).setVisibility(View.GONE);
                            } else {
                                detailsSeriesActivity.findViewById(R.id.ll_play_trailer).setVisibility(View.VISIBLE);
                                // A trailer given as an https link is reduced to its video id; any
                                // other non-empty value is stored as it is.
                                if (seriesInfo.getTrailer().contains("https://")) {
                                    detailsSeriesActivity.unusedText = YouTubeUtils.getVideoId(seriesInfo.getTrailer());
                                } else {
                                    detailsSeriesActivity.unusedText = seriesInfo.getTrailer();
                                }
                            }
                            try {
                                // Records the series in recent history, capped by the movie_limit
                                // preference (default 20). Any failure here is swallowed so that
                                // it cannot stop the rest of the page from loading.
                                detailsSeriesActivity.sqLite.addRecent(
                                        "recent_series",
                                        new RecentSeriesItem(
                                                DetailsSeriesActivity.firstNonEmpty(detailsSeriesActivity.seriesName, seriesInfo.getName()),
                                                DetailsSeriesActivity.firstNonEmpty(detailsSeriesActivity.seriesId, ""),
                                                DetailsSeriesActivity.firstNonEmpty(detailsSeriesActivity.seriesCover, crude_cover),
                                                DetailsSeriesActivity.firstNonEmpty(detailsSeriesActivity.seriesRating, seriesInfo.getRating()),
                                                ""
                                        ),
                                        ((SharedPreferences) detailsSeriesActivity.prefs.preferences).getInt("movie_limit", 20)
                                );
                            } catch (Exception e) {
                            }
                        }
                        // addAll appends to the activity's lists and does not replace them.
                        if (!arrayList3.isEmpty()) {
                            detailsSeriesActivity.episodes.addAll(arrayList3);
                        }
                        if (!arrayList2.isEmpty()) {
                            detailsSeriesActivity.seasons.addAll(arrayList2);
                        }
                                
                        detailsSeriesActivity.pageLayout.setVisibility(View.VISIBLE);
                        detailsSeriesActivity.hideLoading();
                                
                        RecyclerView rv_seasons = detailsSeriesActivity.findViewById(R.id.rv_seasons);
                        rv_seasons.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
                        rv_seasons.setNestedScrollingEnabled(false);
                        rv_seasons.setItemAnimator(null);
                        rv_seasons.setHasFixedSize(false);
                        if (!detailsSeriesActivity.seasons.isEmpty()) {
                            rv_seasons.setAdapter(new DnsAdapter(detailsSeriesActivity, detailsSeriesActivity.seasons, new ClickHandler(detailsSeriesActivity, rv_seasons, 4)));
                                    
                            // The first season becomes the filter before refreshEpisodes, so the
                            // episode list opens on that season.
                            detailsSeriesActivity.seasonFilter = ((SeasonItem) detailsSeriesActivity.seasons.get(0)).getSeason();
                            detailsSeriesActivity.refreshEpisodes();

                            // On TV devices, focus moves to the season row so that remote
                            // navigation starts there.
                            if (DeviceUtils.isTvBox(detailsSeriesActivity)) {
                                rv_seasons.requestFocus();
                            }
                        } else {
                            Toasty.makeText(detailsSeriesActivity, detailsSeriesActivity.getResources().getString(R.string.err_no_data_found), 2);
                        }
                    } else {
                        // pageIndex counts attempts. Starting from 1, the first failure raises it
                        // to 2 and calls loadSeriesInfo again. A second failure resets it to 1,
                        // hides loading and shows the server error.
                        if (detailsSeriesActivity.pageIndex >= 2) {
                            detailsSeriesActivity.hideLoading();
                            detailsSeriesActivity.pageIndex = 1;
                            Toasty.makeText(detailsSeriesActivity, detailsSeriesActivity.getString(R.string.err_server_not_connected), 0);
                        } else {
                            detailsSeriesActivity.pageIndex++;
                            Toast.makeText(detailsSeriesActivity, "Verificando erro - "+detailsSeriesActivity.pageIndex+"/2", Toast.LENGTH_SHORT).show();
                            detailsSeriesActivity.loadSeriesInfo();
                        }
                    }
                }
                return;
            default:
                String str7 = (String) result;
                TrialAccountCallback trialAccountCallback = (TrialAccountCallback) obj;
                String str8 = (String) this.result;
                String str9 = (String) this.message;
                String str10 = (String) this.data;
                String str11 = (String) this.info;
                TrialAccountActivity context = trialAccountCallback.activity;
                // The progress dialog that onPause showed is dismissed whatever the status.
                if (!context.isFinishing()) {
                    context.progressDialog.dismiss();
                    if (str7.equals("1")) {
                        if (!NetworkUtils.isConnected(context)) {
                            Toast.makeText(context, context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                        } else {
                            WelcomeDialog combinedTextDialog = new WelcomeDialog(context, str9);
                            // Logs in with the fetched user name, password, dns base and user
                            // type. The user name is also passed to the welcome dialog, and the
                            // network check above must pass first.
                            new LoginTask(new PreparedRequest(context, combinedTextDialog, str9, str10, str11, str8), str11, PlayerUtils.buildManualLoginForm(context, str9, str10, str11)).execute();
                        }
                    } else {
                        Toasty.makeText(context, context.getString(R.string.err_server_not_connected), 0);
                    }
                }
                return;
        }
    }

    @Override
    public final void onPause() {
        switch (this.type) {
            case 0:
                LauncherActivity activity = ((LauncherValidationCallback) this.info).activity;
                activity.progressBar.setVisibility(View.VISIBLE);
                return;
            case 1:
                ArrayList data = (ArrayList) this.data;
                // Clears items from any earlier run so that a reused task does not add duplicates,
                // and then tells the listener that loading has started.
                if (!data.isEmpty()) {
                    data.clear();
                }
                ((PlaylistListener) this.target).onPlaylistLoading();
                return;
            case 2:
                DetailsSeriesActivity act = ((EpisodeDownloader) this.source).activity;
                // Depends on the shimmer_details preference, read with a default of true: either a
                // freshly inflated shimmer placeholder replaces the page, or the page stays
                // visible and the progress dialog is shown if it is not already up.
                if (HashUtil.readBoolean((SharedPreferences) act.prefs.preferences, "shimmer_details", true, true)) {
                    act.pageLayout.setVisibility(View.GONE);
                    act.shimmerLayout.setVisibility(View.VISIBLE);
                    act.shimmerLayout.removeAllViews();
                    View inflate = ((LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.shimmer_series_page, null);
                    act.shimmerLayout.addView(inflate);
                } else {
                    act.pageLayout.setVisibility(View.VISIBLE);
                    if (!act.progressDialog.isShowing()) {
                        act.progressDialog.show();
                    }
                }
                return;
            default:
                ((TrialAccountCallback) this.target).activity.progressDialog.show();
                return;
        }
    }

    /**
     * Reads the stream line by line. A line starting with #EXTINF:-1 sets the pending name, logo
     * and group, and the next line that starts with http adds one M3uItem and clears them. URL
     * lines with no pending header are skipped, and so are headers with any other duration.
     */
    public String parseM3u(BufferedReader reader) throws IOException {
        String line;
        String currentName = null;
        String currentImage = null;
        String currentGroup = null;
        ArrayList list = (ArrayList) this.data;

        while ((line = reader.readLine()) != null) {
            ThreadPoolExecutor executor = (ThreadPoolExecutor) this.executor;
            // Checked before every line: a missing, shut-down or terminated executor stops parsing
            // with "0". Items added before that stay in data.
            if (executor == null || executor.isTerminated() || executor.isShutdown()) {
                this.message = "Processing cancelled";
                return "0";
            }
            if (line.startsWith("#EXTINF:-1")) {
                // Drops the 10 characters of "#EXTINF:-1". For example, #EXTINF:-1
                // group-title="News",Channel One leaves group-title="News",Channel One.
                String content = line.substring(10).trim();

                // Extrair os detalhes
                currentName = matchRegex(content, "tvg-name=\"(.*?)\"");
                if (currentName.isEmpty()) {
                    // Without tvg-name, the name is the text after the first comma ("Channel One"
                    // in the example), or "Unknown" when there is no comma.
                    String[] split = content.split(",", 2);
                    currentName = split.length > 1 ? split[1].trim() : "Unknown";
                }
                currentImage = matchRegex(content, "tvg-logo=\"(.*?)\"");
                currentGroup = matchRegex(content, "group-title=\"([^\"]*)\"");
            } else if (line.startsWith("http") || line.startsWith("https")) {
                if (currentName != null) {
                    if (currentImage == null) {
                        currentImage = "null";
                    }

                    if (currentGroup == null) {
                        currentGroup = "Uncategorized";
                    }

                    list.add(new M3uItem(currentName, currentImage, currentGroup, line));

                    // Each URL consumes the details of its own #EXTINF line
                    currentName = null;
                    currentImage = null;
                    currentGroup = null;
                }
            }
        }
        // Reports how many items were collected, for example "Successfully loaded 250 items".
        this.message = "Successfully loaded " + list.size() + " items";
        return "1";
    }

    public String loadFromUri() {
        // Opens the URI string stored in result through the content resolver. Both the stream and
        // the reader are closed by try-with-resources.
        try (InputStream inputStream = ((Context) this.source).getContentResolver().openInputStream(Uri.parse((String) this.result))) {
            if (inputStream == null) {
                this.message = "File not found or unable to open";
                return "0";
            }

            try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                return this.parseM3u(reader);
            }
        } catch (IOException e) {
            // Only IOException is handled here. Other exceptions, such as a refused permission,
            // reach createData's catch and produce the server error text.
            this.message = "Error reading file";
            return "0";
        }
    }

    public String loadFromUrl() throws IOException {
        // Builds a request for the URL string stored in result and runs it with the shared HTTP
        // client.
        HttpClient httpClient = PlayerUtils.createHttpClient();
        pr builder = new pr();
        builder.q((String) this.result);
        PreparedRequest request = new PreparedRequest(builder);

        RealCall call = new RealCall(httpClient, request);
        try (Response response = call.execute()) {
            // A response without a successful status gives "0" with a fixed message. IOException
            // is thrown to createData, which then sets the server error text.
            if (!response.successful) {
                this.message = "HTTP request failed";
                return "0";
            }

            // Open stream to read M3U
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(response.body.byteStream()))) {
                return this.parseM3u(reader);
            }
        }
    }

    /**
     * Returns how many server entries were stored. The list is looked up in this order: "xui_dns"
     * in app, then "servers" in app, then "xui_dns" in the legacy wrapper of root. When none of
     * these has entries, it returns 0 and leaves the tables untouched.
     */
    public int saveDnsServers(org.json.JSONObject root, org.json.JSONObject app) {
        try {
            org.json.JSONArray dnsArray;
            if (app != null) {
                dnsArray = app.optJSONArray("xui_dns");
                if (dnsArray == null || dnsArray.length() == 0) {
                    dnsArray = app.optJSONArray("servers");
                }
            } else {
                dnsArray = null;
            }
            if (dnsArray == null || dnsArray.length() == 0) {
                org.json.JSONObject legacy = root.optJSONObject("NEMOSOFTS_APP");
                if (legacy == null) {
                    legacy = root.optJSONObject("NEMOSOFTS_APP");
                }
                if (legacy != null) {
                    dnsArray = legacy.optJSONArray("xui_dns");
                }
            }
            if (dnsArray == null || dnsArray.length() == 0) {
                return 0;
            }

            StreamDatabase streamDatabase = new StreamDatabase((Context) this.source);
            SQLiteDatabase db = streamDatabase.database;
            // Substitui a lista recebida do painel para não deixar servidores antigos.
            try { db.delete("tbl_dns_xui", null, null); } catch (Exception e) { }
            try { db.delete("tbl_dns_stream", null, null); } catch (Exception e) { }
            int added = 0;
            for (int i = 0; i < dnsArray.length(); i++) {
                org.json.JSONObject item = dnsArray.optJSONObject(i);
                if (item == null) continue;
                // An entry without dns_title or name gets a 1-based label, so the third entry
                // becomes "Servidor 3".
                String name = item.optString("dns_title", item.optString("name", "Servidor " + (i + 1)));
                // dns_base, base_url and url are tried in order. A present but empty dns_base
                // still wins and then causes the entry to be skipped by the blank check below.
                String base = item.optString("dns_base", item.optString("base_url", item.optString("url", "")));
                if (base == null || base.trim().isEmpty()) continue;
                DnsEntry dns = new DnsEntry(name, base.trim());
                // Each accepted entry is written to both tables with the same name and trimmed
                // base, and only these entries are counted.
                streamDatabase.insertDns("tbl_dns_xui", dns);
                streamDatabase.insertDns("tbl_dns_stream", dns);
                added++;
            }
            return added;
        } catch (Exception e) {
            // An exception after the deletes still returns 0. The tables keep only the entries
            // inserted so far, and the caller leaves the server flags off.
            return 0;
        }
    }
}
