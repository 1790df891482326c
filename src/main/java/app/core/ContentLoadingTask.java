/*
 * Runs the startup content load for the loading screen. createData picks one of three paths: a
 * full server refresh, loading only the catalogs whose saved date is empty, or reusing saved data
 * with an optional auto-update based on item counts. It returns "0", "1" or "2", and handleData
 * turns that into an error panel or a delayed opening of the next screen. Each live, movie and
 * series catalog is stored in CacheStore with its item count. PrefsStore keeps the date_tv,
 * date_movies and date_series keys, and an empty key marks that catalog as missing.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.JsonReader;
import android.view.View;

import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.InitialContentLoadingActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The work and its result handling sit in the createData and handleData overrides. fetchWithRetry
 * reads the inherited executor, and shutdownExecutor ends it after a result arrives.
 */
public final class ContentLoadingTask extends ReceiverHelper {

    /**
     * Holds the server URL, the credentials, the three catalog date keys and the auto-update
     * options, which are read through SharedPreferences.
     */
    public final PrefsStore settings;
    /**
     * Holds the downloaded JSON catalogs, their counts under live_size_all, movie_size_all and
     * series_size_all, and the update_date read by isUpdateStale.
     */
    public final CacheStore cache;
    public final LoadingHost callback;
    /**
     * When true, every catalog is cleared and downloaded again whatever its saved date.
     */
    public final boolean forceRefresh;
    public final Context appContext;

    /**
     * Both stores are built from the application context rather than from the activity itself.
     */
    public ContentLoadingTask(InitialContentLoadingActivity activity, LoadingHost callback, boolean forceRefresh) {
        this.callback = callback;
        this.forceRefresh = forceRefresh;
        this.appContext = activity.getApplicationContext();
        this.settings = new PrefsStore(appContext, 18);
        this.cache = new CacheStore(appContext);
    }

    @Override
    public final void onPause() {
        // Shows the connection stage at 2 percent on the activity held by the callback.
        callback.activity.updateProgress("Preparando biblioteca", 2, "Conectando aos dados do servidor");
        callback.activity.updateStepStates(2);
    }

