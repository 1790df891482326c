/*
 * Loads one catalogue kind from a player API, chosen by type: 0 for live channels, 1 for movies
 * and any other value for series. createData fetches the category list and then the item list,
 * stores both raw JSON strings and the item count in CacheStore, and returns a status code. The
 * code is "1" on success, "3" when a response was empty and "0" when an exception was caught.
 * handleData passes that code with statusMessage to the listener, and onPause resets that kind's
 * stored data and calls the listener's onComplete.
 */
package app.core;

import android.content.Context;

import androidx.nemosofts.utils.PlayerAPI;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;

public final class StreamLoadTask extends ReceiverHelper {

    public final LoadListener listener;
    public final CacheStore storage;
    /**
     * Source of the API address and login credentials used by every fetch.
     */
    public final PrefsStore api;
    /**
     * Starts empty and is set only on a failure path, so after a "1" result the listener receives
     * an empty message.
     */
    public String statusMessage = "";
    public final int type;

    /**
     * Every type value sets the three fields the same way, so type only changes behaviour in the
     * other methods.
     */
    public StreamLoadTask(Context context, LoadListener listener, int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.listener = listener;
                this.storage = new CacheStore(context);
                this.api = new PrefsStore(context, 18);
                break;
            case 2:
                this.listener = listener;
                this.storage = new CacheStore(context);
                this.api = new PrefsStore(context, 18);
                break;
            default:
                this.listener = listener;
                this.storage = new CacheStore(context);
                this.api = new PrefsStore(context, 18);
                break;
        }
    }

    @Override
    public final Object createData() {
        switch (type) {
            case 0:
                try {
                    String bodyLive;
                    // Categories are requested first; an empty result stops the load with "3"
                    // before anything is saved.
                    String catData = fetchLiveData("get_live_categories");
                    if (catData.isEmpty()) {
                        statusMessage = "No live categories found";
                        return "3";
                    }
                    // The category JSON is stored before the items are fetched, so an empty or
                    // failing item request still leaves the new category list saved.
                    storage.saveString("json_live_cat", catData);

                    bodyLive = fetchLiveData("get_live_streams");
                    if (bodyLive.isEmpty()) {
                        statusMessage = "No live found";
                        return "3";
                    }
                    // Parsing happens before saving. A body that is not a JSON array throws, lands
                    // in the catch with code "0", and leaves json_live unchanged. The saved count
                    // is the array's length.
                    JSONArray arrayLive = new JSONArray(bodyLive);
                    storage.saveInt("live_size_all", arrayLive.length());
                    storage.saveString("json_live", bodyLive);

                    // Live loading ends here without clearing any cached lists.
                    return "1";
                } catch (Exception e) {
                    statusMessage = "Error loading channel";
                    return "0";
                }
            case 1:
                try {
                    String bodyCatMovie = fetchVodData("get_vod_categories");
                    if (bodyCatMovie.isEmpty()) {
                        statusMessage = "No movie categories found";
                        return "3";
                    }
                    storage.saveString("json_movie_cat", bodyCatMovie);
                    String bodyMovie = fetchVodData("get_vod_streams");
                    if (bodyMovie.isEmpty()) {
                        statusMessage = "No movie found";
                        return "3";
                    }
                    JSONArray arrayMovies= new JSONArray(bodyMovie);
                    storage.saveInt("movie_size_all", arrayMovies.length());
                    storage.saveString("json_movie", bodyMovie);
                    // The cached lists are cleared only after both movie strings are saved. A
                    // failure in clearMovies is swallowed, so the load still reports "1".
                    CacheStore.clearLiveCatAndGet();
                    try {
                        VodCacheHelper.getInstance(storage.context).clearMovies();
                    } catch (Exception ignored) {}
                    return "1";
                } catch (Exception e) {
                    statusMessage = "Please try again";
                    return "0";
                }
            default:
                try {
                    String bodySeriesCat = fetchSeriesData("get_series_categories");
                    if (bodySeriesCat.isEmpty()) {
                        statusMessage = "No series categories found";
                        return "3";
                    }
                    storage.saveString("json_series_cat", bodySeriesCat);
                    String bodySeries = fetchSeriesData("get_series");
                    if (bodySeries.isEmpty()) {
                        statusMessage = "No series found";
                        return "3";
                    }
                    JSONArray array = new JSONArray(bodySeries);
                    storage.saveInt("series_size_all", array.length());
                    storage.saveString("json_series", bodySeries);
                    // Same clearing as in the movie branch, using clearSeries.
                    CacheStore.clearLiveCatAndGet();
                    try {
                        VodCacheHelper.getInstance(storage.context).clearSeries();
                    } catch (Exception ignored) {}
                    return "1";
                } catch (Exception e) {
                    statusMessage = "An error occurred. Please try again.";
                    return "0";
                }
        }
    }

    @Override
    public final void handleData(Object o) {
        switch (type) {
            case 0:
                // Every type reports the same way: the code string from createData plus the
                // current statusMessage.
                listener.onResult((String) o, statusMessage);
                break;
            case 1:
                listener.onResult((String) o, statusMessage);
                break;
            default:
                listener.onResult((String) o, statusMessage);
                break;
        }
    }

    @Override
    public final void onPause() {
        switch (type) {
            case 0:
                // Each type resets only its own stored data before signalling completion.
                storage.resetLive();
                listener.onComplete();
                break;
            case 1:
                storage.resetMovies();
                listener.onComplete();
                break;
            default:
                storage.resetSeries();
                listener.onComplete();
                break;
        }
    }

    /**
     * Tries the primary request first and falls back to fetchSeriesFallback only when it returns
     * an empty string. Any exception from either path, including the fallback's IOException,
     * yields "", so callers only need an isEmpty check.
     */
    public String fetchSeriesData(String APIs) {
        try {
            // The form carries the action name, such as get_series, together with the stored
            // username and password.
            String response_api = PlayerUtils.fetchContent(
                    api.getApiUrl("player_api.php"),
                    PlayerUtils.buildLoginForm(APIs, api.getUsername(), api.getPassword())
            );
            if (response_api.isEmpty()) {
                response_api = fetchSeriesFallback(APIs);
            }
            if (!response_api.isEmpty()) {
                return response_api;
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Same flow as fetchSeriesData, falling back to fetchLiveFallback.
     */
    public String fetchLiveData(String APIs) {
        try {
            String response_api = PlayerUtils.fetchContent(
                    api.getApiUrl("player_api.php"),
                    PlayerUtils.buildLoginForm(APIs, api.getUsername(), api.getPassword())
            );
            if (response_api.isEmpty()) {
                response_api = fetchLiveFallback(APIs);
            }
            if (!response_api.isEmpty()) {
                return response_api;
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Same flow as fetchSeriesData, falling back to fetchVodFallback.
     */
    public String fetchVodData(String APIs) {
        try {
            String response_api = PlayerUtils.fetchContent(
                    api.getApiUrl("player_api.php"),
                    PlayerUtils.buildLoginForm(APIs, api.getUsername(), api.getPassword())
            );
            if (response_api.isEmpty()) {
                response_api = fetchVodFallback(APIs);
            }
            if (!response_api.isEmpty()) {
                return response_api;
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Sends a GET to the URL built by PlayerAPI.getData from the API address, the stored
     * credentials and the action name, then returns the whole body as one string.
     */
    public String fetchLiveFallback(String APIs) throws IOException {
        String apiUrl = PlayerAPI.getData(api.getApiUrl("player_api.php"), api.getUsername(), api.getPassword(), APIs);
        URL url = new URL(apiUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.connect();
        try (InputStream result = conn.getInputStream();
             BufferedReader reader = new BufferedReader(new InputStreamReader(result))) {
            if (result == null) return "";
            String line;
            StringBuilder responseBuilder = new StringBuilder();
            // readLine strips line breaks and the lines are appended without separators, so a
            // two-line body "[1," and "2]" becomes "[1,2]". The reader decodes with the platform
            // default charset.
            while ((line = reader.readLine()) != null) {
                responseBuilder.append(line);
            }
            return PlayerUtils.toStringOrDefault(responseBuilder, "");
        }
    }

    /**
     * Identical to fetchLiveFallback; only the caller differs.
     */
    public String fetchVodFallback(String APIs) throws IOException {
        String apiUrl = PlayerAPI.getData(api.getApiUrl("player_api.php"), api.getUsername(), api.getPassword(), APIs);
        URL url = new URL(apiUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.connect();
        try (InputStream result = conn.getInputStream();
             BufferedReader reader = new BufferedReader(new InputStreamReader(result))) {
            if (result == null) return "";
            String line;
            StringBuilder responseBuilder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                responseBuilder.append(line);
            }
            return PlayerUtils.toStringOrDefault(responseBuilder, "");
        }
    }

    /**
     * Identical to fetchLiveFallback; only the caller differs.
     */
    public String fetchSeriesFallback(String APIs) throws IOException {
        String apiUrl = PlayerAPI.getData(api.getApiUrl("player_api.php"), api.getUsername(), api.getPassword(), APIs);
        URL url = new URL(apiUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.connect();
        try (InputStream result = conn.getInputStream();
             BufferedReader reader = new BufferedReader(new InputStreamReader(result))) {
            if (result == null) return "";
            String line;
            StringBuilder responseBuilder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                responseBuilder.append(line);
            }
            return PlayerUtils.toStringOrDefault(responseBuilder, "");
        }
    }
}
