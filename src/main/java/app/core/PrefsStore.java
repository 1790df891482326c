/*
 * Wraps one shared preferences file that holds the login session, the profile, catalogue dates and
 * settings. A Context-built instance caches the preferences and one editor. Getters read with
 * fixed defaults, and most setters commit at once, while the panel-config setters use apply. Many
 * methods are aliases that call a single implementation, so both names read and write the same
 * key. Instances built without a Context carry holder, model-store or data-source objects instead.
 * The preference methods need the Context constructor, because the others leave prefs and editor
 * null.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * The app's settings and login session over the "APPLICATION_ID_sp_nemosofts" preferences
 * (kind 18). The same name also serves as a plain holder of loose values (kind 4, the home lists,
 * a socket or executor holder), as the keyed model store of a view-model provider, and as the
 * AES data-source factory of downloaded videos (kind 9). Object-typed fields: callers cast them.
 */
public class PrefsStore implements MediaSourceFactoryFactory {
    /**
     * Every Context-built instance opens this same file, so any instance sees values another one
     * committed.
     */
    public static final String PREFS_NAME = "APPLICATION_ID_sp_nemosofts";
    /**
     * A timestamp saved with this pattern looks like "05-03-2024 14:07:09": day-month-year, then a
     * 24-hour time.
     */
    public static final String DATE_FORMAT = "dd-MM-yyyy HH:mm:ss";
    // Models kept per store object (view-model provider role)
    public static final WeakHashMap<Object, HashMap<String, Object>> MODELS = new WeakHashMap<>();

    /**
     * Tells the roles apart. The model-store constructor always sets 3, and the others take the
     * caller's value.
     */
    public final int kind;
    public final Context context;
    // SharedPreferences under every name the callers use
    public Object prefs;
    /**
     * All four SharedPreferences fields point to the same object, so a read through any of them
     * gives the same value.
     */
    public Object preferences;
    public Object sharedPreferences;
    public Object content;
    // SharedPreferences.Editor
    public Object editor;

    // Holder role
    public Object value;
    public Object source;
    public Object target;
    public Object label;
    public Object socket;
    public Object closeState;
    public Object executor;
    public Object topMovies;
    public Object topSeries;
    public Object latestMovies;
    public Object latestSeries;
    public Object movies;
    public Object series;
    public Object movieItems;
    public Object seriesItems;
    public Object moreSeriesItems;

    // View-model provider role
    public Object store;
    public Object factory;
    public Object extras;

    // Data-source factory role (AES/CTR over a downloaded file)
    public Object cipher;
    public Object secretKey;
    public Object ivSpec;
    public Object bandwidthMeter;

    /**
     * This is the only constructor that opens the preferences and creates the one editor that all
     * setters share.
     */
    public PrefsStore(Context context, int kind) {
        this.kind = kind;
        this.context = context;
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.prefs = sp;
        this.preferences = sp;
        this.sharedPreferences = sp;
        this.content = sp;
        // One editor is reused, so edits made without a commit or apply stay pending until the
        // next save.
        this.editor = sp.edit();
    }

    public PrefsStore(int kind) {
        this.kind = kind;
        this.context = null;
    }