    // Branches: full refresh, saved data with optional auto-update, or loading of missing catalogs
    @Override
    public final Object createData() {
        // "0" means nothing could be loaded or an exception escaped. "1" means catalogs were
        // downloaded or an auto-update ran. "2" means saved data was reused as it was. handleData
        // treats only "0" differently.
        try {
            reportProgress("Preparando biblioteca", 4, "Verificando dados salvos do usuário");
            // One missing date is enough to take the partial-loading branch instead of reusing
            // saved data.
            boolean missingBaseData = settings.getString("date_tv").isEmpty()
                    || settings.getString("date_movies").isEmpty()
                    || settings.getString("date_series").isEmpty();

            if (forceRefresh) {
                // Old data is wiped first, so a failed download leaves every catalog empty instead
                // of keeping the previous ones.
                clearOldServerData();
                boolean loaded = loadCatalogs();
                if (loaded) {
                    // A true result is checked again against the three date keys, so at least one
                    // must actually hold a date.
                    loaded = !settings.getString("date_tv").isEmpty()
                            || !settings.getString("date_movies").isEmpty()
                            || !settings.getString("date_series").isEmpty();
                }
                // The update date is saved even when nothing loaded, so isUpdateStale will not
                // trigger an auto-update until the interval passes again.
                cache.saveUpdateDate();
                if (!loaded) {
                    reportProgress("Servidor sem conteúdo", 100, "Nenhum conteúdo foi carregado do servidor.");
                    return "0";
                }
                finalizeCaches();
                reportProgress("Conteúdos carregados", 100, "Finalizando abertura do aplicativo");
                return "1";
            }

            if (!missingBaseData) {
                // Check auto-update timer
                if (isUpdateStale()) {
                    // isUpdateStale already writes a date when none exists. Saving here as well
                    // restarts the interval before the network calls begin.
                    cache.saveUpdateDate();
                    // Refresh live
                    reportProgress("Atualizando canais ao vivo", 12, "Conferindo novidades disponíveis no servidor");
                    // Each auto-update swallows its own errors, so a failed catalog keeps its
                    // saved data and the next one still runs. This branch returns "1" even if
                    // nothing changed.
                    autoUpdateLive();
                    reportProgress("Canais ao vivo prontos", 38, "Lista de canais preparada");

                    // Refresh movies
                    reportProgress("Atualizando filmes", 48, "Sincronizando lista de filmes");
                    autoUpdateMovies();
                    reportProgress("Filmes prontos", 72, "Catálogo de filmes preparado");

                    // Refresh series
                    reportProgress("Atualizando séries", 80, "Organizando temporadas e séries");
                    autoUpdateSeries();
                    reportProgress("Séries prontas", 96, "Catálogo de séries preparado");

                    finalizeCaches();
                    reportProgress("Conteúdos carregados", 100, "Finalizando abertura do aplicativo");
                    return "1";
                } else {
                    // Nothing to update, open with the saved data
                    reportProgress("Canais ao vivo prontos", 35, "Dados salvos encontrados");
                    // No download happens here, so progress steps straight through the three
                    // stages.
                    reportProgress("Filmes prontos", 70, "Dados salvos encontrados");
                    reportProgress("Séries prontas", 96, "Dados salvos encontrados");
                    finalizeCaches();
                    reportProgress("Conteúdos carregados", 100, "Finalizando abertura do aplicativo");
                    return "2";
                }
            } else {
                // Only catalogs with an empty date are fetched, so "0" here means none of the
                // missing ones could be downloaded.
                boolean loaded = loadCatalogs();
                cache.saveUpdateDate();
                // This runs even when loading failed, so catalogs saved earlier are still prepared
                // before the result is posted.
                finalizeCaches();
                reportProgress("Conteúdos carregados", 100, "Finalizando abertura do aplicativo");
                if (!loaded) {
                    return "0";
                }
            }
            return "1";
        } catch (Exception e) {
            // Any exception that reaches this point still ends the progress at 100 and yields "0".
            reportProgress("Não foi possível atualizar agora", 100, "Abrindo com os dados disponíveis");
            return "0";
        }
    }

    @Override
    public final void handleData(Object data) {
        // The cast relies on createData returning only the strings "0", "1" or "2".
        String status = (String) data;

        InitialContentLoadingActivity h = callback.activity;
        // When the activity is already finishing, only the executor is shut down and no views are
        // touched.
        if (h.isFinishing()) {
            shutdownExecutor();
            return;
        }

        // A failed load on a screen with forceFullLoad set stays on this screen and shows the
        // error panel instead of navigating on. The null checks allow layouts that lack these
        // views.
        if ("0".equals(status) && h.forceFullLoad) {
            h.updateProgress("Servidor sem conteúdo", 55, "Nenhum conteúdo foi carregado. Verifique o servidor.");
            if (h.errorView != null) {
                h.errorView.setVisibility(View.VISIBLE);
            }
            if (h.errorActions != null) {
                h.errorActions.setVisibility(View.VISIBLE);
            }
            if (h.findViewById(R.id.tv_loading_note) != null) {
                h.findViewById(R.id.tv_loading_note).setVisibility(View.GONE);
            }
        } else {
            h.updateProgress("Tudo pronto", 100, "Abrindo a tela inicial");
            h.updateStepStates(100);
            // A failed load without forceFullLoad still opens the app with whatever was saved, and
            // a toast warns the user.
            if ("0".equals(status)) {
                Toasty.makeText(h, "Alguns conteúdos não foram atualizados. Use Atualizar Lista se faltar algo.", 2);
            }
            // DelayedOpener runs on the activity's handler 750 ms after the progress reaches 100.
            h.handler.postDelayed(new DelayedOpener(h, 1), 750L);
        }
        shutdownExecutor();
    }

