/*
 * Static helpers for a media player screen and its server calls. They format battery, video and
 * audio details for display, send HTTP requests, build multipart login and device forms, and drive
 * small UI widgets. The static initializer creates the shared connection pool first, then the
 * shared client that uses it. fetchContent is the main request path. It POSTs a form and, for URLs
 * that isApiUrl does not match, falls back to sendRequestWithBody, which resends the same fields
 * as a GET query string. Every form builder funnels into buildFormBody.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Rational;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.nemosofts.utils.FormatUtils;
import androidx.nemosofts.utils.ThemoviedbAPI;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.UsersListActivity;
import solvedex.vibeone.utils.security.NativeConfig;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PlayerUtils {
    /**
     * This pool is shared with httpClient through createHttpClient, and evictConnections empties
     * it.
     */
    public static final Clock connectionPool;
    public static final HttpClient httpClient;
    public static final Random random;

    static {
        Random random2 = new Random();
        random = random2;
        Object companion = Clock.Companion;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        connectionPool = new Clock(8);
        // This line must run after connectionPool is assigned, because createHttpClient reads that
        // field and passes it to a not-null check.
        httpClient = createHttpClient();
    }

    /**
     * Picks a battery drawable from the status and from the level as a percentage of the scale.
     * The charging status wins whatever the level is. Example: level 45 with scale 100 gives 45.0,
     * which fails the tests below 30 and passes the test below 50, so the result is
     * ic_battery_two.
     */
    public static int getBatteryIconResource(int batteryStatus, int batteryLevel, int batteryScale) {
        // Float division keeps the fraction, so 19 of 200 gives 9.5 and the disable icon. A scale
        // of zero gives Infinity or NaN, and both fail every comparison and fall through to the
        // full icon.
        float level = (batteryLevel / (float) batteryScale) * 100;

        if (batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
            return R.drawable.ic_battery_charging;
        } else {
            if (level < 10.0f) {
                return R.drawable.ic_battery_disable;
            } else if (level < 20.0f) {
                return R.drawable.ic_battery_empty;
            } else if (level < 30.0f) {
                return R.drawable.ic_battery_one;
            } else if (level < 50.0f) {
                return R.drawable.ic_battery_two;
            } else {
                return R.drawable.ic_battery_full;
            }
        }
    }

    /**
     * Builds a multi-line label from the player's current video format, with a blank line between
     * entries. verifyApplicationThread is called before each read of the format. A null player or
     * a null video format returns the fixed placeholder text at the end.
     */
    public static String getVideoInfoText(AudioSessionHolder player, boolean splitResolution) {
        if (player != null) {
            player.verifyApplicationThread();
            if (player.videoFormat != null) {
                player.verifyApplicationThread();
                int width = player.videoFormat.width;
                player.verifyApplicationThread();
                int height = player.videoFormat.height;
                player.verifyApplicationThread();
                int bitrate = player.videoFormat.bitrate;
                player.verifyApplicationThread();
                String str = FormatUtils.formatFrameRate(player.videoFormat.frameRate);

                StringBuilder builder = new StringBuilder();
                // The quality label comes from the height alone, through
                // FormatUtils.formatVideoResolution.
                builder.append("Qualidade do vídeo: ").append(FormatUtils.formatVideoResolution(height)).append("\n\n");
                builder.append("Largura do vídeo: ").append(width).append("\n\n");
                builder.append("Altura do vídeo: ").append(height);

                // When splitResolution is true, the label stops after the height line, leaving out
                // bitrate and frame rate.
                if (splitResolution) {
                    builder.append("\n");
                } else {
                    builder.append("\n\n").append("Bitrate do vídeo: ").append(bitrate).append("\n\n");
                    builder.append("Taxa de quadros do vídeo: ").append(str).append("\n");
                }

                return builder.toString();
            }
        }
        return "Video Quality : Unknown resolution\n\nVideo Width: N/A\n\nVideo Height: N/A\n";
    }

    /**
     * Builds a label with sample rate, channel count, a readable codec name and the raw MIME type.
     * A null player or a null audio format returns the fixed placeholder text instead.
     */
    public static String getAudioInfoText(AudioSessionHolder player) {
        if (player != null) {
            player.verifyApplicationThread();
            if (player.audioFormat != null) {
                player.verifyApplicationThread();
                int sampleRate = player.audioFormat.sampleRate;
                player.verifyApplicationThread();
                int channels = player.audioFormat.channelCount;
                player.verifyApplicationThread();
                String mime = player.audioFormat.sampleMimeType;

                StringBuilder builder = new StringBuilder();
                builder.append("Taxa de amostragem do áudio: ").append(sampleRate).append("\n\n");
                builder.append("Canais de áudio: ").append(channels).append("\n\n");

                String audioType;
                // Known MIME types map to short names, and the table also covers subtitle types
                // such as text/vtt. An unlisted type is shown as its raw MIME string. A null or
                // empty type is shown as N/A.
                if (mime != null && !mime.isEmpty()) {
                    switch (mime) {
                        case "audio/ac4":
                            audioType = "AC-4";
                            break;
                        case "audio/eac3-joc":
                            audioType = "E-AC-3-JOC";
                            break;
                        case "audio/ac3":
                            audioType = "AC-3";
                            break;
                        case "audio/eac3":
                            audioType = "E-AC-3";
                            break;
                        case "audio/vnd.dts":
                            audioType = "DTS";
                            break;
                        case "audio/vnd.dts.hd;profile=lbr":
                            audioType = "DTS Express";
                            break;
                        case "audio/true-hd":
                            audioType = "TrueHD";
                            break;
                        case "audio/vnd.dts.hd":
                            audioType = "DTS-HD";
                            break;
                        case "audio/3gpp":
                            audioType = "AMR-NB";
                            break;
                        case "audio/amr-wb":
                            audioType = "AMR-WB";
                            break;
                        case "audio/flac":
                            audioType = "FLAC";
                            break;
                        case "audio/mpeg":
                            audioType = "MP3";
                            break;
                        case "audio/mha1":
                        case "audio/mhm1":
                            audioType = "MPEG-H";
                            break;
                        case "audio/alac":
                            audioType = "ALAC";
                            break;
                        case "audio/mp4a-latm":
                            audioType = "AAC";
                            break;
                        case "audio/vorbis":
                            audioType = "Vorbis";
                            break;
                        case "audio/opus":
                            audioType = "Opus";
                            break;
                        case "audio/amr":
                            audioType = "AMR";
                            break;
                        case "audio/mpeg-L2":
                            audioType = "MP2";
                            break;
                        case "audio/wav":
                            audioType = "WAV";
                            break;
                        case "audio/iamf":
                            audioType = "IAMF";
                            break;
                        case "application/pgs":
                            audioType = "PGS";
                            break;
                        case "text/vtt":
                            audioType = "VTT";
                            break;
                        case "text/x-ssa":
                            audioType = "SSA";
                            break;
                        case "application/dvbsubs":
                            audioType = "DVB";
                            break;
                        case "application/ttml+xml":
                            audioType = "TTML";
                            break;
                        case "application/x-subrip":
                            audioType = "SRT";
                            break;
                        case "application/x-quicktime-tx3g":
                            audioType = "TX3G";
                            break;
                        default:
                            audioType = mime;
                            break;
                    }
                } else {
                    audioType = "N/A";
                }

                // The raw MIME string is appended as it is, so a null value prints as the word
                // null on the last line.
                builder.append("Tipo de áudio: ").append(audioType).append("\n\nTipo MIME do áudio: ").append(mime).append("\n");
                return builder.toString();
            }
        }
        return "Audio Sample Rate: N/A\n\nAudio Channels: N/A\n\nAudio Type: N/A\n\nAudio MIME Type: N/A\n";
    }

    /**
     * Fetches the image list for a movie from the endpoint that ThemoviedbAPI gives, sending a
     * bearer token, and returns the raw response body. A null id or token, or any exception during
     * the call, returns an empty string.
     */
    public static String fetchMovieImages(String movieId, String accessToken) {
        if (movieId != null && accessToken != null) {
            // The client is built from a new HttpClientBuilder rather than the shared httpClient,
            // so createHttpClient's timeouts and pool are not set on this request.
            HttpClient client = new HttpClient(new HttpClientBuilder());

            ApiHttpClient apiClient = new ApiHttpClient();
            String url = ThemoviedbAPI.getMovieImages(movieId);
            apiClient.url(url);
            apiClient.method("GET", null);
            apiClient.header("accept", "application/json");
            apiClient.header("Authorization", "Bearer " + accessToken);

            PreparedRequest request = new PreparedRequest(apiClient);
            try {
                Response response = new RealCall(client, request).execute();
                return response.body.string();
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    /**
     * Returns the track's width-to-height ratio, swapping the two when the track is rotated 90 or
     * 270 degrees. A 1920x1080 track rotated 90 therefore gives 1080 to 1920. A null track, or a
     * width or height of zero or less, falls back to 16:9.
     */
    public static Rational getVideoAspectRatio(ErrorResponse track) {
        if (track != null && track.width > 0 && track.height > 0) {
            if (track.rotationDegrees != 90 && track.rotationDegrees != 270) {
                return new Rational(track.width, track.height);
            }
            return new Rational(track.height, track.width);
        }
        return new Rational(16, 9);
    }

    public static Boolean isAdultContent(String categoryName) {
        // categoryName must not be null. The name is lower-cased once, so the keyword checks
        // ignore case.
        String lowerCase = categoryName.toLowerCase();
        String[] adultKeywords = new String[]{
                "18+", "+18", "[18+]",
                "adults", "adult", "adulto", "adultos",
                "xxx", "pron", "porn", "porno",
                "sex", "sexo", "hot", "erot", "erót", "sensual"
        };

        // Keywords match as plain substrings anywhere in the name. For example, "Filmes Adultos"
        // lower-cases to "filmes adultos", which contains "adult" and returns true.
        for (String keyword : adultKeywords) {
            if (lowerCase.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the builder's text, or defaultValue when the text is empty or anything throws,
     * including a null builder. The version guard keeps the direct StringBuilder.isEmpty call to
     * API 35 and later. Earlier releases check emptiness through toString.
     */
    public static String toStringOrDefault(StringBuilder sb, String defaultValue) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                if (!sb.isEmpty()) {
                    return sb.toString();
                }
            } else if (!sb.toString().isEmpty()) {
                return sb.toString();
            }
            return defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Returns true only when the trimmed url parses, shares its host with the configured base URL
     * (ignoring case), and has an encoded path that starts with the base path plus "api". Example:
     * a base whose path is "/panel" yields "/panel/api", so a url path "/panel/api/login" passes
     * and "/panel/login" does not. Null, blank or unparsable input and any exception all return
     * false.
     */
    public static boolean isApiUrl(String url) {
        if (url != null) {
            if (!url.trim().isEmpty()) {
                try {
                    String trimmedUrl = url.trim();
                    WindowUtils.checkNotNullParameter(trimmedUrl, "<this>");
                    Requests httpUrl = null;
                    try {
                        RequestManager httpUrlBuilder = new RequestManager(0);
                        // A parse failure is caught and leaves httpUrl null, which makes the later
                        // check return false instead of throwing.
                        httpUrlBuilder.parse(null, trimmedUrl);
                        httpUrl = httpUrlBuilder.build();
                    } catch (IllegalArgumentException ignored) {
                    }

                    String baseUrl = NativeConfig.baseUrl();
                    // The slash added here makes a base without a trailing slash still end in
                    // "/api" rather than gluing "api" onto its last path segment.
                    if (!baseUrl.endsWith("/")) {
                        baseUrl = baseUrl + "/";
                    }
                    String apiUrl = baseUrl + "api";

                    WindowUtils.checkNotNullParameter(apiUrl, "<this>");
                    Requests apiHttpUrl = null;
                    try {
                        RequestManager httpUrlBuilder2 = new RequestManager(0);
                        httpUrlBuilder2.parse(null, apiUrl);
                        apiHttpUrl = httpUrlBuilder2.build();
                    } catch (IllegalArgumentException ignored) {
                    }

                    if (httpUrl != null && apiHttpUrl != null) {
                        if (httpUrl.host.equalsIgnoreCase(apiHttpUrl.host)) {
                            String urlPath = httpUrl.encodedPath();
                            String apiPath = apiHttpUrl.encodedPath();
                            return urlPath.startsWith(apiPath);
                        }
                    }
                    return false;
                } catch (Exception e) {
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    /** Sends the request as a GET, moving the body's fields into the query string. */
    public static String sendRequestWithBody(String url, RequestPayload requestBody, HttpClient httpClient) {
        // If the url cannot be parsed, httpUrl stays null and the method returns an empty string
        // without sending anything.
        WindowUtils.checkNotNullParameter(url, "<this>");
        Requests httpUrl = null;
        try {
            RequestManager httpUrlBuilder = new RequestManager(0);
            httpUrlBuilder.parse(null, url);
            httpUrl = httpUrlBuilder.build();
        } catch (IllegalArgumentException ignored) {
        }

        if (httpUrl != null) {
            RequestManager urlBuilder = httpUrl.newBuilder();
            // Form names and values are paired by index and percent-decoded before being added as
            // query parameters.
            if (requestBody instanceof FormBody) {
                FormBody formBody = (FormBody) requestBody;
                List names = formBody.names;
                for (int i = 0; i < names.size(); i++) {
                    String name = WindowUtils.percentDecode(0, 0, 3, (String) names.get(i));
                    String value = WindowUtils.percentDecode(0, 0, 3, (String) formBody.values.get(i));
                    urlBuilder.addQueryParameter(name, value);
                }
            } else if (requestBody instanceof RequestContext) {
                RequestContext multipartBody = (RequestContext) requestBody;
                // For multipart bodies, each part's field name comes from the name="..." token in
                // its Content-Disposition header, and its content is copied into a buffer and read
                // back as UTF-8 text. For example, form-data; name="username" becomes a username
                // query parameter. A part is skipped if it has no such header or name, or if
                // copying its content fails.
                for (SessionPair part : multipartBody.parts) {
                    PartBody rb = part.secondValue;
                    String contentDisposition = part.firstValue.get("Content-Disposition");
                    if (contentDisposition != null) {
                        Matcher matcher = Pattern.compile("name=\"([^\"]*)\"").matcher(contentDisposition);
                        if (matcher.find()) {
                            String part_name = matcher.group(1);
                            try {
                                Buffer2 buffer = new Buffer2();
                                buffer.write(rb.content, rb.byteCount);
                                urlBuilder.addQueryParameter(part_name, buffer.readUtf8());
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            }
            // The rebuilt URL carries every field, so the GET is sent with a null body.
            // RequestHelper.prepare still receives the original url and body.
            String finalUrl = urlBuilder.build().url;
            ApiHttpClient apiClient = new ApiHttpClient();
            apiClient.url(finalUrl);
            apiClient.method("GET", null);
            RequestHelper.prepare(apiClient, url, requestBody);

            PreparedRequest finalRequest = new PreparedRequest(apiClient);
            try {
                Response response = new RealCall(httpClient, finalRequest).execute();
                // The finally block closes the response whether or not reading the body succeeds.
                // An IOException from the call or from the read returns an empty string.
                try {
                    return response.body.string();
                } finally {
                    response.close();
                }
            } catch (IOException e) {
                return "";
            }
        }
        return "";
    }
    
    /**
     * Deletes the file and shows a toast only when a deletion actually happened. On API 26 and
     * later, Files.delete throws an IOException for a missing file, which the catch absorbs with
     * no toast. Older releases use File.delete and show the toast only when it returns true. A
     * null path does nothing.
     */
    public static void deleteFile(Context context, String filePath) {
        if (filePath != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Files.delete(Paths.get(filePath));
                    Toast.makeText(context, context.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
                    return;
                }

                File file = new File(filePath);
                if (file.exists() && file.delete()) {
                    Toast.makeText(context, context.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * Builds the shared client with a connect timeout of 15, read and write timeouts of 20 and 60
     * seconds, retry on connection failure, the shared connectionPool and no cache. Because this
     * method reads connectionPool, the static initializer has to assign that field first.
     */
    public static HttpClient createHttpClient() {
        Dispatcher dispatcher = new Dispatcher(2);
        synchronized (dispatcher) {
        }

        Dispatcher.setDefaults(dispatcher, null, null, null, 7);
        dispatcher.init();

        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(15L);
        builder.readTimeout(20L, unit);
        builder.writeTimeout(60L, unit);
        builder.dispatcher = dispatcher;
        builder.retryOnConnectionFailure = true;

        Clock pool = connectionPool;
        WindowUtils.checkNotNullParameter(pool, "connectionPool");
        builder.connectionPool = pool;
        builder.cache = null;
        return new HttpClient(builder);
    }

    /**
     * Puts an extension into dotted form, defaulting to ".mp4" for null or empty input. "mkv"
     * becomes ".mkv". Any input that already contains a dot, such as "tar.gz", is returned
     * unchanged.
     */
    public static String normalizeExtension(String ext) {
        if (ext == null || ext.isEmpty()) {
            return ".mp4";
        }
        if (ext.contains(".")) {
            return ext;
        }
        return "." + ext;
    }

    /**
     * Closes the shared pool's connections and swallows any exception, so a caller never sees a
     * failure from this call.
     */
    public static void evictConnections() {
        try {
            connectionPool.closeConnections();
        } catch (Exception e) {
        }
    }

    /**
     * Sends username, password and action. buildFormBody drops any of them that is null.
     */
    public static RequestContext buildLoginForm(String action, String username, String password) {
        HashMap map = new HashMap();
        map.put("username", username);
        map.put("password", password);
        map.put("action", action);
        return buildFormBody(map);
    }

    /**
     * Requests device profiles using the device code, hash and name from MetadataDecoderBase.
     */
    public static RequestContext buildDeviceProfilesForm(Context context) {
        HashMap map = new HashMap();
        map.put("device_profiles", "1");
        map.put("device_code", MetadataDecoderBase.getDeviceCode(context));
        map.put("device_hash", MetadataDecoderBase.getDeviceHash(context));
        map.put("device_name", MetadataDecoderBase.getDeviceName());
        return buildFormBody(map);
    }

    /**
     * Sends the same device identity as buildDeviceProfilesForm, but flags an automatic device
     * login instead.
     */
    public static RequestContext buildDeviceLoginForm(Context context) {
        HashMap map = new HashMap();
        map.put("auto_device_login", "1");
        map.put("device_code", MetadataDecoderBase.getDeviceCode(context));
        map.put("device_hash", MetadataDecoderBase.getDeviceHash(context));
        map.put("device_name", MetadataDecoderBase.getDeviceName());
        return buildFormBody(map);
    }

    public static RequestContext buildCredentialsForm(String username, String password) {
        HashMap map = new HashMap();
        map.put("username", username);
        map.put("password", password);
        return buildFormBody(map);
    }

    /**
     * Combines the credentials with the device identity and manual-login markers.
     */
    public static RequestContext buildManualLoginForm(Context context, String username, String password, String url) {
        HashMap map = new HashMap();
        map.put("username", username);
        map.put("password", password);
        map.put("device_code", MetadataDecoderBase.getDeviceCode(context));
        map.put("device_hash", MetadataDecoderBase.getDeviceHash(context));
        map.put("device_name", MetadataDecoderBase.getDeviceName());
        map.put("manual_login", "1");
        map.put("login_source", "manual");
        // A non-blank url is trimmed and sent under dns, server_url and preferred_dns. A null or
        // blank url leaves all three out.
        if (url != null && !url.trim().isEmpty()) {
            String trim = url.trim();
            map.put("dns", trim);
            map.put("server_url", trim);
            map.put("preferred_dns", trim);
        }
        return buildFormBody(map);
    }

    /**
     * url must not be null, because it is trimmed directly. Unlike buildManualLoginForm, a blank
     * url is still sent, as empty dns and server_url values.
     */
    public static RequestContext buildDeviceStatusFormWithDns(UsersListActivity context, String url) {
        HashMap map = new HashMap();
        map.put("device_status", "1");
        map.put("device_code", MetadataDecoderBase.getDeviceCode(context));
        map.put("device_hash", MetadataDecoderBase.getDeviceHash(context));
        map.put("device_name", MetadataDecoderBase.getDeviceName());
        String trimmed = url.trim();
        map.put("dns", trimmed);
        map.put("server_url", trimmed);
        return buildFormBody(map);
    }

    /**
     * Builds a device status form that also carries the server address when one can be found. Any
     * failure while opening or reading the preferences leaves out dns and server_url but keeps the
     * device identity fields.
     */
    public static RequestContext buildDeviceStatusForm(Context context) {
        HashMap map = new HashMap<>();
        map.put("device_status", "1");
        map.put("device_code", MetadataDecoderBase.getDeviceCode(context));
        map.put("device_hash", MetadataDecoderBase.getDeviceHash(context));
        map.put("device_name", MetadataDecoderBase.getDeviceName());

        try {
            PrefsStore session = new PrefsStore(context, 18);
            String dns = null;

            try {
                // The stored value is trimmed, and a blank one counts as absent so that the
                // default server is used.
                String stored = ((SharedPreferences) session.preferences).getString("login_base_url", "");
                if (stored != null && !stored.trim().isEmpty()) {
                    dns = stored.trim();
                }
            } catch (Exception e) {
            }
            // Fall back to the default server when no login URL is stored
            if (dns == null) {
                dns = session.getDefaultDns();
            }

            if (dns != null && !dns.trim().isEmpty()) {
                String trimmedDns = dns.trim();
                map.put("dns", trimmedDns);
                map.put("server_url", trimmedDns);
            }
        } catch (Exception ignored) {
        }

        return buildFormBody(map);
    }

    /**
     * Builds an action form with credentials plus one extra field.
     */
    public static RequestContext buildActionForm(String action, String key, String value,
                                                  String username, String password) {
        HashMap map = new HashMap();
        map.put("username", username);
        map.put("password", password);
        map.put("action", action);
        // This put runs last, so a key equal to username, password or action replaces that field.
        // For example, key "action" overrides the action argument.
        map.put(key, value);
        return buildFormBody(map);
    }

    /**
     * Builds a multipart body of type RequestContext.FORM with one form-data part per map entry.
     * Entries whose value is null are skipped. Keys and values must be Strings, or the casts fail.
     */
    public static RequestContext buildFormBody(HashMap formData) {
        Allocator builder = new Allocator(25);
        builder.setType(RequestContext.FORM);
        // HashMap iteration order is unspecified, so the parts need not follow the order in which
        // the builders inserted them.
        for (Map.Entry entry : (Set<Map.Entry>) formData.entrySet()) {
            if (entry.getValue() != null) {
                builder.addFormDataPart((String) entry.getKey(), (String) entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * Colors characters 12 through 27 red, using flag 0x21, which is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For text shorter than 28 characters setSpan throws, and
     * the plain text is returned uncolored.
     */
    public static CharSequence colorizeText(String text) {
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.setSpan(new ForegroundColorSpan(Color.RED), 12, 28, 0x21);
            return builder;
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * Fills the first N of five star views, where N is the rating rounded down and clamped to 0
     * through 5. "3.7" gives three filled stars and two outlined, "7" gives five, and "-2", empty
     * or non-numeric text gives none. A null rating leaves every view untouched.
     */
    public static void setRatingStars(String rating, ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5) {
        if (rating != null) {
            try {
                String normalizedRating = "0";
                if (!rating.isEmpty()) {
                    try {
                        float value = Float.parseFloat(rating);
                        int starValue = Math.max(0, Math.min(5, (int) Math.floor(value)));
                        normalizedRating = String.valueOf(starValue);
                    } catch (NumberFormatException ignored) {
                        normalizedRating = "0";
                    }
                }

                // The earlier clamp keeps normalizedRating between "0" and "5", so this parse
                // cannot fail.
                int stars = Integer.parseInt(normalizedRating);
                ImageView[] imageViews = new ImageView[]{img1, img2, img3, img4, img5};

                for (int i = 0; i < 5; i++) {
                    // A null view is skipped, so callers may pass fewer than five real views.
                    if (imageViews[i] != null) {
                        imageViews[i].setImageResource(i < stars ? R.drawable.ic_star : R.drawable.ic_star_border);
                    }
                }
            } catch (Exception e) {
            }
        }
    }    
    
    /**
     * POSTs the body with the shared client and returns the response text. The GET-with-query
     * route via sendRequestWithBody serves as the direct path or as the fallback for URLs that
     * isApiUrl does not match.
     */
    public static String fetchContent(String url, RequestPayload requestBody) {
        HttpClient httpClient = PlayerUtils.httpClient;
        // A url containing player_api.php, in any letter case, skips the POST entirely.
        if (url != null && url.toLowerCase().contains("player_api.php")) {
            return sendRequestWithBody(url, requestBody, httpClient);
        }

        ApiHttpClient apiClient = new ApiHttpClient();
        apiClient.url(url);
        apiClient.post(requestBody);
        RequestHelper.prepare(apiClient, url, requestBody);

        PreparedRequest finalRequest = new PreparedRequest(apiClient);
        try {
            Response response = new RealCall(httpClient, finalRequest).execute();
            try {
                if (response.body != null) {
                    String result = response.body.string();
                    // For API URLs the body is returned even when the status is unsuccessful, so a
                    // server's error body reaches the caller.
                    if (response.successful || isApiUrl(url)) {
                        return result;
                    }
                }
                // API URLs get no GET retry, so a missing body returns an empty string. Other URLs
                // retry through sendRequestWithBody when the body is missing or the status is
                // unsuccessful.
                if (isApiUrl(url)) {
                    return "";
                }
                return sendRequestWithBody(url, requestBody, httpClient);
            } finally {
                response.close();
            }
        } catch (IOException e) {
            // A failed POST follows the same split: an empty string for API URLs, a GET retry for
            // everything else.
            if (isApiUrl(url)) {
                return "";
            }
            return sendRequestWithBody(url, requestBody, httpClient);
        }
    }
}
