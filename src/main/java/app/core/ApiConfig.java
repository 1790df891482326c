/*
 * Holds process-wide static state that screens share instead of passing objects: the panel's
 * update and ad fields, player settings, the lists the players step through with their positions,
 * catalogue memory caches, and request flags. Getters return the list objects themselves. A caller
 * fills a list and then sets its index, and every later reader sees both.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

/**
 * App-wide settings and shared state: the panel address, the config reply's update fields, the
 * playing channel/episode lists with their index, and the flags that tell screens to reload.
 */
public final class ApiConfig {
    // The panel base URL; a setting points it at this machine (system property "app.api_url").
    public static String API_URL = System.getProperty("app.api_url", "http://localhost:8080");

    // Config reply (config.php)
    public static boolean forceUpdate = false;
    public static int latestVersion = 1;
    public static String updateDescription = "";
    public static String updateUrl = "";
    public static String adImageUrl = "";
    public static String adLink = "";

    // Player settings
    public static Boolean autoHide = Boolean.TRUE;
    public static int timeLimit = 0;
    public static int timeoutMinutes = 0;

    // Playing lists
    public static final ArrayList<EpgItem> channels = new ArrayList<>();
    /**
     * Written by both setCurrentIndex and saveSelectedTab, so whichever ran last decides what
     * getCurrentIndex returns.
     */
    public static int currentIndex = 0;
    public static final ArrayList<EpisodeEntry> episodes = new ArrayList<>();
    /**
     * Written by both setEpisodeIndex and saveSelectedIndex, which store the same value.
     */
    public static int episodeIndex = 0;
    /**
     * In this class only setRadioList changes it, and it keeps this object and swaps its contents.
     */
    public static final ArrayList<Object> radioList = new ArrayList<>();
    public static final ArrayList<Object> selectionList = new ArrayList<>();
    public static Object currentItem;

    // In-memory catalogue caches
    public static final ArrayList<Object> liveList = new ArrayList<>();
    public static final ArrayList<Object> movieList = new ArrayList<>();
    public static final ArrayList<Object> seriesList = new ArrayList<>();

    // "1" asks the home screens to reload that catalogue
    public static String liveReload = "0";
    public static String moviesReload = "0";
    public static String seriesReload = "0";

    /**
     * One flag serves all three catalogues. Each on...DataChanged call raises it and only
     * clearDataUpdated lowers it, so a reader knows that some cache was emptied but not which one.
     */
    public static Boolean dataUpdated = Boolean.FALSE;
    public static Boolean recreate = Boolean.FALSE;
    public static Boolean recreateRequested = Boolean.FALSE;
    /**
     * Unlike the other recreate flags, this one is set through a Boolean parameter. So
     * setRecreatePending(null) stores null, and unboxing isRecreatePending() then throws
     * NullPointerException.
     */
    public static Boolean recreatePending = Boolean.FALSE;
    public static Boolean needsRecreate = Boolean.FALSE;
    public static Boolean sessionActive = Boolean.FALSE;
    public static Boolean refreshPending = Boolean.FALSE;
    public static Boolean reloadFlag = Boolean.FALSE;
    public static Boolean reloaded = Boolean.FALSE;

    /**
     * No instances; every member is static.
     */
    private ApiConfig() {
    }

    public static void setForceUpdate(boolean value) {
        forceUpdate = value;
    }

    /**
     * Returns the same field that setForceUpdate writes, boxed.
     */
    public static Boolean getUpgradeFlag() {
        return forceUpdate;
    }

    public static void setLatestVersion(int version) {
        latestVersion = version;
    }

    /** The latest version code the panel announced; 1 when none. */
    public static int getUpgradeStatus() {
        return latestVersion;
    }

    public static void setUpdateDescription(String text) {
        updateDescription = text;
    }

    public static void setUpdateUrl(String url) {
        updateUrl = url;
    }

    public static String getAdImageUrl() {
        return adImageUrl;
    }

    public static String getAdLink() {
        return adLink;
    }

    public static Boolean isAutoHideEnabled() {
        return autoHide;
    }

    public static int getTimeLimit() {
        return timeLimit;
    }

    public static int getTimeoutMinutes() {
        return timeoutMinutes;
    }

    // Live channels being played and the index of the current one
    public static ArrayList<EpgItem> getChannels() {
        return channels;
    }

    /**
     * Appends rather than replaces. The click handlers clear getChannels() first, add the shown
     * list and then set the index, e.g. tapping the fourth of 10 channels leaves 10 entries and
     * index 3.
     */
    public static void addChannels(Collection<? extends EpgItem> list) {
        channels.addAll(list);
    }

    public static int getCurrentIndex() {
        return currentIndex;
    }

    public static void setCurrentIndex(int index) {
        // Not range-checked; keeping the index inside channels is up to the caller.
        currentIndex = index;
    }

    // Episodes being played and the index of the current one
    public static ArrayList<EpisodeEntry> getEpisodes() {
        return episodes;
    }