    /**
     * Counts top-level elements without building them. "[{...},{...}]" gives 2, while "", an
     * object, or malformed JSON gives 0. The argument must not be null.
     */
    public static int countJsonArray(String json) {
        if (json.isEmpty()) return 0;
        try (JsonReader reader = new JsonReader(new StringReader(json))) {
            int count = 0;
            reader.beginArray();
            while (reader.hasNext()) {
                reader.skipValue();
                count++;
            }
            reader.endArray();
            return count;
        } catch (IOException | IllegalStateException e) {
            return 0;
        }
    }

    /**
     * Only a quick shape test. With requireItems false, any text starting with "[" passes even if
     * the rest is malformed. So "[]" is accepted for categories but rejected for stream lists.
     */
    public static boolean isUsableJsonList(String raw, boolean requireItems) {
        if (raw == null) return false;
        String trimmed = raw.trim();
        if (trimmed.isEmpty() || !trimmed.startsWith("[")) return false;
        if (!requireItems) return true;
        return countJsonArray(trimmed) > 0;
    }

    public final void reportProgress(String title, int progress, String status) {
        // The event is not applied to the activity here. It is posted as a DeferredTask through
        // getHandler().
        ProgressEvent event = new ProgressEvent(progress, title, status, 5);
        getHandler().post(new DeferredTask(this, event, 3));
    }

    public final String fetchWithRetry(String action, boolean requireItems) {
        // Stream lists, which must hold items, get three tries, and category lists get two.
        int attempts = requireItems ? 3 : 2;
        String lastRaw = "";
        for (int attempt = 1; attempt <= attempts; attempt++) {
            ThreadPoolExecutor executor = (ThreadPoolExecutor) this.executor;
            // Retrying stops once the task's executor is missing, shut down or terminated.
            if (executor == null || executor.isTerminated() || executor.isShutdown()) {
                break;
            }
            if (attempt > 1) {
                Randoms.evictConnections();
                // The wait grows with each attempt. With requireItems, attempt 2 waits 350+500+100
                // = 950 ms and attempt 3 waits 1200 ms. Without it, attempt 2 waits 850 ms.
                SystemClock.sleep(350L + (attempt * 250L) + (requireItems ? 100L : 0L));
                String msg = "Tentativa " + attempt + " de " + attempts + "...";
                // A progress of -1 and a null title carry only the retry message.
                ProgressEvent event = new ProgressEvent(-1, null, msg, 5);
                getHandler().post(new DeferredTask(this, event, 3));
            }
            String raw;
            try {
                raw = callPlayerApi(action);
            } catch (Exception e) {
                // Any failure inside callPlayerApi counts as an empty reply and moves on to the
                // next attempt.
                raw = "";
            }
            if (isUsableJsonList(raw, requireItems)) return raw;
            // The last non-blank reply is kept, so a list that was an array but had no items can
            // still be returned after all attempts fail.
            if (raw != null && !raw.trim().isEmpty()) {
                lastRaw = raw;
            }
        }
        // The fallback ignores requireItems. A stream endpoint that keeps answering "[]" returns
        // "[]", while a body that is not an array ends as "".
        return isUsableJsonList(lastRaw, false) ? lastRaw : "";
    }

    public final boolean isUpdateStale() {
        // A missing update date is written now and reported as stale, so the first run with saved
        // catalogs always auto-updates.
        if (cache.getString("update_date", "").isEmpty()) {
            cache.saveUpdateDate();
            return true; // No saved update date, treat as stale
        }
        String lastUpdate = cache.getString("update_date", "");
        // The interval in whole hours from the user preferences, 5 when unset.
        int intervalHours = ((SharedPreferences) settings.content).getInt("add_data", 5);
        boolean stale;
        try {
            stale = false;
            if (!lastUpdate.isEmpty()) {
                SimpleDateFormat fmt = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                Date parsed = fmt.parse(lastUpdate);
                Date now = new Date();
                long diff = now.getTime() - parsed.getTime();
                // Integer division truncates to whole hours. With the default of 5, 5 h 59 min
                // gives 5 and is not stale, while 6 h 10 min gives 6 and is stale.
                int hoursAgo = (int) ((diff / 1000) / 3600);
                stale = hoursAgo > intervalHours;
            }
        } catch (Exception e) {
            // A saved date that cannot be parsed counts as fresh, so the auto-update is skipped.
            return false;
        }
        return stale;
    }

