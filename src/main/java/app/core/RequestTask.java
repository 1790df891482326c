/*
 * Runs one of six background requests, chosen by a type code fixed in the constructor, and hands
 * the outcome back to the screen that started it. The constructor for each type fills the four
 * Object fields, and onPause, createData and handleData cast them to match that type, so a
 * mismatch fails with a ClassCastException. onPause puts up the loading state. createData fetches
 * or reads data, fills the results list or overwrites value and handler, and returns a status.
 * handleData reads that status together with the same list to update the screen. The status is the
 * string "1" or "0", except for type 0, which returns an Integer 0, 1 or 2.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.nemosofts.material.Toasty;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.CatchUpEpgActivity;
import solvedex.vibeone.activity.GalleryActivity;
import solvedex.vibeone.activity.SearchActivity;
import solvedex.vibeone.activity.UsersListActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RequestTask extends ReceiverHelper {
    // Selects which request this task runs and how its result is delivered
    public final int type;
    /**
     * Holds the ApiResultListener for type 4 and the ItemRunnable for type 0; for every other type
     * it is an ArrayList that createData appends to and handleData reads.
     */
    public final Object results;
    /**
     * Per-type input: the UsersListActivity for type 0, a CacheStore for type 1, a PrefsStore for
     * types 2, 3 and 5, and the RequestContext for type 4.
     */
    public final Object source;
    /**
     * Starts as the query, movie id, DNS string or RequestContext; for type 4, createData
     * overwrites it with the server's success field before handleData reads it.
     */
    public Object value;
    /**
     * For type 4 this starts empty and is overwritten with the server's MSG field; for the other
     * types it holds the user id or the callback that handleData and onPause cast back.
     */
    public Object handler;

    /**
     * Type 4 starts with value "0" and handler "", so onResult receives these defaults when the
     * response array has no entries.
     */
    public RequestTask(ApiResultListener listener, RequestContext getDataUtils) {
        this.type = 4;
        this.value = "0";
        this.handler = "";
        this.results = listener;
        this.source = getDataUtils;
    }

    /**
     * Type 0: str goes into the device-status form, str2 is the user id whose local block state is
     * read and written, and the runnable carries the activity, adapter and id for handleData.
     */
    public RequestTask(UsersListActivity usersListActivity, String str, String str2, ItemRunnable collectionRunnable) {
        this.type = 0;
        this.source = usersListActivity;
        this.value = str;
        this.handler = str2;
        this.results = collectionRunnable;
    }

    /**
     * Type 1: value is the lookup key passed to the cache, and results ends up holding at most 20
     * episodes.
     */
    public RequestTask(SearchActivity searchActivity, String str, SearchResultCallback callback) {
        this.type = 1;
        this.source = new CacheStore(searchActivity);
        this.results = new ArrayList<>();
        this.handler = callback;
        this.value = str;
    }

    /**
     * Type 5: value is the id sent with the image request, and the PrefsStore supplies the stored
     * API key.
     */
    public RequestTask(GalleryActivity galleryActivity, String str, AppSessionTracker tracker) {
        this.type = 5;
        this.source = new PrefsStore(galleryActivity, 18);
        this.results = new ArrayList<>();
        this.value = str;
        this.handler = tracker;
    }

    /**
     * Type 2: the PrefsStore builds the player_api.php URL, and value carries the request
     * parameters.
     */
    public RequestTask(Context context, EpgResultCallback callback, RequestContext getDataUtils) {
        this.type = 2;
        this.source = new PrefsStore(context, 18);
        this.results = new ArrayList<>();
        this.handler = callback;
        this.value = getDataUtils;
    }

    /**
     * Type 3 is the same request as type 2, but only archived programmes are kept, for the
     * catch-up screen.
     */
    public RequestTask(CatchUpEpgActivity catchUpEpgActivity, AccessibilityHost host, RequestContext getDataUtils) {
        this.type = 3;
        this.source = new PrefsStore(catchUpEpgActivity, 18);
        this.results = new ArrayList<>();
        this.handler = host;
        this.value = getDataUtils;
    }

    /**
     * Does the blocking work for the current type. Exceptions are caught inside each case, so the
     * method returns a status instead of throwing; i2 and the "0" default in str are shared by the
     * cases.
     */
    @Override // app.core.ReceiverHelper
    public final Object createData() {
        int i2 = 0;
        String str = "0";
        Object obj = this.results;
        Object obj2 = this.source;
        switch (this.type) {
            case 0: {
                String userId = (String) this.handler;
                UsersListActivity usersListActivity = (UsersListActivity) obj2;
                try {
                    // Posts the device-status form to the API's device_status.php and parses the
                    // reply into an allowed flag and an optional message.
                    AccessResult access = DeviceGuard.parseAccessResponse(PlayerUtils.fetchContent(ApiConfig.API_URL + "/device_status.php", PlayerUtils.buildDeviceStatusFormWithDns(usersListActivity, (String) this.value)));
                    // An allowed device has its local block cleared and returns 0, which
                    // handleData treats as a row that only needs redrawing.
                    if (access.allowed) {
                        DeviceGuard.unblockDevice(usersListActivity, userId);
                        return 0;
                    }
                    // With no verdict and no message, the block state stored earlier decides the
                    // result: 1 if blocked, otherwise 0.
                    if (!access.hasMessage) {
                        return DeviceGuard.isDeviceBlocked(usersListActivity, userId) ? 1 : 0;
                    }
                    String lowerCase = access.message.toLowerCase();
                    // A message that does not mention removal blocks the device locally and
                    // returns 1. A message such as "User not found" lowercases to contain "not
                    // found", so it skips this branch and falls through to deleting the user's
                    // data.
                    if (!lowerCase.contains("removido") && !lowerCase.contains("not found") && !lowerCase.contains("não encontrado")) {
                        DeviceGuard.blockDevice(usersListActivity, userId);
                        return 1;
                    }
                } catch (Exception unused) {
                    // A network or parse failure keeps whatever block state is stored locally, so
                    // the outcome does not change on a bad connection.
                    return DeviceGuard.isDeviceBlocked(usersListActivity, userId) ? 1 : 0;
                }
                // A failure in the local delete is swallowed, so the unblock step below still
                // runs.
                try {
                    new StreamDatabase(usersListActivity).deleteUserData(userId);
                } catch (Exception unused2) {
                }
                try {
                    DeviceGuard.unblockDevice(usersListActivity, userId);
                    // 2 tells handleData to remove this user's row from the list.
                    return 2;
                } catch (Exception unused3) {
                }
                // Reached only if unblocking threw after the delete.
                return DeviceGuard.isDeviceBlocked(usersListActivity, userId) ? 1 : 0;
            }
            case 1:
                try {
                    // Copies the cached list, so reversing it below leaves the cache's own list
                    // untouched; a lookup that throws leaves the status at "0".
                    ArrayList arrayList = new ArrayList<>(((CacheStore) obj2).getSeriesList((String) this.value));
                    if (!arrayList.isEmpty()) {
                        // Reversing and then taking the first 20 yields the last 20 entries,
                        // newest first. With 25 cached entries e1..e25, results receives e25 down
                        // to e6.
                        Collections.reverse(arrayList);
                        int min = Math.min(20, arrayList.size());
                        while (i2 < min) {
                            ((ArrayList) obj).add((EpisodeItem) arrayList.get(i2));
                            i2++;
                        }
                        // "1" is set only when the cache had entries; an empty list keeps "0".
                        str = "1";
                    }
                } catch (Exception unused4) {
                }
                return str;
            case 2:
                try {
                    // The host comes from stored preferences, and the query parameters come from
                    // the RequestContext held in value.
                    String buildApiUrl = ((PrefsStore) obj2).buildApiUrl("player_api.php");
                    String fetchContent2 = PlayerUtils.fetchContent(buildApiUrl, (RequestContext) this.value);
                    JSONObject jSONObject = new JSONObject(fetchContent2);
                    // A reply without epg_listings still counts as success and leaves the list
                    // empty.
                    if (jSONObject.has("epg_listings")) {
                        JSONArray jSONArray = jSONObject.getJSONArray("epg_listings");
                        while (i2 < jSONArray.length()) {
                            // A listing missing any of the five fields throws here. The case then
                            // returns "0", but the entries already added stay in the list.
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                            ((ArrayList) obj).add(new EpgListing(jSONObject2.getString("start"), jSONObject2.getString("end"), jSONObject2.getString("title"), jSONObject2.getString("start_timestamp"), jSONObject2.getString("stop_timestamp")));
                            i2++;
                        }
                    }
                    str = "1";
                } catch (Exception unused5) {
                }
                return str;
            case 3:
                try {
                    String buildApiUrl2 = ((PrefsStore) obj2).buildApiUrl("player_api.php");
                    String fetchContent3 = PlayerUtils.fetchContent(buildApiUrl2, (RequestContext) this.value);
                    JSONObject jSONObject3 = new JSONObject(fetchContent3);
                    if (jSONObject3.has("epg_listings")) {
                        JSONArray jSONArray2 = jSONObject3.getJSONArray("epg_listings");
                        while (i2 < jSONArray2.length()) {
                            JSONObject jSONObject4 = jSONArray2.getJSONObject(i2);
                            String id = jSONObject4.getString("id");
                            String start = jSONObject4.getString("start");
                            String end = jSONObject4.getString("end");
                            String title = jSONObject4.getString("title");
                            String startTimestamp = jSONObject4.getString("start_timestamp");
                            String stopTimestamp = jSONObject4.getString("stop_timestamp");
                            // has_archive is both tested and stored in the listing; a value that
                            // is not an integer throws and ends the case with "0".
                            int i4 = jSONObject4.getInt("has_archive");
                            // Only programmes with an archive can be replayed
                            if (jSONObject4.getInt("has_archive") == 1) {
                                ((ArrayList) obj).add(new CatchUpListing(id, start, end, title, startTimestamp, stopTimestamp, i4));
                            }
                            i2++;
                        }
                    }
                    // Success even when no listing had an archive; the empty list then triggers
                    // the empty state in handleData.
                    str = "1";
                } catch (Exception unused6) {
                }
                return str;
            case 4:
                try {
                    String str4 = ApiConfig.API_URL;
                    // The reply must be an object holding an array under this fixed key, or the
                    // case returns "0".
                    JSONArray jSONArray3 = new JSONObject(PlayerUtils.fetchContent(str4, (RequestContext) obj2)).getJSONArray("NEMOSOFTS_APP");
                    // Each entry overwrites value and handler, so only the last entry's success
                    // and MSG reach onResult.
                    while (i2 < jSONArray3.length()) {
                        JSONObject jSONObject5 = jSONArray3.getJSONObject(i2);
                        this.value = jSONObject5.getString("success");
                        this.handler = jSONObject5.getString("MSG");
                        i2++;
                    }
                    // Returns "1" even for an empty array, in which case the constructor defaults
                    // are reported.
                    return "1";
                } catch (Exception unused7) {
                }
                return str;
            default:
                try {
                    String str5 = (String) this.value;
                    // The API key comes from the PrefsStore preferences, with an empty default
                    // when none is saved.
                    String string = ((SharedPreferences) ((PrefsStore) obj2).prefs).getString("tmdb_key", "");
                    JSONObject jSONObject6 = new JSONObject(PlayerUtils.fetchMovieImages(str5, string));
                    // Backdrops are added before posters, so they come first in the list. If the
                    // posters array is missing, this throws after the backdrops were added and
                    // returns "0" with a partly filled list.
                    JSONArray jSONArray4 = jSONObject6.getJSONArray("backdrops");
                    for (int i5 = 0; i5 < jSONArray4.length(); i5++) {
                        JSONObject jSONObject7 = jSONArray4.getJSONObject(i5);
                        String filePath = jSONObject7.getString("file_path");
                        int width = jSONObject7.getInt("width");
                        // ImageItem receives height before width.
                        int height = jSONObject7.getInt("height");
                        ((ArrayList) obj).add(new ImageItem(filePath, height, width));
                    }
                    JSONArray jSONArray5 = jSONObject6.getJSONArray("posters");
                    while (i2 < jSONArray5.length()) {
                        JSONObject jSONObject8 = jSONArray5.getJSONObject(i2);
                        String filePath = jSONObject8.getString("file_path");
                        int width = jSONObject8.getInt("width");
                        int height = jSONObject8.getInt("height");
                        ((ArrayList) obj).add(new ImageItem(filePath, height, width));
                        i2++;
                    }
                    return "1";
                } catch (Exception unused8) {
                }
                return str;
        }
    }

    /**
     * Applies the status returned by createData to the screen. Where it checks, an activity that
     * is already finishing is left alone.
     */
    @Override // app.core.ReceiverHelper
    public final void handleData(Object obj) {
        int i = this.type;
        Object obj2 = this.results;
        int i2 = 0;
        switch (i) {
            case 0: {
                Integer num = (Integer) obj;
                ItemRunnable itemRunnable = (ItemRunnable) obj2;
                int intValue = num;
                UsersListActivity usersListActivity = (UsersListActivity) itemRunnable.first;
                DnsAdapter dnsAdapter = (DnsAdapter) itemRunnable.second;
                String str2 = (String) itemRunnable.third;
                // Skips everything when the activity is finishing or no adapter was passed.
                if (!usersListActivity.isFinishing() && dnsAdapter != null) {
                    // Status 2 removes the matching row and notifies the adapter of the removal.
                    // Statuses 0 and 1 only redraw the row so it shows its new block state. An id
                    // not found in users leaves the list unchanged.
                    if (intValue == 2) {
                        int i4 = -1;
                        while (true) {
                            if (i2 >= usersListActivity.users.size()) {
                                break;
                            } else if (str2.equals(((LoginRequest) usersListActivity.users.get(i2)).getId())) {
                                i4 = i2;
                                break;
                            } else {
                                i2++;
                            }
                        }
                        if (i4 >= 0) {
                            usersListActivity.users.remove(i4);
                            dnsAdapter.notifyItemRemoved(i4);
                            usersListActivity.updateListVisibility();
                            return;
                        }
                        return;
                    }
                    // The same linear search by id as above, used here to find the row to redraw.
                    int i5 = -1;
                    while (true) {
                        if (i2 >= usersListActivity.users.size()) {
                            break;
                        } else if (str2.equals(((LoginRequest) usersListActivity.users.get(i2)).getId())) {
                            i5 = i2;
                            break;
                        } else {
                            i2++;
                        }
                    }
                    if (i5 >= 0) {
                        dnsAdapter.notifyItemChanged(i5);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                String str = (String) obj;
                SearchResultCallback callback = (SearchResultCallback) this.handler;
                ArrayList list = (ArrayList) obj2;
                SearchActivity searchActivity = callback.activity;
                // Also hides the progress bar that onPause showed.
                if (searchActivity.isFinishing()) {
                    return;
                }
                searchActivity.progressBar.setVisibility(View.GONE);
                // A "1" with an empty list and a failure both toast and show the empty state, in
                // opposite order.
                if (str.equals("1")) {
                    if (list.isEmpty()) {
                        searchActivity.showEmptyState(Boolean.TRUE);
                        Toasty.makeText(searchActivity, searchActivity.getString(R.string.err_no_data_found), 0);
                        return;
                    }
                    // The adapter and click handler share the list object that createData filled.
                    searchActivity.resultsList.setAdapter(new PosterAdapter((Context) searchActivity, list, (ModeSelectionListener) new SearchItemClick(searchActivity, list, 1), false));
                    searchActivity.showEmptyState(Boolean.FALSE);
                    return;
                }
                Toasty.makeText(searchActivity, searchActivity.getString(R.string.err_no_data_found), 0);
                searchActivity.showEmptyState(Boolean.TRUE);
                return;
            }
            case 2: {
                String str = (String) obj;
                ((EpgResultCallback) this.handler).onResult(str, (ArrayList) obj2);
                return;
            }
            case 3: {
                String str = (String) obj;
                AccessibilityHost host = (AccessibilityHost) this.handler;
                ArrayList list2 = (ArrayList) obj2;
                CatchUpEpgActivity catchUpEpgActivity = (CatchUpEpgActivity) host.target;
                // The progress dialog shown in onPause is dismissed only when the activity is
                // still alive.
                if (catchUpEpgActivity.isFinishing()) {
                    return;
                }
                catchUpEpgActivity.progressDialog.dismiss();
                // A non-empty list replaces the old listings and posts a refresh, even if parsing
                // later failed with "0". An empty list keeps the old listings and only updates the
                // empty state.
                if (!list2.isEmpty()) {
                    if (!catchUpEpgActivity.listings.isEmpty()) {
                        catchUpEpgActivity.listings.clear();
                    }
                    catchUpEpgActivity.listings.addAll(list2);
                    new ActivityTask(catchUpEpgActivity, 1).postRefresh();
                    return;
                }
                catchUpEpgActivity.updateEmptyState(false);
                return;
            }
            case 4: {
                String str = (String) obj;
                ((ApiResultListener) obj2).onResult(str, (String) this.value, (String) this.handler);
                return;
            }
            default: {
                String str = (String) obj;
                AppSessionTracker tracker = (AppSessionTracker) this.handler;
                ArrayList list3 = (ArrayList) obj2;
                GalleryActivity galleryActivity = (GalleryActivity) tracker.target;
                // Any status other than "1" shows the server error, even if some images were
                // already collected.
                if (!str.equals("1")) {
                    galleryActivity.emptyMessage = galleryActivity.getString(R.string.err_server_not_connected);
                    galleryActivity.updateEmptyState();
                    return;
                } else if (!list3.isEmpty()) {
                    // Appends to the existing items, so running this more than once adds further
                    // entries to the same list.
                    galleryActivity.items.addAll(list3);
                    galleryActivity.recyclerView.setAdapter(new MultiTypeAdapter(galleryActivity.items, new ActivityTarget(25, galleryActivity), 5));
                    galleryActivity.recyclerView.scheduleLayoutAnimation();
                    galleryActivity.updateEmptyState();
                    return;
                } else {
                    galleryActivity.emptyMessage = galleryActivity.getString(R.string.err_no_data_found);
                    galleryActivity.updateEmptyState();
                    return;
                }
            }
        }
    }

    /**
     * Puts each screen into its loading state before the request; type 0 and any unknown type do
     * nothing here.
     */
    @Override // app.core.ReceiverHelper
    public void onPause() {
        Object obj = this.results;
        Object obj2 = this.handler;
        switch (this.type) {
            case 1: {
                SearchActivity searchActivity = ((SearchResultCallback) obj2).activity;
                searchActivity.progressBar.setVisibility(View.VISIBLE);
                searchActivity.emptyContainer.setVisibility(View.GONE);
                searchActivity.resultsList.setVisibility(View.GONE);
                return;
            }
            case 2:
                ((EpgResultCallback) obj2).onComplete();
                return;
            case 3:
                ((CatchUpEpgActivity) ((AccessibilityHost) obj2).target).progressDialog.show();
                return;
            case 4:
                ((ApiResultListener) obj).onLoading();
                return;
            case 5: {
                GalleryActivity galleryActivity = (GalleryActivity) ((AppSessionTracker) obj2).target;
                // The spinner appears only for an empty gallery, so items that are already shown
                // stay visible during a reload.
                if (galleryActivity.items.isEmpty()) {
                    galleryActivity.emptyContainer.setVisibility(View.GONE);
                    galleryActivity.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}
