/*
 * Carries out work for several screens in two steps: createData produces a result, and handleData
 * applies that result to the screen's views. onPause shows the loading state for types 0 and 4 to
 * 7. In each case handleData casts its data to the type that createData returns for the same case:
 * a "1"/"0" String, a Bitmap, an AccessResult or a SyncResult. Several cases fill lists owned by
 * the target activity or held in argument, and handleData reads those lists instead of the status
 * string. Case 3 changes static state in DeviceGuard, and case 6 changes static state in
 * ApiConfig.
 */
package app.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.nemosofts.material.BlurImage;
import androidx.nemosofts.material.Toasty;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.CatchUpEpgActivity;
import solvedex.vibeone.activity.DetailsMovieActivity;
import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.EPGOneActivity;
import solvedex.vibeone.activity.EPGTwoActivity;
import solvedex.vibeone.activity.InitialContentLoadingActivity;
import solvedex.vibeone.activity.RadioActivity;
import solvedex.vibeone.activity.UsersListActivity;
import solvedex.vibeone.activity.ui.VibeUIActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one of several jobs chosen by type. createData, handleData and onPause each switch on the
 * same type and must agree on what target and argument hold. Type 0 uses a CatchUpEpgActivity and
 * a DateFilter. Types 1 and 2 use an ImageLoadCallback and a Bitmap. Type 3 uses a LoadingHost and
 * an Activity. Types 4 to 6 use an activity and a list. Type 7 uses a UsersListActivity and a
 * LoadingDialog. Any other type uses a VibeUIActivity and a String key.
 */
public final class BackgroundTask extends ReceiverHelper {

    // Selects the job; argument and target are interpreted according to it.
    public final int type;
    /**
     * Holds the payload for each type. handleData reads the same object again after createData, so
     * both steps see one instance.
     */
    public final Object argument;
    /**
     * Receives the result. Its cast in each switch must match the type, or a ClassCastException is
     * thrown.
     */
    public final Object target;