    /**
     * Calls the player_api.php endpoint for the given action.
     */
    public final String callPlayerApi(String action) throws IOException {
        // Joins with "&" when the server URL already has a query string, otherwise starts one with
        // "?". Username, password and action are each URL-encoded as UTF-8.
        String urlStr = settings.buildServerUrl("player_api.php");
        String separator = urlStr.contains("?") ? "&" : "?";
        String fullUrl = urlStr
                + separator
                + "username=" + URLEncoder.encode(settings.getUsername(), "UTF-8")
                + "&password=" + URLEncoder.encode(settings.getPassword(), "UTF-8")
                + "&action=" + URLEncoder.encode(action, "UTF-8");

        // Timestamp parameter bypasses HTTP caches and proxies.
        fullUrl = fullUrl + "&_vonix_ts=" + System.currentTimeMillis();
        // The three full stream lists get a 30 s read timeout, and other actions get 25 s.
        boolean cacheBustRequired = "get_live_streams".equals(action)
                || "get_vod_streams".equals(action)
                || "get_series".equals(action);

        URL url = new URL(fullUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(18000);
        conn.setReadTimeout(cacheBustRequired ? 30000 : 25000);
        conn.setUseCaches(false);
        // Each request asks for an uncached reply and a connection that closes afterwards.
        conn.setRequestProperty("Connection", "close");
        conn.setRequestProperty("Cache-Control", "no-cache");
        conn.setRequestProperty("Pragma", "no-cache");
        conn.setRequestProperty("User-Agent", "VonixPlayer/1.0");
        conn.connect();

        InputStream stream = null;
        try {
            // An error status is read as a body instead of raising an exception. The caller
            // receives that text, and isUsableJsonList rejects it unless it starts with "[".
            if (conn.getResponseCode() >= 400) {
                stream = conn.getErrorStream();
            } else {
                stream = conn.getInputStream();
            }
            if (stream == null) return "";
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
                StringBuilder sb = new StringBuilder();
                String line;
                // Lines are joined without separators. For JSON this is harmless, since line
                // breaks outside strings are only whitespace.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                return Randoms.toStringOrDefault(sb, "");
            }
        } finally {
            if (stream != null) {
                try { stream.close(); } catch (Exception ignored) {}
            }
            // The connection is dropped even when reading throws. The exception then reaches
            // fetchWithRetry, which treats it as an empty reply.
            conn.disconnect();
        }
    }