    /**
     * Model-store role. The store object is the key in MODELS, and factory creates the models.
     */
    public PrefsStore(Object store, Object factory, Object extras) {
        this.kind = 3;
        this.context = null;
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /**
     * Data-source role. The cipher, key, IV spec and bandwidth meter are kept as given, with no
     * preferences opened.
     */
    public PrefsStore(Object cipher, Object secretKey, Object ivSpec, Object bandwidthMeter, int kind) {
        this.kind = kind;
        this.context = null;
        this.cipher = cipher;
        this.secretKey = secretKey;
        this.ivSpec = ivSpec;
        this.bandwidthMeter = bandwidthMeter;
    }

    /** The model stored under key, created by the factory on first use. */
    @SuppressWarnings("unchecked")
    public final <T> T getOrCreate(TypeKey typeKey, String key) {
        // One global lock guards the shared map, so two threads asking for the same key get the
        // same model.
        synchronized (MODELS) {
            // The map is weak on the store object, so once no one holds that object its models can
            // be collected. A null store is a valid key shared by all such instances.
            HashMap<String, Object> models = MODELS.get(this.store);
            if (models == null) {
                models = new HashMap<>();
                MODELS.put(this.store, models);
            }
            Object model = models.get(key);
            // The key alone picks the model. A second call with the same key but another type gets
            // the first model, and the cast fails at the caller.
            if (model == null) {
                // A ViewModelFactory decides how to build the model. Otherwise the class needs a
                // public or accessible no-argument constructor.
                model = this.factory instanceof ViewModelFactory
                        ? ((ViewModelFactory) this.factory).create(typeKey.javaClass)
                        : newInstance(typeKey.javaClass);
                models.put(key, model);
            }
            return (T) model;
        }
    }

    private static Object newInstance(Class cls) {
        try {
            // Any reflection failure, such as a missing constructor or an abstract class, is
            // rethrown as IllegalArgumentException with the class in the message.
            return cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create an instance of " + cls, e);
        }
    }

    public final SharedPreferences sp() {
        return (SharedPreferences) this.prefs;
    }

    public final SharedPreferences.Editor edit() {
        return (SharedPreferences.Editor) this.editor;
    }

    public final String getString(String key) {
        // A missing key reads as "", never null.
        return sp().getString(key, "");
    }

    // ---- login session ----

    public final boolean isLogged() {
        // Defaults to false, so a fresh install counts as logged out.
        return sp().getBoolean("islogged", false);
    }

    public final boolean isLoggedIn() {
        return isLogged();
    }

    /** one_ui, stream, playlist, single_stream, videos or none. */
    public final String getLoginType() {
        return sp().getString("login_type", "none");
    }

    public final String getStyle() {
        return getLoginType();
    }

    public final String getStartScreen() {
        return getLoginType();
    }

    public final void setServerType(String type) {
        // commit() writes synchronously, so a read right after sees the new type even from another
        // instance.
        edit().putString("login_type", type).commit();
    }

    public final void setLoginType(String type) {
        setServerType(type);
    }

    public final String getUsername() {
        return sp().getString("username", "");
    }

    public final String getUserName() {
        return getUsername();
    }

    public final void setUsername(String username) {
        edit().putString("username", username).commit();
    }

    public final void setUserName(String username) {
        setUsername(username);
    }

    /** The playlist login (a LoginRequest as JSON). */
    public final void setLoginDetails(String json) {
        edit().putString("login_details", json).commit();
    }

    public final String getPassword() {
        return sp().getString("password", "");
    }

    public final String getExpDate() {
        return sp().getString("exp_date", "");
    }

    /** True when the account has an expiry date to show. */
    public final boolean isExpiring() {
        // Trimming first means "  0 " is treated like "0".
        String exp = getExpDate().trim();
        // "", "0" and "null" in any letter case mean there is no expiry date to show. Any other
        // text, for example a Unix time, counts as one.
        return !exp.isEmpty() && !"0".equals(exp) && !"null".equalsIgnoreCase(exp);
    }

    /** Saves the account and server data of a login. */
    public final void setCredentials(Credentials credentials, ServerAddress server) {
        // All fields go through one editor and one commit, so a login is written as a whole.
        // Either argument may be null, and then its keys keep their old values.
        SharedPreferences.Editor e = edit();
        if (credentials != null) {
            e.putString("username", credentials.getUsername());
            e.putString("password", credentials.getPassword());
            e.putString("message", credentials.getMessage());
            e.putString("status", credentials.getStatus());
            e.putString("exp_date", credentials.getExpDate());
            e.putString("active_cons", credentials.getActiveConnections());
            e.putString("max_connections", credentials.getMaxConnections());
        }
        if (server != null) {
            e.putString("server_url", server.getHost());
            e.putString("server_port", server.getHttpPort());
            e.putString("server_https_port", server.getHttpsPort());
            e.putString("server_protocol", server.getProtocol());
        }
        e.commit();
    }

    public final void saveLogin(Credentials credentials, ServerAddress server) {
        setCredentials(credentials, server);
    }

    public final void setBaseUrl(String url) {
        edit().putString("login_base_url", url).commit();
    }

    /** The server base URL, without a trailing "/". */
    public final String getServerUrl() {
        // An explicit base URL takes priority over the server fields below.
        String base = sp().getString("login_base_url", "").trim();
        if (base.isEmpty()) {
            String host = sp().getString("server_url", "").trim();
            // With neither a base URL nor a host, the result is "", and the path methods below
            // then return "/" + path.
            if (host.isEmpty()) {
                return "";
            }
            String protocol = sp().getString("server_protocol", "http");
            String port = "https".equalsIgnoreCase(protocol)
                    ? sp().getString("server_https_port", "443") : sp().getString("server_port", "80");
            // A port saved as an empty string adds no ":" part.
            base = protocol + "://" + host + (port.isEmpty() ? "" : ":" + port);
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }

    public final String getServerUrl(String path) {
        // path is appended after one "/", so a path given with a leading slash, such as "/x",
        // gives "base//x".
        return getServerUrl() + "/" + path;
    }

    public final String getBaseUrl(String path) {
        return getServerUrl(path);
    }

    public final String buildApiUrl(String path) {
        return getServerUrl(path);
    }

    public final String buildServerUrl(String path) {
        return getServerUrl(path);
    }

    public final String getUrl(String path) {
        return getServerUrl(path);
    }

    public final String getApiUrl(String path) {
        return getServerUrl(path);
    }

    /** The first server of the panel's list, or "" when there is none. */
    public final String getDefaultDns() {
        // The server list table depends on the login type. Any type other than "stream" uses the
        // XUI table.
        String table = "stream".equals(getLoginType()) ? "tbl_dns_stream" : "tbl_dns_xui";
        StreamDatabase db = new StreamDatabase(this.context);
        ArrayList list;
        try {
            // The database is closed in finally even if the query throws. The exception still
            // reaches the caller.
            list = db.getDnsList(table);
        } finally {
            db.close();
        }
        // Only the first row is used. An empty table gives "".
        return list.isEmpty() ? "" : ((DnsEntry) list.get(0)).getBase();
    }

    public final String getIptvAccountId() {
        return sp().getString("iptv_account_id", "");
    }

    public final void setValidationCode(String code) {
        edit().putString("validation_code", code).commit();
    }

    // ---- local profile (users table) ----

    public final String getCurrentUserId() {
        // "0" means no active profile. clearActiveUser writes this same value back.
        return sp().getString("user_id", "0");
    }

    public final String getUserId() {
        return getCurrentUserId();
    }

    public final String getActiveUserId() {
        return getCurrentUserId();
    }

    public final void clearActiveUser() {
        // The profile and the login flag are reset in one commit, so no reader sees one changed
        // without the other.
        edit().putString("user_id", "0").putBoolean("islogged", false).commit();
    }

    // ---- catalogue dates ("dd-MM-yyyy HH:mm:ss", "" when never loaded) ----

    public final void saveDate(String key) {
        // Locale.US keeps the digits ASCII whatever the device language is, so a saved date always
        // uses DATE_FORMAT's pattern.
        edit().putString(key, new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date())).commit();
    }

    public final void saveUpdateDate(String key) {
        saveDate(key);
    }

    public final void markUpdated(String key) {
        saveDate(key);
    }

    public final void clearDate(String key) {
        // "" marks the catalogue as never loaded, the same as a key that was never saved.
        edit().putString(key, "").commit();
    }

    public final void removeUpdateDate(String key) {
        clearDate(key);
    }

    public final void removeDate(String key) {
        clearDate(key);
    }

    public final void resetDate(String key) {
        clearDate(key);
    }

    public final void clearUpdated(String key) {
        clearDate(key);
    }

    public final String getDate(String key) {
        return getString(key);
    }

    public final String getTimestamp(String key) {
        return getString(key);
    }

    // ---- settings ----

    /** Live stream format index (0 ts, 1 m3u8 ...). */
    public final void saveFormat(int format) {
        // Stored as an int index. The saved format is the one at that position in the caller's
        // list.
        edit().putInt("live_format", format).commit();
    }

    public final void setStreamFormat(int format) {
        saveFormat(format);
    }

    /** 12-hour clock for programme times. */
    public final Boolean getTimeFormat() {
        // Boxed return. The stored default is false, so the unboxing aliases below never see null.
        return sp().getBoolean("is_time_format", false);
    }

    public final boolean isTwelveHour() {
        // These aliases all read the same is_time_format flag.
        return getTimeFormat();
    }

    public final boolean isEpgOptionEnabled() {
        return getTimeFormat();
    }

    public final boolean isOptionEnabled() {
        return getTimeFormat();
    }

    public final boolean isEnabled() {
        return getTimeFormat();
    }

    public final String getUserAgent() {
        return sp().getString("user_agent", "");
    }

    public final String getCustomAgent() {
        return getUserAgent();
    }

    public final boolean isDownloadEnabled() {
        // Downloads are on unless a value has been saved.
        return sp().getBoolean("is_download", true);
    }

    public final Boolean isRadioEnabled() {
        // Each login family has its own radio switch, and both default to off.
        return "stream".equals(getLoginType())
                ? sp().getBoolean("is_stream_radio", false) : sp().getBoolean("is_xui_radio", false);
    }

    public final Boolean isShimmerEnabled() {
        // Loading placeholders are on unless turned off.
        return sp().getBoolean("is_shimmering", true);
    }

    /** The child-lock PIN; "" when no lock is set. */
    public final String getAll() {
        // An empty result means no lock, which is why the parental dialog hides the current-PIN
        // field then.
        return sp().getString("adult_password", "");
    }

    public final void setAdultPassword(String pin) {
        edit().putString("adult_password", pin).commit();
    }

    // ---- panel config (config.php) ----

    public final void saveAppDetails(String email, String author, String contact, String website, String description, String developedBy) {
        // apply() saves asynchronously. The values are visible to readers at once, but the disk
        // write may finish later.
        edit().putString("app_email", email)
                .putString("app_author", author)
                .putString("app_contact", contact)
                .putString("app_website", website)
                .putString("app_description", description)
                .putString("app_developed_by", developedBy)
                .apply();
    }

    public final void saveSupportSettings(boolean enabled, String message, String whatsapp, String buttonText, String link, String qrUrl) {
        edit().putBoolean("support_enabled", enabled)
                .putString("support_message", message)
                .putString("support_whatsapp", whatsapp)
                .putString("support_button_text", buttonText)
                .putString("support_link", link)
                .putString("support_qr_url", qrUrl)
                .apply();
    }

    public final void setHomeAdsMode(String mode) {
        // Saved with apply, like the other panel-config values, so these methods don't block the
        // caller.
        edit().putString("home_ads_mode", mode).apply();
    }

    public final void setMaintenance(boolean maintenance) {
        edit().putBoolean("is_maintenance", maintenance).apply();
    }

    /** Whether the panel sent server lists for the XUI and stream logins. */
    public final void setServerFlags(boolean xuiDns, boolean streamDns) {
        // Both flags are written in one apply, so they change together.
        edit().putBoolean("is_xui_dns", xuiDns).putBoolean("is_stream_dns", streamDns).apply();
    }
}