    /**
     * General constructor. The caller must pair target and argument the way the chosen type
     * expects.
     */
    public BackgroundTask(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object createData() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                try {
                    CatchUpEpgActivity catchUpActivity = (CatchUpEpgActivity) target;
                    DateFilter dateFilter = (DateFilter) argument;
                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    // Keeps each program whose start time, reformatted as year-month-day in the
                    // default locale, equals the filter's selected date. Programs whose parse
                    // gives null are skipped.
                    for (int i = 0; i < catchUpActivity.programs.size(); i++) {
                        Date date = catchUpActivity.dateParser.parse(((ProgramItem) catchUpActivity.programs.get(i)).getStartTime());
                        if (date != null) {
                            if (dateFilter.getSelectedDate().equals(sdf.format(date))) {
                                // Appends without clearing. onPause empties matchingPrograms, and
                                // without that a second run would stack its matches on the
                                // previous ones.
                                catchUpActivity.matchingPrograms.add((ProgramItem) catchUpActivity.programs.get(i));
                            }
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    // handleData ignores this status and acts on matchingPrograms, so a failure
                    // partway leaves the programs matched before it.
                    return "0";
                }
            case 1:
                try {
                    ImageLoadCallback callback = (ImageLoadCallback) target;
                    // Any failure gives null, and handleData turns null into the activity's
                    // placeholder image.
                    return BlurImage.fastBlur((Bitmap) argument, 1.0f, callback.index);
                } catch (Exception e) {
                    return null;
                }
            case 2:
                try {
                    ImageLoadCallback callback = (ImageLoadCallback) target;
                    // Runs the same blur as type 1. Only handleData differs, because it targets a
                    // series screen.
                    return BlurImage.fastBlur((Bitmap) argument, 1.0f, callback.index);
                } catch (Exception e) {
                    return null;
                }
            case 3:
                Activity activity = (Activity) argument;
                try {
                    // Posts the device status form to device_status.php under the API base URL,
                    // and lets DeviceGuard turn the reply into an AccessResult.
                    return DeviceGuard.parseAccessResponse(PlayerUtils.fetchContent(new StringBuilder().append(ApiConfig.API_URL).append("/device_status.php").toString(), PlayerUtils.buildDeviceStatusForm(activity.getApplicationContext())));
                } catch (Exception e) {
                    // Any exception yields a fixed fallback AccessResult instead of propagating,
                    // so handleData still receives that type.
                    return new AccessResult("", false, true);
                }
            case 4:
                try {
                    ArrayList list = (ArrayList) argument;
                    EPGOneActivity epgOneActivity = (EPGOneActivity) target;
                    // Fills the empty list made by the constructor with this category's channels.
                    // handleData then copies that list into channelList.
                    list.addAll(epgOneActivity.dataHelper.getChannels(epgOneActivity.categoryId));
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            case 5:
                try {
                    ArrayList list = (ArrayList) argument;
                    EPGTwoActivity epgTwoActivity = (EPGTwoActivity) target;
                    list.addAll(epgTwoActivity.dataHelper.getChannels(epgTwoActivity.categoryId));
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            case 6:
                try {
                    ((ArrayList) argument).addAll(((RadioActivity) target).stationStore.getStations());
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            case 7:
                // syncDeviceProfiles catches its own failures and reports them through the
                // SyncResult's message.
                return syncDeviceProfiles((UsersListActivity) target);
            default:
                try {
                    String key = (String) argument;
                    VibeUIActivity vibeActivity = (VibeUIActivity) target;
                    CacheStore db = vibeActivity.tvHelper;
                    ArrayList series = vibeActivity.topSeries;
                    ArrayList movies = vibeActivity.topMovies;
                    // Reads the cached top content for the key. The current lists are replaced
                    // only if at least one of the new lists has items.
                    PrefsStore cache = db.getTopContent(key);
                    ArrayList newSeries = (ArrayList) cache.series;
                    ArrayList newMovies = (ArrayList) cache.movies;
                    // Returns "0" only when both lists are empty, and then the shown lists stay as
                    // they were. With 0 movies and 3 series, movies is cleared to empty and series
                    // gets the 3.
                    if (newMovies.isEmpty()) {
                        if (newSeries.isEmpty()) {
                            return "0";
                        }
                    }
                    movies.clear();
                    movies.addAll(newMovies);
                    series.clear();
                    series.addAll(newSeries);
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
        }
    }

    @Override
    public final void handleData(Object data) {
        // Each case checks isFinishing before touching views, so a result that arrives after the
        // screen closes changes nothing on screen.
        switch (this.type) {
            case 0:
                String result = (String) data;
                CatchUpEpgActivity catchUpActivity = (CatchUpEpgActivity) this.target;
                if (!catchUpActivity.isFinishing()) {
                    catchUpActivity.loadingView.setVisibility(View.GONE);
                    // With no matches, the empty state is shown and the list is not built.
                    if (catchUpActivity.matchingPrograms.isEmpty()) {
                        catchUpActivity.showEmptyState(true);
                        return;
                    }
                    RecyclerView recyclerView = (RecyclerView) catchUpActivity.findViewById(R.id.rv_epg);
                    recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setAdapter(new ChannelAdapter(Boolean.valueOf(catchUpActivity.prefs.isEnabled()), catchUpActivity.matchingPrograms, new CatchUpClickListener(catchUpActivity)));
                    recyclerView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                Bitmap bitmap = (Bitmap) data;
                ImageLoadCallback callback = (ImageLoadCallback) this.target;
                DetailsMovieActivity movieActivity = (DetailsMovieActivity) callback.target;
                ImageView imageView = callback.imageView;
                if (!movieActivity.isFinishing()) {
                    // A null bitmap means the blur failed, so the screen's placeholder resource is
                    // shown instead.
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        return;
                    } else {
                        imageView.setImageResource(((DetailsMovieActivity) callback.target).placeholderRes);
                        return;
                    }
                }
                return;
            case 2:
                bitmap = (Bitmap) data;
                callback = (ImageLoadCallback) this.target;
                DetailsSeriesActivity seriesActivity = (DetailsSeriesActivity) callback.target;
                imageView = callback.imageView;
                if (!seriesActivity.isFinishing()) {
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        return;
                    } else {
                        imageView.setImageResource(((DetailsSeriesActivity) callback.target).placeholderRes);
                        return;
                    }
                }
                return;
            case 3:
                AccessResult accessResult = (AccessResult) data;
                // Cleared before the isFinishing check, so the flag is reset even when the screen
                // is already closing.
                DeviceGuard.checkRunning.set(false);
                if (!((Activity) this.argument).isFinishing()) {
                    // Three outcomes. Allowed continues loading content. Unavailable sets progress
                    // to 100 and shows a toast, with no data cleared. Anything else is handled as
                    // a block.
                    if (accessResult.allowed) {
                        LoadingHost host = (LoadingHost) this.target;
                        // A null host means there is no loading screen to drive, so nothing more
                        // is done.
                        if (host != null) {
                            host.activity.loadContent();
                            return;
                        }
                        return;
                    } else if (accessResult.unavailable) {
                        LoadingHost host = (LoadingHost) this.target;
                        if (host != null) {
                            InitialContentLoadingActivity loadingActivity = host.activity;
                            loadingActivity.updateProgress("Validação indisponível", 100, "Não foi possível validar o dispositivo no painel");
                            loadingActivity.updateStepStates(100);
                            Toasty.makeText(loadingActivity, "Não foi possível validar o dispositivo agora.", 0);
                            return;
                        }
                        return;
                    } else {
                        Activity activity = (Activity) this.argument;
                        String message = accessResult.message;
                        // Only the first refusal is handled until the flag is reset elsewhere.
                        if (!DeviceGuard.blockHandled) {
                            DeviceGuard.blockHandled = true;
                            // An exception anywhere below is swallowed after blockHandled is
                            // already true, so the block is not handled again.
                            try {
                                PrefsStore prefs = new PrefsStore(activity.getApplicationContext(), 18);
                                String userId = prefs.getActiveUserId();
                                // Profile data is cleared only for a real id: not null, not blank
                                // and not "0".
                                if (userId != null && !userId.trim().isEmpty() && !"0".equals(userId.trim())) {
                                    DeviceGuard.clearProfileData(activity.getApplicationContext(), userId);
                                }
                                prefs.clearActiveUser();
                                // Counts stored users whose id differs from the removed one. If
                                // the lookup throws, hasOtherProfiles stays false. With a null
                                // userId, every stored user counts as other.
                                boolean hasOtherProfiles = false;
                                try {
                                    ArrayList users = new UserDatabase(activity.getApplicationContext()).getUsers();
                                    int size = users.size();
                                    int otherCount = 0;
                                    for (int i = 0; i < size; i++) {
                                        if (!((LoginRequest) users.get(i)).getId().equals(userId)) {
                                            otherCount++;
                                        }
                                    }
                                    hasOtherProfiles = otherCount > 0;
                                } catch (Exception e) {
                                }
                                // The blocked screen is posted to DeviceGuard's main handler with
                                // the refusal message and whether other profiles exist.
                                DeviceGuard.mainHandler.post(new DeviceBlockedTask(activity, message, hasOtherProfiles));
                            } catch (Exception e) {
                            }
                        }
                        return;
                    }
                }
                return;
            case 4:
                result = (String) data;
                ArrayList channels = (ArrayList) this.argument;
                EPGOneActivity epgOneActivity = (EPGOneActivity) this.target;
                if (!epgOneActivity.isFinishing()) {
                    epgOneActivity.progressBar.setVisibility(View.GONE);
                    if (channels.isEmpty()) {
                        epgOneActivity.findViewById(R.id.ll_epg).setVisibility(View.GONE);
                        epgOneActivity.findViewById(R.id.ll_epg_empty).setVisibility(View.VISIBLE);
                        return;
                    }
                    // Appends to channelList, keeping any earlier entries. The new adapter is
                    // built over that list and marks currentIndex as selected.
                    epgOneActivity.channelList.addAll(channels);
                    epgOneActivity.listAdapter = new DnsAdapter(epgOneActivity, epgOneActivity.channelList, new ActivityTarget(15, epgOneActivity));
                    epgOneActivity.liveRecyclerView.setAdapter(epgOneActivity.listAdapter);
                    epgOneActivity.listAdapter.selectedPosition = epgOneActivity.currentIndex;
                    epgOneActivity.listAdapter.notifyDataSetChanged();
                    // EPG data starts loading only when at least one channel was found.
                    epgOneActivity.loadEpgData();
                    return;
                }
                return;
            case 5:
                result = (String) data;
                channels = (ArrayList) this.argument;
                EPGTwoActivity epgTwoActivity = (EPGTwoActivity) this.target;
                if (!epgTwoActivity.isFinishing()) {
                    epgTwoActivity.progressBar.setVisibility(View.GONE);
                    if (channels.isEmpty()) {
                        epgTwoActivity.findViewById(R.id.ll_epg).setVisibility(View.GONE);
                        epgTwoActivity.findViewById(R.id.ll_epg_empty).setVisibility(View.VISIBLE);
                        return;
                    }
                    epgTwoActivity.channelList.addAll(channels);
                    epgTwoActivity.listAdapter = new DnsAdapter(epgTwoActivity, epgTwoActivity.channelList, new ActivityTarget(16, epgTwoActivity));
                    epgTwoActivity.liveRecyclerView.setAdapter(epgTwoActivity.listAdapter);
                    // Scrolls to currentIndex before marking it selected. The player view's click
                    // handler is wired only when channels exist.
                    epgTwoActivity.scrollToIndex(epgTwoActivity.currentIndex);
                    epgTwoActivity.listAdapter.selectedPosition = epgTwoActivity.currentIndex;
                    epgTwoActivity.listAdapter.notifyDataSetChanged();
                    epgTwoActivity.findViewById(R.id.vw_player).setOnClickListener(new ClickDispatcher(epgTwoActivity, 1));
                    return;
                }
                return;
            case 6:
                result = (String) data;
                channels = (ArrayList) this.argument;
                RadioActivity radioActivity = (RadioActivity) this.target;
                if (!radioActivity.isFinishing()) {
                    radioActivity.loadingDialog.dismiss();
                    if (channels.isEmpty()) {
                        radioActivity.updateEmptyState();
                        return;
                    }
                    radioActivity.stations.addAll(channels);
                    // Resets the global index to 0 and publishes this station list through
                    // ApiConfig before the list UI is set up.
                    ApiConfig.setCurrentIndex(0);
                    ApiConfig.setRadioList(radioActivity.stations);
                    radioActivity.setupList();
                    radioActivity.recyclerView.setAdapter(new RadioAdapter(radioActivity, radioActivity.stations, new DispatchAdapter(10, radioActivity)));
                    // updateEmptyState runs on both paths. On this one it runs after the stations
                    // are filled.
                    radioActivity.updateEmptyState();
                    return;
                }
                return;
            case 7:
                SyncResult syncResult = (SyncResult) data;
                UsersListActivity usersActivity = (UsersListActivity) this.target;
                if (!usersActivity.isFinishing()) {
                    ((android.app.Dialog) this.argument).dismiss();
                    if (!syncResult.success) {
                        Toasty.makeText(usersActivity, syncResult.message, 0);
                        return;
                    }
                    // On success the list is reloaded from the session, which syncDeviceProfiles
                    // wrote to, not from the SyncResult.
                    usersActivity.users.clear();
                    usersActivity.users.addAll(usersActivity.session.getUsers());
                    usersActivity.initUsersAdapter();
                    Toasty.makeText(usersActivity, syncResult.message, 1);
                    return;
                }
                return;
            default:
                result = (String) data;
                VibeUIActivity vibeActivity = (VibeUIActivity) this.target;
                // Only a "1" from createData, meaning the lists were replaced, refreshes the
                // carousel.
                if (!vibeActivity.isFinishing() && "1".equals(result)) {
                    VibeUIActivity.refreshCarousel(vibeActivity);
                    return;
                }
                return;
        }
    }

    @Override
    public void onPause() {
        // Puts each screen into its loading state. Types 1 to 3 and the default need no
        // preparation.
        switch (this.type) {
            case 0:
                CatchUpEpgActivity catchUpActivity = (CatchUpEpgActivity) this.target;
                // Hides earlier results and the empty message while matching runs again.
                catchUpActivity.loadingView.setVisibility(View.VISIBLE);
                catchUpActivity.emptyView.setVisibility(View.GONE);
                catchUpActivity.findViewById(R.id.rv_epg).setVisibility(View.GONE);
                if (!catchUpActivity.matchingPrograms.isEmpty()) {
                    catchUpActivity.matchingPrograms.clear();
                    return;
                }
                return;
            case 4:
                ((EPGOneActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                return;
            case 5:
                ((EPGTwoActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                return;
            case 6:
                ((RadioActivity) this.target).loadingDialog.show();
                return;
            case 7:
                ((android.app.Dialog) this.argument).show();
                return;
            default:
                return;
        }
    }

    /**
     * This constructor and the next two each pass a new empty list as argument, so separate tasks
     * never share a buffer.
     */
    public BackgroundTask(EPGOneActivity target) {
        this.type = 4;
        this.target = target;
        this.argument = new ArrayList();
    }

    public BackgroundTask(EPGTwoActivity target) {
        this.type = 5;
        this.target = target;
        this.argument = new ArrayList();
    }

    public BackgroundTask(RadioActivity target) {
        this.type = 6;
        this.target = target;
        this.argument = new ArrayList();
    }

    /**
     * The activity becomes argument and the host becomes target. The host may be null, and
     * handleData checks for that.
     */
    public BackgroundTask(Activity activity, LoadingHost callback) {
        this.type = 3;
        this.argument = activity;
        this.target = callback;
    }

    /**
     * Fetches this device's profiles from device_profiles.php and merges the usable active ones
     * into the session's stored users, counting new and updated entries. success first follows the
     * server's flag. Once profiles are processed, it instead tells whether any usable active
     * profile was counted.
     */
    private SyncResult syncDeviceProfiles(UsersListActivity activity) {
        SyncResult result = new SyncResult();
        result.message = "";
        try {
            String allEntries = PlayerUtils.fetchContent(ApiConfig.API_URL + "/device_profiles.php", PlayerUtils.buildDeviceProfilesForm(activity));
            // A null or blank reply only sets the message.
            if (allEntries == null || allEntries.trim().isEmpty()) {
                result.message = "Não foi possível consultar o painel.";
            } else {
                JSONObject json = new JSONObject(allEntries);
                result.success = json.optBoolean("success", false);
                result.message = json.optString("message", "");
                // On a server refusal the server's message is kept, or a default replaces it when
                // blank.
                if (!result.success) {
                    if (result.message == null || result.message.trim().isEmpty()) {
                        result.message = "Nenhum perfil encontrado para este ID.";
                    }
                    return result;
                }
                JSONArray profiles = json.optJSONArray("profiles");
                if (profiles == null || profiles.length() == 0) {
                    result.message = "Nenhum perfil ativo encontrado para este ID.";
                    return result;
                } else {
                    ArrayList<LoginRequest> existingUsers = activity.session.getUsers();
                    int i = 0;
                    while (i < profiles.length()) {
                        JSONObject profile = profiles.optJSONObject(i);
                        // A missing status counts as active. Profiles with any other status are
                        // skipped and not counted.
                        if (profile != null && "active".equalsIgnoreCase(profile.optString("status", "active").trim())) {
                            String username = profile.optString("username", "").trim();
                            String password = profile.optString("password", "").trim();
                            String apiUrl = profile.optString("dns", "").trim();
                            String displayName = profile.optString("label", "").trim();
                            // The server name falls back from server_name to server_label to
                            // dns_title, then to empty.
                            String serverName = profile.optString("server_name", profile.optString("server_label", profile.optString("dns_title", ""))).trim();
                            // Entries lacking a username, password or dns are skipped before
                            // activeCount, so they don't count as active.
                            if (!(username.isEmpty() || password.isEmpty() || apiUrl.isEmpty())) {
                                // A bare DNS name is resolved to its stored base URL.
                                if (!(apiUrl.startsWith("http://") || apiUrl.startsWith("https://"))) {
                                    // The xui DNS table is tried first, then the stream table. If
                                    // both give blank, the value is kept as sent.
                                    String resolved = activity.session.findDnsBase("tbl_dns_xui", apiUrl);
                                    if (resolved.trim().isEmpty()) {
                                        resolved = activity.session.findDnsBase("tbl_dns_stream", apiUrl);
                                    }
                                    resolved = resolved.trim();
                                    if (!(resolved == null || resolved.trim().isEmpty())) {
                                        apiUrl = resolved.trim();
                                    }
                                }
                                result.activeCount++;
                                boolean exists = false;
                                String existingId = "0";
                                // Same credentials plus the same DNS, after trailing slashes are
                                // stripped, means the profile is already stored. Otherwise the
                                // first user with the same credentials lends its id, so saving
                                // updates that user instead of adding a new one.
                                Iterator it = existingUsers.iterator();
                                while (it.hasNext()) {
                                    LoginRequest existingUser = (LoginRequest) it.next();
                                    boolean sameCredentials = existingUser.getUsername().equals(username) && existingUser.getPassword().equals(password);
                                    boolean sameDns = UsersListActivity.stripTrailingSlashes(activity, existingUser.getDns()).equals(UsersListActivity.stripTrailingSlashes(activity, apiUrl));
                                    if (sameCredentials && sameDns) {
                                        exists = true;
                                        existingId = existingUser.getId();
                                        break;
                                    } else if (existingId.equals("0") && sameCredentials) {
                                        existingId = existingUser.getId();
                                    }
                                }
                                // An id of "0" means a new user and raises syncedCount. Any other
                                // id updates a user with matching credentials and raises
                                // updatedCount.
                                if (!exists) {
                                    if (displayName.isEmpty()) {
                                        displayName = username;
                                    }
                                    String insertedId = activity.session.saveUser(new LoginRequest(existingId, displayName, username, password, apiUrl, "xui", serverName));
                                    // The saved profile joins the local list, so a repeat later in
                                    // the same reply matches it.
                                    existingUsers.add(new LoginRequest(insertedId, displayName, username, password, apiUrl, "xui", serverName));
                                    if (existingId.equals("0")) {
                                        result.syncedCount++;
                                    } else {
                                        result.updatedCount++;
                                    }
                                }
                            }
                        }
                        i++;
                    }
                    // For example, updated 2 and synced 0 gives "2 perfil(is) atualizado(s).".
                    // Updated 1 and synced 3 gives the combined text. Both at 0 means every active
                    // profile was already stored.
                    if (result.activeCount == 0) {
                        result.message = "Nenhum perfil ativo encontrado para este ID.";
                    } else if (result.updatedCount <= 0 || result.syncedCount <= 0) {
                        if (result.updatedCount > 0) {
                            result.message = result.updatedCount + " perfil(is) atualizado(s).";
                        } else if (result.syncedCount > 0) {
                            result.message = result.syncedCount + " perfil(is) sincronizado(s).";
                        } else {
                            result.message = "Perfis já sincronizados.";
                        }
                    } else {
                        result.message = result.updatedCount + " perfil(is) atualizado(s) e " + result.syncedCount + " perfil(is) sincronizado(s).";
                    }
                    // Replaces the server's flag: success now means at least one usable active
                    // profile was counted.
                    result.success = result.activeCount > 0;
                }
            }
        } catch (Exception e) {
            // Any failure here counts as an unsuccessful sync.
            result.success = false;
            result.message = "Falha ao sincronizar perfis do dispositivo.";
        }
        return result;
    }
}