    /**
     * Downloads categories and streams for every catalog that is missing or must be refreshed.
     * Stream endpoints are retried with short waits before giving up.
     *
     * @return true if at least one catalog was loaded
     */
    public final boolean loadCatalogs() {
        // Set only when a catalog's categories and streams both downloaded. Catalogs skipped
        // because they were already saved leave it unchanged.
        boolean anyLoaded = false;
        String json_live_cat, json_live;
        String json_movie_cat, json_movie;
        String series_category_json, series_json;

        // 1. Live Streams
        if (forceRefresh || settings.getString("date_tv").isEmpty()) {
            // Each of the three blocks runs when a refresh is forced or its date key is empty, and
            // all three follow the same steps.
            reportProgress("Carregando canais ao vivo", 10, "Baixando categorias de canais");
            try {
                json_live_cat = fetchWithRetry("get_live_categories", false);
                reportProgress("Carregando canais ao vivo", 18, "Baixando lista de canais");
                Randoms.evictConnections();
                // A short pause between the categories request and the large streams request.
                SystemClock.sleep(450L);
                json_live = fetchWithRetry("get_live_streams", true);
                // The old live cache is cleared only after both lists arrive, so a failed download
                // keeps the previous data. Clearing the date makes the next start retry this
                // catalog.
                if (!json_live_cat.isEmpty() && !json_live.isEmpty()) {
                    cache.clearLive();
                    cache.putString("json_live_cat", json_live_cat);
                    // autoUpdateLive later compares its download against this stored count.
                    int live_size_all = countJsonArray(json_live);
                    cache.putInt("live_size_all", live_size_all);
                    cache.putString("json_live", json_live);
                    settings.saveDate("date_tv");
                    ApiConfig.onLiveDataChanged();
                    anyLoaded = true;
                } else {
                    settings.clearDate("date_tv");
                }
            } catch (Exception e) {
                // An unexpected error also clears the date, so the catalog is reloaded next time.
                settings.clearDate("date_tv");
            }
            reportProgress("Canais ao vivo prontos", 35, "Lista de canais organizada");
        } else {
            reportProgress("Canais ao vivo prontos", 35, "Lista salva encontrada");
        }

        // 2. VOD Streams
        if (forceRefresh || settings.getString("date_movies").isEmpty()) {
            reportProgress("Carregando filmes", 45, "Baixando categorias e catálogo de filmes");
            try {
                json_movie_cat = fetchWithRetry("get_vod_categories", false);
                reportProgress("Carregando filmes", 55, "Baixando lista de filmes do servidor...");
                Randoms.evictConnections();
                SystemClock.sleep(450L);
                json_movie = fetchWithRetry("get_vod_streams", true);
                if (!json_movie_cat.isEmpty() && !json_movie.isEmpty()) {
                    cache.clearMovies();
                    cache.putString("json_movie_cat", json_movie_cat);
                    int movie_size_all = countJsonArray(json_movie);
                    cache.putInt("movie_size_all", movie_size_all);
                    cache.putString("json_movie", json_movie);
                    // Besides the stored JSON, the in-memory cache and VodCacheHelper's movie data
                    // are dropped so they rebuild from the new list. A failure there is ignored.
                    CacheStore.clearMemoryCache();
                    try { VodCacheHelper.getInstance(cache.context).clearMovies(); } catch (Exception ignored) { }
                    settings.saveDate("date_movies");
                    ApiConfig.onMovieDataChanged();
                    anyLoaded = true;
                } else {
                    settings.clearDate("date_movies");
                }
            } catch (Exception e) {
                settings.clearDate("date_movies");
            }
            reportProgress("Filmes prontos", 70, "Catálogo de filmes organizado");
        } else {
            reportProgress("Filmes prontos", 70, "Catálogo salvo encontrado");
        }

        // 3. Series Streams
        if (forceRefresh || settings.getString("date_series").isEmpty()) {
            reportProgress("Carregando séries", 78, "Baixando categorias e catálogo de séries");
            try {
                series_category_json = fetchWithRetry("get_series_categories", false);
                reportProgress("Carregando séries", 86, "Baixando lista de séries");
                Randoms.evictConnections();
                SystemClock.sleep(450L);
                series_json = fetchWithRetry("get_series", true);
                if (!series_category_json.isEmpty() && !series_json.isEmpty()) {
                    // Same steps as for movies, using the series keys and VodCacheHelper's series
                    // data.
                    cache.clearSeries();
                    cache.putString("json_series_cat", series_category_json);
                    int series_size_all = countJsonArray(series_json);
                    cache.putInt("series_size_all", series_size_all);
                    cache.putString("json_series", series_json);
                    CacheStore.clearMemoryCache();
                    try { VodCacheHelper.getInstance(cache.context).clearSeries(); } catch (Exception ignored) { }
                    settings.saveDate("date_series");
                    ApiConfig.onSeriesDataChanged();
                    anyLoaded = true;
                } else {
                    settings.clearDate("date_series");
                }
            } catch (Exception e) {
                settings.clearDate("date_series");
            }
            reportProgress("Séries prontas", 96, "Catálogo de séries organizado");
        } else {
            reportProgress("Séries prontas", 96, "Catálogo salvo encontrado");
        }

        return anyLoaded;
    }

