/*
 * Loads and displays data for one of several screens, chosen by the integer kind given at
 * construction, using the activity passed as host; each branch casts host to the activity type for
 * that kind. onPause puts the screen into a loading state, mostly by showing its progress dialog.
 * createData fills the host's lists or computes a value. handleData dismisses the dialog and binds
 * adapters, search fields and empty states from those lists. The three methods share no state of
 * their own and pass everything through the host's public fields, so handleData depends on
 * createData having already filled them for the same kind.
 */
package app.core;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.CatchUpActivity;
import solvedex.vibeone.activity.CatchUpEpgActivity;
import solvedex.vibeone.activity.CatchUpLiveActivity;
import solvedex.vibeone.activity.CategoriesActivity;
import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.DownloadActivity;
import solvedex.vibeone.activity.FilterCategoriesActivity;
import solvedex.vibeone.activity.LocalStorageActivity;
import solvedex.vibeone.activity.SettingClearDataActivity;
import solvedex.vibeone.activity.SingleStreamActivity;
import solvedex.vibeone.activity.UsersListActivity;
import solvedex.vibeone.activity.ui.VibeUIActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public final class ActivityTask extends ReceiverHelper {
    /**
     * Selects the branch in every switch. Kinds 0 to 10 each have their own case in createData and
     * handleData, and any other value falls to the default branch, which treats host as
     * VibeUIActivity; onPause does nothing for 4, 9 and 10.
     */
    public final int kind;
    /**
     * Each branch casts host to its own activity type, so the host passed in must match the kind
     * or the cast throws ClassCastException.
     */
    public final ThemedActivity host;

    /**
     * Only records the kind and host for later callbacks; apart from the special kind handled
     * below, no work is done at construction.
     */
    public ActivityTask(ThemedActivity host, int kind) {
        this.kind = kind;
        this.host = host;
        // Kind 26 is built, not run, by the settings entry "Controle parental": it shows the PIN dialog.
        if (kind == 26) {
            ParentalControl.show(host);
        }
    }

    /** Runs the task from the main loop, after the current message (RequestTask's EPG refresh). */
    public final void postRefresh() {
        getMainHandler().post(this);
    }

    /**
     * Shows the loading state that handleData later clears, such as the progress dialog it
     * dismisses; kinds 9 and 10 show nothing here, and their handleData branches dismiss no
     * dialog.
     */
    @Override
    public void onPause() {
        switch (this.kind) {
            case 0:
                CatchUpActivity catchUpActivity = (CatchUpActivity) this.host;
                catchUpActivity.progressDialog.show();
                break;
            case 1:
                CatchUpEpgActivity epgActivity = (CatchUpEpgActivity) this.host;
                // This branch is the only one here that checks whether the activity is finishing
                // before showing the dialog.
                if (!epgActivity.isFinishing()) {
                    epgActivity.progressDialog.show();
                    break;
                }
                break;
            case 2:
                CatchUpLiveActivity liveActivity = (CatchUpLiveActivity) this.host;
                liveActivity.progressDialog.show();
                break;
            case 3:
                CategoriesActivity categoriesActivity = (CategoriesActivity) this.host;
                categoriesActivity.progressDialog.show();
                break;
            case 4:
                break;
            case 5:
                DownloadActivity downloadActivity = (DownloadActivity) this.host;
                // The list is cleared here rather than in createData, which only appends matches,
                // so a reload starts empty; both views stay hidden until handleData picks one
                // through updateEmptyState.
                downloadActivity.items.clear();
                downloadActivity.emptyView.setVisibility(View.GONE);
                downloadActivity.recyclerView.setVisibility(View.GONE);
                downloadActivity.progressDialog.show();
                break;
            case 6:
                FilterCategoriesActivity filterActivity = (FilterCategoriesActivity) this.host;
                filterActivity.progressDialog.show();
                break;
            case 7:
                LocalStorageActivity storageActivity = (LocalStorageActivity) this.host;
                // The list is hidden while the MediaStore scan runs and is revealed again by
                // updateEmptyState in handleData.
                storageActivity.videoList.setVisibility(View.GONE);
                storageActivity.progressDialog.show();
                break;
            case 8:
                SettingClearDataActivity settingsActivity = (SettingClearDataActivity) this.host;
                settingsActivity.progressDialog.show();
                break;
            case 11:
                VibeUIActivity vibeActivity = (VibeUIActivity) this.host;
                // loadingView can be null, so it is checked here and again before it is hidden in
                // handleData.
                if (vibeActivity.loadingView != null) {
                    vibeActivity.loadingView.setVisibility(View.VISIBLE);
                    break;
                }
                break;
        }
    }

    /**
     * Builds the data for the kind by writing into the host's lists. Each branch returns "1" when
     * its work completes and "0" when an exception was caught, so this method does not rethrow
     * from inside those try blocks; kind 4 returns a Boolean instead. handleData mostly ignores
     * this value and decides from whether the lists are empty.
     */
    @Override
    public Object createData() {
        switch (this.kind) {
            case 0:
                CatchUpActivity activity = (CatchUpActivity) this.host;
                String resp = "0";
                try {
                    // Clearing first makes a rerun replace the list; kinds 1, 3, 6, 7, 9 and 10
                    // append without clearing, so for those a second run on the same host adds the
                    // same entries again.
                    if (!activity.items.isEmpty()) {
                        activity.items.clear();
                    }
                    activity.items.addAll(activity.sessionHelper.getCatchUpCategories());
                    // With is_categories_order set, the list is shown in the reverse of the order
                    // the session returns it.
                    if (!activity.items.isEmpty() && activity.sessionHelper.getBoolean("is_categories_order")) {
                        Collections.reverse(activity.items);
                    }
                    resp = "1";
                } catch (Exception ignored) {
                }
                return resp;
            case 1:
                CatchUpEpgActivity epgActivity = (CatchUpEpgActivity) this.host;
                String dateResp = "0";
                try {
                    // Each programme start is parsed with the activity's own dateFormat, then
                    // formatted twice: as a short month-and-day label for the tab, and as a
                    // yyyy-MM-dd value kept alongside it in EpgDate.
                    SimpleDateFormat dateDisplayFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
                    SimpleDateFormat dateApiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    // Tabs are de-duplicated by the display label, so each day gets one tab in
                    // order of first appearance; two days with the same month and day in different
                    // years share one label, and only the first is kept. A ParseException ends the
                    // loop with "0" and keeps the dates added so far.
                    HashSet<String> uniqueDates = new HashSet<>();
                    for (int idx = 0; idx < epgActivity.programmes.size(); idx++) {
                        Date parsedDate = epgActivity.dateFormat.parse(((EpgProgramme) epgActivity.programmes.get(idx)).getStart());
                        if (parsedDate != null) {
                            String displayDate = dateDisplayFormat.format(parsedDate);
                            String apiDate = dateApiFormat.format(parsedDate);
                            if (!uniqueDates.contains(displayDate)) {
                                uniqueDates.add(displayDate);
                                epgActivity.dates.add(new EpgDate(displayDate, apiDate));
                            }
                        }
                    }
                    dateResp = "1";
                } catch (Exception ignored) {
                }
                return dateResp;
            case 2:
                CatchUpLiveActivity liveActivity = (CatchUpLiveActivity) this.host;
                String liveResp = "0";
                try {
                    if (!liveActivity.items.isEmpty()) {
                        liveActivity.items.clear();
                    }
                    // Loads only the channels of the activity's categoryId, then applies the same
                    // ordering rule as the categories screen.
                    liveActivity.items.addAll(liveActivity.sessionHelper.getCatchUpChannels(liveActivity.categoryId));
                    if (!liveActivity.items.isEmpty() && liveActivity.sessionHelper.getBoolean("is_categories_order")) {
                        Collections.reverse(liveActivity.items);
                    }
                    liveResp = "1";
                } catch (Exception ignored) {
                }
                return liveResp;
            case 3:
                CategoriesActivity catsActivity = (CategoriesActivity) this.host;
                String categoriesResp = "0";
                try {
                    catsActivity.items.addAll(catsActivity.sessionHelper.getCategories("json_live_cat", ""));
                    if (!catsActivity.items.isEmpty() && catsActivity.sessionHelper.getBoolean("is_categories_order")) {
                        Collections.reverse(catsActivity.items);
                    }
                    categoriesResp = "1";
                } catch (Exception ignored) {
                }
                return categoriesResp;
            case 4:
                try {
                    DetailsSeriesActivity seriesActivity = (DetailsSeriesActivity) this.host;
                    // The result is a Boolean, and any exception yields false, so handleData then
                    // shows the empty-heart icon.
                    return seriesActivity.sqLite.isFavorite("fav_series", seriesActivity.seriesId);
                } catch (Exception e) {
                    return false;
                }
            case 5:
                DownloadActivity downloadActivity = (DownloadActivity) this.host;
                String downloadResp = "0";
                try {
                    // Movie downloads are checked before episode downloads, so a file name
                    // containing temp names from both lists is matched to the movie.
                    ArrayList<DownloadItem> downloads = new ArrayList<>();
                    downloads.addAll(downloadActivity.dbHelper.getDownloads("download_movie"));
                    downloads.addAll(downloadActivity.dbHelper.getDownloads("download_episode"));
                    // getExternalFilesDir returns null when external storage is unavailable;
                    // requireNonNull turns that into an exception caught below, which gives "0".
                    File downloadDir = downloadActivity.getExternalFilesDir("");
                    Objects.requireNonNull(downloadDir);
                    String downloadPath = downloadDir.getAbsolutePath() + File.separator + "temp";
                    // listFiles returns null when the temp directory is missing or not a
                    // directory; the list then stays empty, and the result is still "1".
                    File[] files = new File(downloadPath).listFiles();
                    if (files != null) {
                        for (File file : files) {
                            for (int idx = 0; idx < downloads.size(); ++idx) {
                                String fileName = new File(file.getAbsolutePath()).getName();
                                // A file goes to the first download whose temp name (the stored
                                // file name) appears anywhere in its name, and the break keeps
                                // that file from being added twice. A download can still be added
                                // once for each file that matches it.
                                if (!fileName.contains(downloads.get(idx).getTempName())) continue;
                                DownloadItem dl = downloads.get(idx);
                                // setPath changes the shared DownloadItem itself, so when two
                                // files match one item, both list entries are the same object and
                                // carry the path of the later file.
                                dl.setPath(file.getAbsolutePath());
                                downloadActivity.items.add(dl);
                                break;
                            }
                        }
                    }
                    downloadResp = "1";
                } catch (Exception ignored) {
                }
                return downloadResp;
            case 6:
                FilterCategoriesActivity filterActivity = (FilterCategoriesActivity) this.host;
                String filterResp = "0";
                try {
                    // Only "movie" and "series" have their own category JSON and filter table; any
                    // other value uses the live ones, and a null pageType throws
                    // NullPointerException in the string switch, giving "0".
                    switch (filterActivity.pageType) {
                        case "movie":
                            filterActivity.items.addAll(filterActivity.sessionHelper.getCategories("json_movie_cat", ""));
                            // filters is replaced, not appended, unlike items, which accumulates
                            // across runs.
                            filterActivity.filters = filterActivity.dbHelper.getFilterIds("filter_movie");
                            break;
                        case "series":
                            filterActivity.items.addAll(filterActivity.sessionHelper.getCategories("json_series_cat", ""));
                            filterActivity.filters = filterActivity.dbHelper.getFilterIds("filter_series");
                            break;
                        default:
                            filterActivity.items.addAll(filterActivity.sessionHelper.getCategories("json_live_cat", ""));
                            filterActivity.filters = filterActivity.dbHelper.getFilterIds("filter_live");
                            break;
                    }
                    filterResp = "1";
                } catch (Exception ignored) {
                }
                return filterResp;
            case 7:
                LocalStorageActivity storageActivity = (LocalStorageActivity) this.host;
                String scanResp = "0";
                try {
                    // Asks MediaStore for videos whose MIME type is video/mp4 or video/x-msvideo;
                    // the two ? placeholders are bound to selectionArgs in order, and a null sort
                    // order leaves ordering to the provider.
                    Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA};
                    String selection = MediaStore.Video.Media.MIME_TYPE + "=? OR " + MediaStore.Video.Media.MIME_TYPE + "=?";
                    String[] selectionArgs = {"video/mp4", "video/x-msvideo"};
                    // query can return null; then no videos are added, and the result is still
                    // "1".
                    Cursor cursor = storageActivity.getContentResolver().query(videoUri, projection, selection, selectionArgs, null);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            // getColumnIndexOrThrow throws IllegalArgumentException for a missing
                            // column, which ends the scan with "0" and keeps the videos added so
                            // far.
                            String videoTitle = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                            String videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                            storageActivity.videos.add(new LocalVideo(videoTitle, videoPath));
                        }
                        cursor.close();
                    }
                    scanResp = "1";
                } catch (Exception ignored) {
                }
                return scanResp;
            case 8:
                SettingClearDataActivity settingsActivity = (SettingClearDataActivity) this.host;
                File externalCacheDir;
                try {
                    File cacheDir = settingsActivity.getCacheDir();
                    int flags = FileUtils.flags;
                    // The internal cache is cleared before the external one, and each step has its
                    // own try, so a failure on one tree leaves the others running; the children go
                    // first because File.delete cannot remove a directory that still has entries.
                    if (cacheDir != null) {
                        try {
                            if (cacheDir.isDirectory()) {
                                FileUtils.deleteChildren(cacheDir);
                            }
                        } catch (Exception ignored) {
                        }
                        try {
                            cacheDir.delete();
                        } catch (Exception ignored) {
                        }
                    }
                    externalCacheDir = settingsActivity.getExternalCacheDir();
                } catch (Exception e) {
                    // "0" comes only from a failure while reading the cache directories; failures
                    // during deletion are swallowed and still give "1".
                    return "0";
                }
                // getExternalCacheDir returns null when external storage is not mounted, which
                // skips this part.
                if (externalCacheDir != null) {
                    try {
                        if (externalCacheDir.isDirectory()) {
                            FileUtils.deleteChildren(externalCacheDir);
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        externalCacheDir.delete();
                    } catch (Exception ignored) {
                    }
                }
                return "1";
            case 9:
                String streamResp = "0";
                try {
                    SingleStreamActivity streamActivity = (SingleStreamActivity) this.host;
                    streamActivity.items.addAll(streamActivity.streamSession.getSingleStreams());
                    streamResp = "1";
                } catch (Exception ignored) {
                }
                return streamResp;
            case 10:
                String usersResp = "0";
                try {
                    UsersListActivity usersActivity = (UsersListActivity) this.host;
                    usersActivity.users.addAll(usersActivity.session.getUsers());
                    usersResp = "1";
                } catch (Exception ignored) {
                }
                return usersResp;
            default:
                // Kind 11 and any other unmatched kind refresh the four home rows. Each list is
                // cleared and refilled in place, so the activity's fields keep pointing at the
                // same list objects that handleData then notifies.
                VibeUIActivity vibeActivity = (VibeUIActivity) this.host;
                String vibeResp = "0";
                try {
                    CacheStore preferences = vibeActivity.tvHelper;
                    ArrayList tmpLatestSeries = vibeActivity.latestSeries;
                    ArrayList tmpLatestMovies = vibeActivity.latestMovies;
                    ArrayList tmpTopSeries = vibeActivity.topSeries;
                    ArrayList tmpTopMovies = vibeActivity.topMovies;

                    // An exception from getHomeLists leaves all four lists untouched. One from a
                    // later cast or addAll leaves the lists before it refilled and the failing
                    // list empty, since it was cleared just before.
                    PrefsStore localDb = preferences.getHomeLists();

                    tmpTopMovies.clear();
                    tmpTopMovies.addAll((ArrayList) localDb.topMovies);

                    tmpTopSeries.clear();
                    tmpTopSeries.addAll((ArrayList) localDb.topSeries);

                    tmpLatestMovies.clear();
                    tmpLatestMovies.addAll((ArrayList) localDb.latestMovies);

                    tmpLatestSeries.clear();
                    tmpLatestSeries.addAll((ArrayList) localDb.latestSeries);

                    vibeResp = "1";
                } catch (Exception ignored) {
                    Random random = RandomHolder.random;
                }
                return vibeResp;
        }
    }

    /**
     * Applies the result on the host. Most kinds first check isFinishing and touch nothing on a
     * closing activity; kind 8 has no such check. List screens bind an adapter with a click
     * listener over the filled list and call updateEmptyState in both branches, so the empty view
     * matches the outcome.
     */
    @Override
    public void handleData(Object obj) {
        switch (this.kind) {
            case 0:
                CatchUpActivity activity = (CatchUpActivity) this.host;
                if (!activity.isFinishing()) {
                    activity.progressDialog.dismiss();
                    if (!activity.items.isEmpty()) {
                        activity.adapter = new CategoryAdapter(false, activity.items, new CatchUpCategoryClickListener(activity));
                        activity.recyclerView.setAdapter(activity.adapter);
                        // The search box is revealed only when there are items;
                        // addTextChangedListener adds rather than replaces, so each run of this
                        // branch registers one more watcher on the same field.
                        EditText searchInput = activity.findViewById(R.id.edt_search);
                        searchInput.setVisibility(View.VISIBLE);
                        searchInput.setOnEditorActionListener(new SearchActionListener(activity, 0));
                        searchInput.addTextChangedListener(new SearchTextWatcher(activity, 0));
                        activity.updateEmptyState();
                    } else {
                        activity.updateEmptyState();
                    }
                }
                break;
            case 1:
                String dateResp = (String) obj;
                CatchUpEpgActivity catchUpEpgActivity = (CatchUpEpgActivity) this.host;
                if (!catchUpEpgActivity.isFinishing()) {
                    catchUpEpgActivity.progressDialog.dismiss();
                    // With no dates, the screen is switched to its empty state and no programme
                    // load is started.
                    if (catchUpEpgActivity.dates.isEmpty()) {
                        catchUpEpgActivity.updateEmptyState(false);
                    } else {
                        RecyclerView rv_tab = catchUpEpgActivity.findViewById(R.id.rv_tab);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(catchUpEpgActivity, LinearLayoutManager.HORIZONTAL, false);
                        rv_tab.setLayoutManager(layoutManager);
                        rv_tab.setNestedScrollingEnabled(false);
                        DnsAdapter dateAdapter = new DnsAdapter(catchUpEpgActivity, catchUpEpgActivity.dates, new EpgDateClickListener(catchUpEpgActivity));
                        rv_tab.setAdapter(dateAdapter);
                        // The last tab, the last new day met while scanning programmes, is passed
                        // to a new BackgroundTask of kind 0 and started straight away, so its
                        // programmes load without a tap.
                        EpgDate lastDate = (EpgDate) catchUpEpgActivity.dates.get(catchUpEpgActivity.dates.size() - 1);
                        new BackgroundTask(catchUpEpgActivity, lastDate, 0).execute();
                        // On a TV box, focus moves to the tab row so D-pad input starts there.
                        if (DeviceUtils.isTvBox(catchUpEpgActivity)) {
                            rv_tab.requestFocus();
                        }
                    }
                }
                break;
            case 2:
                String liveResp = (String) obj;
                CatchUpLiveActivity catchUpLiveActivity = (CatchUpLiveActivity) this.host;
                if (!catchUpLiveActivity.isFinishing()) {
                    catchUpLiveActivity.progressDialog.dismiss();
                    if (catchUpLiveActivity.items.isEmpty()) {
                        catchUpLiveActivity.updateEmptyState();
                    } else {
                        catchUpLiveActivity.emptyMessage = new VideoAdapter(catchUpLiveActivity.items, new CatchUpChannelClickListener(catchUpLiveActivity));
                        catchUpLiveActivity.recyclerView.setAdapter(catchUpLiveActivity.emptyMessage);
                        EditText searchEditText = catchUpLiveActivity.findViewById(R.id.edt_search);
                        searchEditText.setVisibility(View.VISIBLE);
                        searchEditText.setOnEditorActionListener(new SearchActionListener(catchUpLiveActivity, 1));
                        searchEditText.addTextChangedListener(new SearchTextWatcher(catchUpLiveActivity, 1));
                        catchUpLiveActivity.updateEmptyState();
                    }
                    break;
                }
                break;
            case 3:
                String categoryResp = (String) obj;
                CategoriesActivity categoriesActivity = (CategoriesActivity) this.host;
                if (!categoriesActivity.isFinishing()) {
                    categoriesActivity.progressDialog.dismiss();
                    if (!categoriesActivity.items.isEmpty()) {
                        categoriesActivity.emptyMessage = new CategoryAdapter(true, categoriesActivity.items, new CategoryClickListener(categoriesActivity));
                        categoriesActivity.recyclerView.setAdapter(categoriesActivity.emptyMessage);
                        EditText searchEditText = categoriesActivity.findViewById(R.id.edt_search);
                        searchEditText.setVisibility(View.VISIBLE);
                        searchEditText.setOnEditorActionListener(new SearchActionListener(categoriesActivity, 2));
                        searchEditText.addTextChangedListener(new SearchTextWatcher(categoriesActivity, 2));
                        categoriesActivity.updateEmptyState();
                    } else {
                        categoriesActivity.updateEmptyState();
                    }
                    break;
                }
                break;
            case 4:
                Boolean isFav = (Boolean) obj;
                DetailsSeriesActivity seriesActivity = (DetailsSeriesActivity) this.host;
                if (!seriesActivity.isFinishing() && seriesActivity.ivFav != null) {
                    // Boolean.TRUE.equals treats a null result as not favorite, and a missing
                    // ivFav skips the update.
                    seriesActivity.ivFav.setImageResource(Boolean.TRUE.equals(isFav) ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
                }
                break;
            case 5:
                String contentJSON = (String) obj;
                DownloadActivity downloadActivity = (DownloadActivity) this.host;
                if (!downloadActivity.isFinishing()) {
                    downloadActivity.progressDialog.dismiss();
                    if (!downloadActivity.items.isEmpty()) {
                        ItemHolder downloadHolder = new ItemHolder(downloadActivity, downloadActivity.items, new AppSessionTracker(2, downloadActivity));
                        downloadActivity.recyclerView.setAdapter(downloadHolder);
                        // On a TV box the list takes focus once it has an adapter.
                        if (DeviceUtils.isTvBox(downloadActivity)) {
                            downloadActivity.recyclerView.requestFocus();
                        }
                        downloadActivity.updateEmptyState();
                    } else {
                        downloadActivity.updateEmptyState();
                    }
                    break;
                }
                break;
            case 6:
                String filterResp = (String) obj;
                FilterCategoriesActivity filterActivity = (FilterCategoriesActivity) this.host;
                if (!filterActivity.isFinishing()) {
                    filterActivity.progressDialog.dismiss();
                    if (!filterActivity.items.isEmpty()) {
                        // The filter ids loaded with the categories are handed to the adapter
                        // together with them.
                        ChannelAdapter categoryAdapter = new ChannelAdapter(filterActivity.items, filterActivity.filters, new CallbackDispatcher(23, filterActivity));
                        filterActivity.recyclerView.setAdapter(categoryAdapter);
                        filterActivity.updateEmptyState();
                    } else {
                        filterActivity.updateEmptyState();
                    }
                    break;
                }
                break;
            case 7:
                String scanResp = (String) obj;
                LocalStorageActivity storageActivity = (LocalStorageActivity) this.host;
                if (!storageActivity.isFinishing()) {
                    storageActivity.progressDialog.dismiss();
                    if (!storageActivity.videos.isEmpty()) {
                        storageActivity.videoAdapter = new VideoAdapter(storageActivity.videos, new LocalVideoClickListener(storageActivity));
                        storageActivity.videoList.setAdapter(storageActivity.videoAdapter);
                        EditText searchEditText = storageActivity.findViewById(R.id.edt_search);
                        searchEditText.setVisibility(View.VISIBLE);
                        searchEditText.setOnEditorActionListener(new SearchActionListener(storageActivity, 6));
                        searchEditText.addTextChangedListener(new SearchTextWatcher(storageActivity, 7));
                        storageActivity.updateEmptyState();
                    } else {
                        storageActivity.updateEmptyState();
                    }
                    break;
                }
                break;
            case 8:
                String cacheResp = (String) obj;
                SettingClearDataActivity clearDataActivity = (SettingClearDataActivity) this.host;
                // The result string is not checked: the shown size is reset to "0 MB" and the
                // success toast appears whether createData returned "1" or "0".
                clearDataActivity.progressDialog.dismiss();
                clearDataActivity.cacheSize = "0 MB";
                clearDataActivity.refreshItems();
                Toasty.makeText(clearDataActivity, clearDataActivity.getResources().getString(R.string.clear_cache) + " Success", 1);
                break;
            case 9:
                String streamResp = (String) obj;
                SingleStreamActivity streamActivity = (SingleStreamActivity) this.host;
                if (!streamActivity.isFinishing()) {
                    // No dialog is dismissed here because onPause showed none for this kind.
                    if (!streamActivity.items.isEmpty()) {
                        VideoAdapter streamAdapter = new VideoAdapter(streamActivity, streamActivity.items, new DispatchAdapter(17, streamActivity));
                        streamActivity.list.setAdapter(streamAdapter);
                        if (DeviceUtils.isTvBox(streamActivity)) {
                            streamActivity.list.requestFocus();
                        }
                        streamActivity.updateEmptyState();
                    } else {
                        streamActivity.updateEmptyState();
                    }
                    break;
                }
                break;
            case 10:
                String usersResp = (String) obj;
                UsersListActivity usersActivity = (UsersListActivity) this.host;
                if (!usersActivity.isFinishing()) {
                    // users is checked for null as well as empty before the adapter is set up;
                    // otherwise only the list visibility is updated.
                    if (usersActivity.users != null && !usersActivity.users.isEmpty()) {
                        usersActivity.initUsersAdapter();
                    } else {
                        usersActivity.updateListVisibility();
                    }
                }
                break;
            default:
                String vibeResp = (String) obj;
                VibeUIActivity vibeActivity = (VibeUIActivity) this.host;
                if (!vibeActivity.isFinishing()) {
                    if (vibeActivity.loadingView != null) {
                        vibeActivity.loadingView.setVisibility(View.GONE);
                    }
                    // Each adapter may not exist yet, so only the adapters already created are
                    // told to redraw from the refilled lists.
                    if (vibeActivity.topMoviesAdapter != null) vibeActivity.topMoviesAdapter.notifyDataSetChanged();
                    if (vibeActivity.topSeriesAdapter != null) vibeActivity.topSeriesAdapter.notifyDataSetChanged();
                    if (vibeActivity.latestMoviesAdapter != null) vibeActivity.latestMoviesAdapter.notifyDataSetChanged();
                    if (vibeActivity.latestSeriesAdapter != null) vibeActivity.latestSeriesAdapter.notifyDataSetChanged();

                    VibeUIActivity.refreshCarousel(vibeActivity);

                    // A missing, null or whitespace-only tmdb_key skips the follow-up
                    // BackgroundTask of kind 8; a set key starts it after the carousel is
                    // refreshed.
                    SharedPreferences prefs = (SharedPreferences) vibeActivity.sessionManager.sharedPreferences;
                    String TMDB_KEY = prefs.getString("tmdb_key", "");
                    if (!(TMDB_KEY == null || TMDB_KEY.trim().isEmpty())) {
                        new BackgroundTask(vibeActivity, TMDB_KEY, 8).execute();
                    }
                }
                break;
        }
    }

}