    public static int getEpisodeIndex() {
        return episodeIndex;
    }

    public static void setEpisodeIndex(int index) {
        episodeIndex = index;
    }

    public static void saveSelectedIndex(int index) {
        episodeIndex = index;
    }

    // Radio
    public static void setRadioList(Collection<?> list) {
        // Cleared before the copy so the list holds exactly the given items, e.g. 5 old entries
        // and 3 new leave 3.
        radioList.clear();
        radioList.addAll(list);
    }

    public static void saveSelectedTab(int position) {
        // Writes currentIndex, the same field the live channel position uses.
        currentIndex = position;
    }

    public static ArrayList<Object> getSelectionList() {
        return selectionList;
    }

    public static void setCurrentItem(Object item) {
        currentItem = item;
    }

    // Catalogue memory caches; a new download empties the matching one
    public static ArrayList<Object> getLiveList() {
        return liveList;
    }

    public static ArrayList<Object> getMovieList() {
        return movieList;
    }

    public static ArrayList<Object> getSeriesList() {
        return seriesList;
    }

    public static void onLiveDataChanged() {
        // Only the memory cache is emptied; liveReload is left unchanged.
        liveList.clear();
        dataUpdated = Boolean.TRUE;
    }

    public static void onMovieDataChanged() {
        movieList.clear();
        dataUpdated = Boolean.TRUE;
    }

    public static void onSeriesDataChanged() {
        seriesList.clear();
        dataUpdated = Boolean.TRUE;
    }

    public static Boolean isDataUpdated() {
        return dataUpdated;
    }

    public static void clearDataUpdated() {
        dataUpdated = Boolean.FALSE;
    }

    // Reload requests, one per catalogue, under each home theme's names
    public static String getTvReload() {
        // getTvReload, getLiveReload and getLiveStatus all read liveReload. A request is therefore
        // seen under every name until clearTvReload, clearLiveReload or startLiveSync sets it back
        // to "0".
        return liveReload;
    }

    public static String getLiveReload() {
        return liveReload;
    }

    public static String getLiveStatus() {
        return liveReload;
    }

    public static void clearTvReload() {
        liveReload = "0";
    }

    public static void clearLiveReload() {
        liveReload = "0";
    }

    public static void startLiveSync() {
        // Same effect as clearTvReload and clearLiveReload.
        liveReload = "0";
    }

    public static String getMoviesReload() {
        // The three movie getters read the same field, and the three movie clearing methods all
        // write "0".
        return moviesReload;
    }

    public static String getMovieReload() {
        return moviesReload;
    }

    public static String getMoviesStatus() {
        return moviesReload;
    }

    public static void clearMoviesReload() {
        moviesReload = "0";
    }

    public static void clearMovieReload() {
        moviesReload = "0";
    }

    public static void startMoviesSync() {
        moviesReload = "0";
    }

    public static String getSeriesReload() {
        // Both series getters read seriesReload, and clearSeriesReload and startSeriesSync both
        // reset it.
        return seriesReload;
    }

    public static String getSeriesStatus() {
        return seriesReload;
    }

    public static void clearSeriesReload() {
        seriesReload = "0";
    }

    public static void startSeriesSync() {
        seriesReload = "0";
    }

    // Recreate requests of the screens
    public static Boolean isRecreate() {
        return recreate;
    }

    public static void setRecreate(boolean value) {
        // Autoboxed, so recreate cannot become null through this setter.
        recreate = value;
    }

    public static Boolean isRecreateRequested() {
        return recreateRequested;
    }

    public static void setRecreateRequested(boolean value) {
        recreateRequested = value;
    }

    public static Boolean isRecreatePending() {
        return recreatePending;
    }

    public static void setRecreatePending(Boolean value) {
        recreatePending = value;
    }

    public static Boolean needsRecreate() {
        return needsRecreate;
    }

    public static void setNeedsRecreate(boolean value) {
        needsRecreate = value;
    }

    public static Boolean isSessionActive() {
        return sessionActive;
    }

    public static void setSessionActive(boolean value) {
        sessionActive = value;
    }

    public static Boolean isRefreshPending() {
        return refreshPending;
    }

    public static void clearRefreshPending() {
        refreshPending = Boolean.FALSE;
    }

    public static Boolean getReloadFlag() {
        // No setter exists here; reset is the only method in this class that writes reloadFlag.
        return reloadFlag;
    }

    public static void setReloaded(boolean value) {
        reloaded = value;
    }

    /** Clears every reload and recreate request. */
    public static void reset() {
        // Strings go back to "0" and flags to FALSE. dataUpdated, sessionActive, reloaded, the
        // lists, the indexes and the caches stay as they are.
        reloadFlag = Boolean.FALSE;
        liveReload = "0";
        moviesReload = "0";
        seriesReload = "0";
        recreate = Boolean.FALSE;
        recreateRequested = Boolean.FALSE;
        recreatePending = Boolean.FALSE;
        needsRecreate = Boolean.FALSE;
        refreshPending = Boolean.FALSE;
    }
}