    /**
     * Loads the home rows, makes sure the movie and series caches are loaded
     * and warms the main covers.
     */
    public final void finalizeCaches() {
        try {
            reportProgress("Ultimos ajustes", 98, "Preparando canais, filmes e series");
            // getHomeRows supplies the row lists whose covers are warmed below.
            PrefsStore data = cache.getHomeRows();
            VodCacheHelper vodCache = VodCacheHelper.getInstance(appContext);
            // Any failure in these steps is swallowed, so the status chosen by createData stays
            // unchanged.
            vodCache.ensureMoviesLoaded(cache);
            vodCache.ensureSeriesLoaded(cache);

            warmHomeCovers(vodCache, data);
        } catch (Exception ignored) {
        }
    }

    public final void warmHomeCovers(VodCacheHelper vodCache, PrefsStore data) {
        try {
            reportProgress("Preparando capas", 99, "Aquecendo capas principais para TV Box");
            ColumnSize size = DisplayUtils.getScreenSize(appContext);
            int screenWidthPx = size.width;
            int screenHeightPx = size.height;
            if (appContext != null) {
                // Home rows are warmed with 12 or 18 covers each, then the top 40 movies and
                // series are warmed. All of them use the screen width and height in pixels.
                ProgressiveImageLoader.preloadMovieCovers(appContext, (ArrayList) data.movieItems, 12, screenWidthPx, screenHeightPx);
                ProgressiveImageLoader.preloadMovieCovers(appContext, (ArrayList) data.content, 18, screenWidthPx, screenHeightPx);
                ProgressiveImageLoader.preloadSeriesCovers(appContext, (ArrayList) data.seriesItems, 12, screenWidthPx, screenHeightPx);
                ProgressiveImageLoader.preloadSeriesCovers(appContext, (ArrayList) data.moreSeriesItems, 18, screenWidthPx, screenHeightPx);
            }
            ProgressiveImageLoader.preloadMovieCovers(appContext, vodCache.getTopMovies(cache, 40), 40, screenWidthPx, screenHeightPx);
            ProgressiveImageLoader.preloadSeriesCovers(appContext, vodCache.getTopSeries(cache, 40), 40, screenWidthPx, screenHeightPx);
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears VodCacheHelper, the three ApiConfig lists, the whole CacheStore and all three date
     * keys, so every catalog counts as missing afterwards. Errors are ignored.
     */
    public final void clearOldServerData() {
        try {
            reportProgress("Preparando novo servidor", 6, "Limpando dados do servidor anterior");
            Randoms.evictConnections();
            VodCacheHelper vodCache = VodCacheHelper.getInstance(appContext);
            vodCache.clearMovies();
            vodCache.clearSeries();
            ApiConfig.getLiveList().clear();
            ApiConfig.getMovieList().clear();
            ApiConfig.getSeriesList().clear();
            cache.clearAll();
            settings.clearDate("date_tv");
            settings.clearDate("date_movies");
            settings.clearDate("date_series");
            // A short fixed pause after clearing, before the downloads begin.
            SystemClock.sleep(250L);
        } catch (Exception ignored) {
        }
    }

    // =========================================================================
    // Background auto-update
    // Runs only when a saved date exists and the matching auto-update pref is on.
    // Errors are ignored and the saved data is kept.
    // =========================================================================

    public final void autoUpdateLive() {
        // Returns early when no live catalog was ever saved or when auto_update_live is off, which
        // it is not by default.
        try {
            if (settings.getString("date_tv").isEmpty()) return;
            String last_live_date = settings.getString("date_tv");
            if (!((SharedPreferences) settings.content).getBoolean("auto_update_live", true) || last_live_date.isEmpty()) {
                return;
            }
            String httpBody = settings.buildServerUrl("player_api.php");
            // Unlike loadCatalogs, this sends a single request with no retry, and categories are
            // not refreshed.
            String json_auto = Randoms.fetchContent(httpBody, Randoms.buildLoginForm("get_live_streams", settings.getUsername(), settings.getPassword()));
            if (json_auto.isEmpty()) return;
            int downloaded = countJsonArray(json_auto);
            // An empty or unparsable reply keeps the saved data.
            if (downloaded == 0) return;
            int stored = 0;
            try {
                stored = cache.prefs.getInt("live_size_all", 0);
            } catch (Exception ignored) {
            }
            // Only the item count is compared, so a list with the same number of channels but
            // different content is not written.
            if (downloaded == stored) return;
            // Count differs, update cache
            cache.putInt("live_size_all", downloaded);
            cache.putString("json_live", json_auto);
            // The date is saved again, so the catalog still counts as present.
            settings.saveDate("date_tv");
            ApiConfig.onLiveDataChanged();
        } catch (Exception ignored) {
        }
    }

    public final void autoUpdateMovies() {
        try {
            if (settings.getString("date_movies").isEmpty()) return;
            String last_movie_date = settings.getString("date_movies");
            if (!((SharedPreferences) settings.content).getBoolean("auto_update_movies", true) || last_movie_date.isEmpty()) {
                return;
            }
            String httpBody = settings.buildServerUrl("player_api.php");
            String json_auto = Randoms.fetchContent(httpBody, Randoms.buildLoginForm("get_vod_streams", settings.getUsername(), settings.getPassword()));
            if (json_auto.isEmpty()) return;
            int downloaded = countJsonArray(json_auto);
            if (downloaded == 0) return;
            int stored = 0;
            try {
                stored = cache.prefs.getInt("movie_size_all", 0);
            } catch (Exception ignored) {
            }
            // The same count test as autoUpdateLive, against movie_size_all.
            if (downloaded == stored) return;
            cache.putInt("movie_size_all", downloaded);
            cache.putString("json_movie", json_auto);
            // As in loadCatalogs, the in-memory cache and VodCacheHelper's movie data are dropped
            // so they rebuild from the new JSON.
            CacheStore.clearMemoryCache();
            try { VodCacheHelper.getInstance(cache.context).clearMovies(); } catch (Exception ignored) { }
            settings.saveDate("date_movies");
            ApiConfig.onMovieDataChanged();
        } catch (Exception ignored) {
        }
    }

    public final void autoUpdateSeries() {
        try {
            if (settings.getString("date_series").isEmpty()) return;
            String last_series_date = settings.getString("date_series");
            if (!((SharedPreferences) settings.content).getBoolean("auto_update_series", true) || last_series_date.isEmpty()) {
                return;
            }
            String httpBody = settings.buildServerUrl("player_api.php");
            String json_auto = Randoms.fetchContent(httpBody, Randoms.buildLoginForm("get_series", settings.getUsername(), settings.getPassword()));
            if (json_auto.isEmpty()) return;
            int downloaded = countJsonArray(json_auto);
            if (downloaded == 0) return;
            int stored = 0;
            try {
                stored = cache.prefs.getInt("series_size_all", 0);
            } catch (Exception ignored) {
            }
            // The same count test, against series_size_all.
            if (downloaded == stored) return;
            cache.putInt("series_size_all", downloaded);
            cache.putString("json_series", json_auto);
            CacheStore.clearMemoryCache();
            // The series counterpart of the movie clearing in autoUpdateMovies.
            try { VodCacheHelper.getInstance(cache.context).clearSeries(); } catch (Exception ignored) { }
            settings.saveDate("date_series");
            ApiConfig.onSeriesDataChanged();
        } catch (Exception ignored) {
        }
    }
}
