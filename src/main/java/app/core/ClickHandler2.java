/*
 * Routes every click to one of many screen actions: the int kind, fixed at construction, picks a
 * branch, and first and second hold the two objects that branch casts to concrete types and works
 * on. Most list branches read the tapped row from the view holder's b(), look up the item or
 * activity reachable from the adapter, and then call a listener, start an activity or update the
 * adapter's selection. Other branches save a setting, toggle password visibility, play or pause a
 * web player, or navigate from the player selection menu. Each kind must be paired with objects of
 * the types its branch casts to, or the click throws ClassCastException.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.EncrypterUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.AddPlaylistActivity;
import solvedex.vibeone.activity.AddSingleURLActivity;
import solvedex.vibeone.activity.CatchUpEpgActivity;
import solvedex.vibeone.activity.DetailsSeriesActivity;
import solvedex.vibeone.activity.DownloadActivity;
import solvedex.vibeone.activity.EPGOneActivity;
import solvedex.vibeone.activity.EPGTwoActivity;
import solvedex.vibeone.activity.ExoPlayerActivity;
import solvedex.vibeone.activity.GalleryActivity;
import solvedex.vibeone.activity.LocalStorageActivity;
import solvedex.vibeone.activity.OpenVPNProfileActivity;
import solvedex.vibeone.activity.RadioActivity;
import solvedex.vibeone.activity.SelectPlayerActivity;
import solvedex.vibeone.activity.SettingClearDataActivity;
import solvedex.vibeone.activity.SettingFormatActivity;
import solvedex.vibeone.activity.SettingMultiScreenActivity;
import solvedex.vibeone.activity.SettingPlayerActivity;
import solvedex.vibeone.activity.SignInActivity;
import solvedex.vibeone.activity.SignInCodeActivity;
import solvedex.vibeone.activity.SignInDeviceActivity;
import solvedex.vibeone.activity.UsersListActivity;
import solvedex.vibeone.activity.WebActivity;
import solvedex.vibeone.activity.ui.VibeUIActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Primary object for the branch, usually an adapter or an activity; its runtime type must
     * match what the branch for kind casts it to.
     */
    public final Object first;
    /**
     * Secondary object for the branch: a view holder, a list item, a view, a preference store or a
     * string, depending on kind.
     */
    public final Object second;
    /**
     * Selects the branch in onClick; values 0 to 28 have their own branch, and any other value
     * runs the password-toggle default branch.
     */
    public final int kind;

    /**
     * Stores the pair of objects and the kind unchanged; no type checking happens here, so a wrong
     * pairing only fails when the view is clicked.
     */
    public ClickHandler2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Each branch ends in return, so exactly one action runs per click; there is no
        // fall-through between cases.
        switch (kind) {
            case 0: {
                ChannelAdapter qs = (ChannelAdapter) first;
                ChannelViewHolder f = (ChannelViewHolder) second;
                CatchUpListener e = (CatchUpListener) qs.listener;
                // The row is read at the holder position before the catch-up check, so that
                // position must index qs.items.
                EpgEntry qt = (EpgEntry) qs.items.get(f.b());
                int position = f.b();
                CatchUpEpgActivity activity = e.activity;
                // Only programmes whose catch-up flag is exactly 1 can be replayed. Any other
                // value makes the tap do nothing.
                if (qt.getCatchUpFlag() != 1) {
                    return;
                }
                EpgEntry program = qt;
                // A start or end string that does not match the input pattern makes parse throw;
                // the catch then shows an error toast instead of starting playback.
                try {
                    // The input pattern uses a space between date and time, while the request
                    // pattern below uses a colon there, so 20:15:00 on a given day is sent with a
                    // colon between the date and 20:15:00.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.getDefault());
                    SimpleDateFormat durationFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

                    Date startDate = inputFormat.parse(program.getStart());
                    Date endDate = inputFormat.parse(program.getEnd());
                    if (startDate == null || endDate == null) return;

                    String formattedStartTime = durationFormat.format(startDate);
                    String formattedEndTime = durationFormat.format(endDate);

                    // The start sent to the server keeps the full date as well as the time, so a
                    // programme that crosses midnight still starts on its own day.
                    String formattedStart = apiFormat.format(startDate);
                    Date start = durationFormat.parse(formattedStartTime);
                    Date end = durationFormat.parse(formattedEndTime);
                    if (start == null || end == null) return;
                    // Minutes between the full start and end dates (so 23:30 -> 00:30 gives "60").
                    String duration = String.valueOf((endDate.getTime() - startDate.getTime()) / (60 * 1000));

                    // The replay address is built from the account base URL, the credentials, the
                    // activity's stream id, the colon-joined start and the duration in minutes;
                    // for a 20:00:00 to 21:30:00 programme the duration is 5,400,000 ms / 60,000 =
                    // 90.
                    String timeShiftUrl = activity.api.getUrl("") + "streaming/timeshift.php?username=" + activity.api.getUsername() + "&password=" + activity.api.getPassword() + "&stream=" + activity.streamId + "&start=" + formattedStart + "&duration=" + duration;

                    Intent intent = new Intent(activity, ExoPlayerActivity.class);
                    // The player is told this is a single stream and gets the title after Base64
                    // decoding, since EPG titles arrive encoded.
                    intent.putExtra("player_type", "single");
                    intent.putExtra("video_name", EncrypterUtils.decodeBase64(program.getTitle()));
                    intent.putExtra("video_url", timeShiftUrl);
                    activity.startActivity(intent);

                } catch (Exception e1) {
                    Toasty.makeText(activity, "Erro inesperado", 0);
                }
                return;
            }
            case 1: {
                CategoryAdapter categoryAdapter = (CategoryAdapter) first;
                CategoryItem category = (CategoryItem) second;
                String id = category.getId();
                // The category is matched by id rather than by holder position, so the listener
                // gets the row where this id first appears in the current list.
                List items = categoryAdapter.items;
                // index of the first entry with the same id, or -1
                int index = -1;
                for (int n = 0; n < items.size(); n++) {
                    // id is the receiver of equals, so a category with a null id throws here;
                    // items with null ids simply do not match.
                    if (id.equals(((CategoryItem) items.get(n)).getId())) {
                        index = n;
                        break;
                    }
                }
                // When no entry has the id the listener is still called, with -1, so it must
                // handle that value.
                categoryAdapter.selectionListener.onSelected(index);
                return;
            }
            case 2: {
                ChannelAdapter channelAdapter = (ChannelAdapter) first;
                int position = ((ItemPositionSource) second).b();
                // A position of -1 means the holder has no row, which happens when it is clicked
                // while detached or rebinding; such taps are ignored.
                if (position != -1) {
                    ItemClickListener listener = (ItemClickListener) channelAdapter.listener;
                    EpgItem item = (EpgItem) channelAdapter.items.get(position);
                    // Only the position goes to the listener; it must look the item up itself.
                    listener.onItemClick(position);
                }
                return;
            }
            case 3: {
                DnsAdapter listAdapter = (DnsAdapter) first;
                EpgViewHolder holder = (EpgViewHolder) second;
                ActivityTarget container = (ActivityTarget) listAdapter.holder;
                EpgItem item = (EpgItem) ((List) listAdapter.items).get(holder.b());
                int position = holder.b();
                int targetKind = container.kind;
                Object target = container.target;
                // The container's kind picks the owning screen: 15 means EPGOneActivity, and any
                // other value is treated as EPGTwoActivity.
                switch (targetKind) {
                    case 15: {
                        EPGOneActivity activity = (EPGOneActivity) target;
                        // The selection is stored on both the activity and its adapter before the
                        // redraw, so loadEpgData runs with both already updated.
                        activity.currentIndex = position;
                        DnsAdapter adapter = activity.listAdapter;
                        adapter.selectedPosition = position;
                        adapter.notifyDataSetChanged();
                        activity.loadEpgData();
                        break;
                    }
                    default: {
                        EPGTwoActivity activity = (EPGTwoActivity) target;
                        // EPGTwoActivity gets the position directly through loadSelected, after
                        // its field and the adapter highlight are both updated.
                        activity.selectedPosition = position;
                        DnsAdapter adapter = activity.listAdapter;
                        adapter.selectedPosition = position;
                        adapter.notifyDataSetChanged();
                        activity.loadSelected(position);
                        break;
                    }
                }
                return;
            }
            case 4: {
                MultiTypeAdapter multiAdapter = (MultiTypeAdapter) first;
                int position = ((LiveViewHolder) second).b();
                // Same guard as the channel list: a holder without a position does nothing.
                if (position != -1) {
                    ItemClickListener listener = (ItemClickListener) multiAdapter.listener;
                    EpgItem item = (EpgItem) multiAdapter.items.get(position);
                    listener.onItemClick(position);
                }
                return;
            }
            case 5: {
                ChannelClickHelper helper = (ChannelClickHelper) first;
                CardViewHolder holder = (CardViewHolder) second;
                // Any exception in the lookup or in either callback is swallowed, so a failing tap
                // leaves the selection as it was without crashing.
                try {
                    int pos = holder.b();
                    if (pos != -1) {
                        ChannelSelectListener listener = helper.listener;
                        EpgItem item = (EpgItem) helper.items.get(pos);
                        // The listener hears about the channel first, and the helper moves its own
                        // highlight afterwards.
                        listener.onChannelSelected(pos);
                        helper.selectPosition(pos);
                    }
                } catch (Exception ignored) {}
                return;
            }
            case 6: {
                MultiTypeAdapter multiAdapter = (MultiTypeAdapter) first;
                ClearViewHolder settingHolder = (ClearViewHolder) second;
                DispatchAdapter dispatcher = (DispatchAdapter) multiAdapter.listener;
                // The tapped row is read from the activity's adapterList, not from the adapter, so
                // both lists must keep the same order.
                int index = settingHolder.b();
                SettingClearDataActivity activity = (SettingClearDataActivity) dispatcher.target;
                String title = activity.adapterList.get(index).getTitle();
                if (title == null) {
                    return;
                }
                // Rows are matched by their displayed text against string resources, so the titles
                // in adapterList must come from the same resources in the same locale.
                if (title.equals(activity.getResources().getString(R.string.clear_channels))) {
                    // Each clear option has its own Boolean on the activity that is set once the
                    // clear is started; a second tap then only shows the already-cleared toast.
                    // The stored key passed to clearAfterDelay differs per option.
                    if (Boolean.TRUE.equals(activity.isSelected)) {
                        Toasty.makeText(activity, activity.getResources().getString(R.string.already_cleared), 2);
                    } else {
                        activity.isSelected = true;
                        activity.clearAfterDelay("recent_live", activity.getResources().getString(R.string.clear_channels));
                    }
                } else if (title.equals(activity.getResources().getString(R.string.clear_movies))) {
                    if (Boolean.TRUE.equals(activity.isFocused)) {
                        Toasty.makeText(activity, activity.getResources().getString(R.string.already_cleared), 2);
                    } else {
                        activity.isFocused = true;
                        activity.clearAfterDelay("recent_movie", activity.getResources().getString(R.string.clear_movies));
                    }
                } else if (title.equals(activity.getResources().getString(R.string.clear_series))) {
                    if (Boolean.TRUE.equals(activity.isChecked)) {
                        Toasty.makeText(activity, activity.getResources().getString(R.string.already_cleared), 2);
                    } else {
                        activity.isChecked = true;
                        activity.clearAfterDelay("recent_series", activity.getResources().getString(R.string.clear_series));
                    }
                } else if (title.equals(activity.getResources().getString(R.string.clear_playback_movies))) {
                    if (Boolean.TRUE.equals(activity.isVisible)) {
                        Toasty.makeText(activity, activity.getResources().getString(R.string.already_cleared), 2);
                    } else {
                        activity.isVisible = true;
                        activity.clearAfterDelay("movie_seek", activity.getResources().getString(R.string.clear_playback_movies));
                    }
                } else if (title.equals(activity.getResources().getString(R.string.clear_playback_episodes))) {
                    if (Boolean.TRUE.equals(activity.isEnabled)) {
                        Toasty.makeText(activity, activity.getResources().getString(R.string.already_cleared), 2);
                    } else {
                        activity.isEnabled = true;
                        activity.clearAfterDelay("epi_seek", activity.getResources().getString(R.string.clear_playback_episodes));
                    }
                } else if (activity.cacheSize.equals("0 MB")) {
                    Toasty.makeText(activity, activity.getResources().getString(R.string.already_cleared), 2);
                } else {
                    new ActivityTask(activity, 8).execute();
                }
                return;
            }
            case 7: {
                ItemHolder group = (ItemHolder) first;
                ItemListener listener = (ItemListener) second;
                AppSessionTracker activityOne = group.sessionTracker;
                DownloadItem download = (DownloadItem) group.items.get(listener.b());
                int index = listener.b();

                // The download screen is reached through the session tracker's target field, which
                // must hold the DownloadActivity.
                DownloadActivity activity = (DownloadActivity) activityOne.target;

                Intent intent = new Intent(activity, (Class<?>) ExoPlayerActivity.class);
                // The download player type tells the player to open a stored file instead of a
                // stream.
                intent.putExtra("player_type", "download");
                // The download is looked up in activity.items by the adapter position, so that
                // list must match the adapter's items. The player reads the downloaded file.
                intent.putExtra("video_name", activity.items.get(index).getName());
                intent.putExtra("video_url", activity.items.get(index).getPath());
                activity.startActivity(intent);
                return;
            }
            // Player source list: the tapped entry becomes the saved source and playback restarts
            // on it.
            case 8: {
                DnsAdapter adapter = (DnsAdapter) first;
                DnsViewHolder holder = (DnsViewHolder) second;
                try {
                    PlayerHost container = (PlayerHost) adapter.holder;
                    int newIndex = holder.b();
                    ExoPlayerActivity activity = container.player;
                    // The index is saved before startPlayback so the restart picks the new source;
                    // the highlight is only moved after playback starts.
                    ApiConfig.saveSelectedIndex(newIndex);
                    activity.startPlayback();
                    adapter.selectedPosition = holder.b();
                    adapter.notifyDataSetChanged();
                } catch (Exception ignored) {}

                return;
            }
            case 9: {
                MovieListAdapter movieListAdapter = (MovieListAdapter) first;
                MovieViewHolder movieViewHolder = (MovieViewHolder) second;
                SectionListener sectionListener = (SectionListener) movieListAdapter.listener;
                // The item at the holder position must be a movie entry; the details screen opens
                // for it through the section listener's activity.
                CategoryEntry movie = (CategoryEntry) movieListAdapter.items.get(movieViewHolder.b());
                int position = movieViewHolder.b();
                VibeUIActivity activity = sectionListener.activity;
                activity.openMovieDetails(movie);
                return;
            }
            case 10: {
                MovieListAdapter movieListAdapter2 = (MovieListAdapter) first;
                GridMovieViewHolder seriesCardViewHolder = (GridMovieViewHolder) second;
                SectionListener sectionListener2 = (SectionListener) movieListAdapter2.listener;
                // Same path as the movie card, but the item is a series and the series details
                // screen opens.
                EpisodeItem series = (EpisodeItem) movieListAdapter2.items.get(seriesCardViewHolder.b());
                int position2 = seriesCardViewHolder.b();
                VibeUIActivity activity = sectionListener2.activity;
                activity.openSeriesDetails(series);
                return;
            }
            case 11: {
                PosterAdapter posterAdapter = (PosterAdapter) first;
                ModeTouchDetector posterViewHolder = (ModeTouchDetector) second;
                List items = posterAdapter.items;
                int position2 = posterViewHolder.b();
                // Both ends are checked: -1 and any position past the end of the current list are
                // ignored, which covers a list shrunk between bind and click.
                if (position2 != -1 && position2 < items.size()) {
                    SelectionListener listener = (SelectionListener) posterAdapter.listener;
                    CategoryEntry movie = (CategoryEntry) items.get(position2);
                    listener.onItemSelected(position2);
                }
                return;
            }
            case 12: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) first;
                ChannelInfo item = (ChannelInfo) second;
                // The profile screen is reached through the adapter listener's target field.
                OpenVPNProfileActivity container = (OpenVPNProfileActivity) ((ActionDispatcher) adapter.listener).target;
                // Connection needs three values: a non-empty config, a username and a password;
                // each missing part gets its own error toast and stops here. getConfig must not
                // return null, since isEmpty is called on it.
                if (item.getConfig().isEmpty()) {
                    Toasty.makeText(container, true, container.getString(R.string.err_vpn_config_missing), 0);
                    return;
                }

                String username = item.getUsername();
                String password = item.getPassword();
                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                    Toasty.makeText(container, true, container.getString(R.string.err_vpn_profile_incomplete), 0);
                    return;
                }

                // Only a complete profile reaches the connection call, with the config text and
                // both credentials.
                AudioUtils.connectProfile(container, item.getConfig(), username, password);
                return;
            }
            case 13: {
                RadioAdapter radioAdapter = (RadioAdapter) first;
                RadioViewHolder holder = (RadioViewHolder) second;
                DispatchAdapter dispatchAdapter = (DispatchAdapter) radioAdapter.dispatcher;
                EpgItem epgItem = (EpgItem) radioAdapter.items.get(holder.b());
                int position2 = holder.b();
                RadioActivity radioActivityCont = (RadioActivity) dispatchAdapter.target;
                // The tapped position is stored as the selected tab, any previous selection list
                // is emptied, and the activity's radio items become the current item before the
                // list is refreshed.
                ApiConfig.saveSelectedTab(position2);
                if (!ApiConfig.getSelectionList().isEmpty()) {
                    ApiConfig.getSelectionList().clear();
                }
                ApiConfig.setCurrentItem(radioActivityCont.radioItems);

                radioActivityCont.refreshList();
                return;
            }
            case 14: {
                DnsAdapter dnsAdapter = (DnsAdapter) first;
                SeasonViewHolder seasonViewHolder2 = (SeasonViewHolder) second;
                List<SeasonEntry> items2 = (List<SeasonEntry>) dnsAdapter.items;
                // Unlike most branches this uses getBindingAdapterPosition directly, which also
                // returns -1 when the holder has no row.
                int adapterPosition = seasonViewHolder2.getBindingAdapterPosition();
                // Seasons numbered "0" cannot be selected, so tapping them changes nothing.
                if (adapterPosition != -1 && !items2.get(adapterPosition).getSeasonNumber().equals("0")) {
                    int old = dnsAdapter.selectedPosition;
                    int newSelected = adapterPosition;
                    dnsAdapter.selectedPosition = newSelected;
                    // Only the rows whose highlight changes are redrawn: the old and new rows when
                    // they differ, or just the tapped row on a repeat tap.
                    if (old != newSelected) {
                        dnsAdapter.notifyItemChanged(old);
                        dnsAdapter.notifyItemChanged(newSelected);
                    } else {
                        dnsAdapter.notifyItemChanged(newSelected);
                    }

                    ClickHandler container2 = (ClickHandler) dnsAdapter.holder;
                    SeasonEntry selectedSeason = items2.get(adapterPosition);
                    DetailsSeriesActivity activity = (DetailsSeriesActivity) container2.activity;
                    RecyclerView recycler = (RecyclerView) container2.view;
                    // The filter comes from activity.seasons at the adapter position, so that list
                    // must match the adapter's items in order.
                    activity.seasonFilter = ((SeasonEntry) activity.seasons.get(adapterPosition)).getSeasonNumber();
                    activity.refreshEpisodes();
                    // On TV boxes focus handling is posted to the recycler so it runs after the
                    // refresh has been laid out.
                    if (DeviceUtils.isTvBox(activity)) {
                        recycler.post(new DispatchTask(adapterPosition, 3, recycler));
                    }
                    // When the adapter flag is true the tapped view also gets a scroll runnable,
                    // posted 120 ms later so it runs after the redraw.
                    if (Boolean.TRUE.equals((Boolean) dnsAdapter.flag)) {
                        view.postDelayed(new ScrollRunnable(view, 0), 120L);
                    }
                }
                return;
            }
            case 15: {
                MultiTypeAdapter adapter2 = (MultiTypeAdapter) first;
                LoginViewHolder holder2 = (LoginViewHolder) second;
                ClickHandler handler = (ClickHandler) adapter2.listener;
                MenuItem2 clickedItem2 = (MenuItem2) ((ArrayList) adapter2.items).get(holder2.b());
                int position3 = holder2.b();
                SelectPlayerActivity container3 = (SelectPlayerActivity) handler.activity;
                // The menu list is read from the handler's view field, and the title at the tapped
                // position decides the action.
                ArrayList<MenuItem2> items3 = (ArrayList<MenuItem2>) handler.view;
                String title = items3.get(position3).getTitle();
                if (title != null) {
                    // Titles are compared with localized string resources; the first match wins,
                    // and most targets finish this selector so it leaves the back stack.
                    if (title.equals(container3.getString(R.string.login_with_xtream_codes))) {
                        Intent intent2 = new Intent(container3, SignInActivity.class);
                        intent2.setFlags(67108864);
                        // Both the Xtream and single-stream options open the same sign-in screen
                        // and pass a different "from" value to tell them apart.
                        intent2.putExtra("from", "xtream");
                        container3.startActivity(intent2);
                        container3.finish();
                    } else if (title.equals(container3.getString(R.string._1_stream))) {
                        Intent intent2 = new Intent(container3, SignInActivity.class);
                        intent2.setFlags(67108864);
                        intent2.putExtra("from", "stream");
                        container3.startActivity(intent2);
                        container3.finish();
                    } else if (title.equals(container3.getString(R.string.m3u_playlist))) {
                        Intent intent3 = new Intent(container3, AddPlaylistActivity.class);
                        intent3.setFlags(67108864);
                        intent3.putExtra("from", "");
                        container3.startActivity(intent3);
                        container3.finish();
                    } else if (title.equals(container3.getString(R.string.login_with_device_id))) {
                        Intent intent3 = new Intent(container3, SignInDeviceActivity.class);
                        intent3.setFlags(67108864);
                        intent3.putExtra("from", "");
                        container3.startActivity(intent3);
                        container3.finish();
                    } else if (title.equals(container3.getString(R.string.play_single_stream))) {
                        Intent intent3 = new Intent(container3, AddSingleURLActivity.class);
                        intent3.setFlags(67108864);
                        intent3.putExtra("from", "");
                        container3.startActivity(intent3);
                        container3.finish();
                    } else if (title.equals(container3.getString(R.string.list_users))) {
                        Intent intent3 = new Intent(container3, UsersListActivity.class);
                        intent3.setFlags(67108864);
                        intent3.putExtra("from", "");
                        container3.startActivity(intent3);
                        container3.finish();
                    } else if (title.equals(container3.getString(R.string._downloads))) {
                        Intent intent3 = new Intent(container3, DownloadActivity.class);
                        container3.startActivity(intent3);
                    } else if (title.equals(container3.getString(R.string._local_storage))) {
                        Context applicationContext = container3.getApplicationContext();
                        // Local storage saves the login type "videos" in the app preferences
                        // before opening its screen.
                        new AppSessionTracker(applicationContext);
                        SharedPreferences.Editor editor = applicationContext.getSharedPreferences("APPLICATION_ID_sp_nemosofts", 0).edit();
                        editor.putString("login_type", "videos");
                        // commit writes synchronously, so the preference is on disk before the
                        // next screen starts and reads it.
                        editor.commit();
                        Intent intent3 = new Intent(container3, LocalStorageActivity.class);
                        intent3.setFlags(67108864);
                        intent3.putExtra("from", "");
                        container3.startActivity(intent3);
                        container3.finish();
                    } else if (title.equals(container3.getString(R.string.login_with_activation_code))) {
                        Intent intent3 = new Intent(container3, SignInCodeActivity.class);
                        intent3.setFlags(67108864);
                        intent3.putExtra("from", "");
                        container3.startActivity(intent3);
                        container3.finish();
                    } else if (container3.pages != null && !container3.pages.isEmpty()) {
                        for (int i2 = 0; i2 < container3.pages.size(); i2++) {
                            PageItem page = container3.pages.get(i2);
                            if (title.equals(page.getTitle())) {
                                // Pages typed "internal" open in the in-app WebActivity with their
                                // URL and title; every other type goes to an external app.
                                if ("internal".equals(page.getType())) {
                                    Intent intent4 = new Intent(container3, WebActivity.class);
                                    intent4.putExtra("web_url", page.getUrl());
                                    intent4.putExtra("page_title", page.getTitle());
                                    container3.startActivity(intent4);
                                    return;
                                }

                                try {
                                    Uri uri = Uri.parse(page.getUrl());
                                    Intent intent5 = new Intent(Intent.ACTION_VIEW, uri);
                                    // The browsable category limits the match to apps that can
                                    // open links; resolveActivity returns null when there is none,
                                    // and a toast is shown instead of a crash.
                                    intent5.addCategory(Intent.CATEGORY_BROWSABLE);
                                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    if (intent5.resolveActivity(container3.getPackageManager()) != null) {
                                        container3.startActivity(intent5);
                                    } else {
                                        Toasty.makeText(container3, "Nenhum navegador encontrado para abrir este link", 0);
                                    }
                                } catch (Exception e2) {
                                    Toasty.makeText(container3, "URL inválida", 0);
                                }
                                return;
                            }
                        }
                    }
                }
                return;
            }
            case 16: {
                PosterAdapter posterAdapter2 = (PosterAdapter) first;
                EpisodeItemHolder modeDetector = (EpisodeItemHolder) second;
                List items4 = posterAdapter2.items;
                int position4 = modeDetector.b();
                // Same bounds guard as the movie poster branch, applied to the series poster list.
                if (position4 != -1 && position4 < items4.size()) {
                    ModeSelectionListener listener = (ModeSelectionListener) posterAdapter2.listener;
                    EpisodeItem series = (EpisodeItem) items4.get(position4);
                    listener.onItemSelected(position4);
                }
                return;
            }
            case 17: {
                DnsAdapter listAdapter4 = (DnsAdapter) first;
                SignInHolder holder5 = (SignInHolder) second;
                // The dispatcher is read from the adapter's items field, and the host list comes
                // from hostItems.
                DispatchAdapter dispatcher5 = (DispatchAdapter) listAdapter4.items;
                DnsEntry item5 = (DnsEntry) ((ArrayList) listAdapter4.hostItems).get(holder5.b());
                int pos5 = holder5.b();
                SignInActivity target = (SignInActivity) dispatcher5.target;
                // Row 0 is the custom-URL option: its field is cleared only when it was hidden
                // before, so a repeat tap on row 0 keeps the typed text.
                if (target.urlLayout.getVisibility() == View.GONE && pos5 == 0) {
                    target.urlInput.setText("");
                }
                // The URL field is shown only for row 0 and hidden for every other host.
                target.urlLayout.setVisibility(pos5 == 0 ? View.VISIBLE : View.GONE);
                // Setting the flag before the redraw lets the adapter draw the selection highlight
                // for the new position.
                target.dnsAdapter.flag = true;
                target.dnsAdapter.selectedPosition = pos5;
                target.dnsAdapter.notifyDataSetChanged();
                return;
            }
            case 18: {
                DnsAdapter listAdapter3 = (DnsAdapter) first;
                CatchUpSeasonViewHolder holder4 = (CatchUpSeasonViewHolder) second;
                List<SeasonEntry> items3 = (List<SeasonEntry>) listAdapter3.items;
                // Seasons numbered "0" are ignored here too; other seasons start a background load
                // before the highlight moves.
                if (!items3.get(holder4.b()).getSeasonNumber().equals("0")) {
                    CatchUpListener listener4 = (CatchUpListener) listAdapter3.holder;
                    SeasonEntry season = items3.get(holder4.b());
                    int position5 = holder4.b();
                    CatchUpEpgActivity activity = listener4.activity;
                    // The season handed to the task comes from the activity's seasons list at the
                    // same position, so it must align with the adapter's items.
                    SeasonEntry selectedSeason2 = activity.seasons.get(position5);
                    new BackgroundTask(activity, selectedSeason2, 0).execute();

                    listAdapter3.selectedPosition = holder4.b();
                    listAdapter3.notifyDataSetChanged();
                }
                return;
            }
            case 19: {
                MovieListAdapter movieListAdapter5 = (MovieListAdapter) first;
                TopTenViewHolder holder6 = (TopTenViewHolder) second;
                List items5 = movieListAdapter5.items;
                int position6 = holder6.b();
                // Only a valid position reaches the callback, which gets the entry itself rather
                // than its index.
                if (position6 != -1 && position6 < items5.size()) {
                    ((ResultCallback2) movieListAdapter5.listener).onResult((CategoryEntry) items5.get(position6));
                }

                return;
            }
            case 20: {
                MultiTypeAdapter adapter3 = (MultiTypeAdapter) first;
                Top10ViewHolder holder3 = (Top10ViewHolder) second;
                SectionListener container4 = (SectionListener) adapter3.listener;
                EpisodeItem series2 = (EpisodeItem) adapter3.items.get(holder3.b());
                int position7 = holder3.b();
                VibeUIActivity activity = container4.activity;
                // Top-ten series cards open the same series details screen as the regular series
                // cards.
                activity.openSeriesDetails(series2);
                return;
            }
            case 21: {
                MultiTypeAdapter adapter5 = (MultiTypeAdapter) first;
                WallpaperViewHolder holder7 = (WallpaperViewHolder) second;
                ActivityTarget container5 = (ActivityTarget) adapter5.listener;
                int position8 = holder7.b();
                GalleryActivity mainActivityWT = (GalleryActivity) container5.target;
                String path = ((WallpaperItem) mainActivityWT.items.get(position8)).getFilePath();
                // Nothing is shown when the activity is finishing or the wallpaper has no file
                // path, which avoids a dialog on a closing window.
                if (!mainActivityWT.isFinishing() && !path.isEmpty()) {
                    // The dialog lives in a shared static field; any earlier dialog is dismissed
                    // and cleared first, so only one wallpaper dialog is open at a time.
                    if (AppUtils.dialog != null) {
                        AppUtils.dismissDialog();
                        AppUtils.dialog = null;
                    }

                    AppUtils.dialog = new Dialog(mainActivityWT);
                    AppUtils.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    AppUtils.dialog.setContentView(R.layout.dialog_wallpaper);

                    ImageViewRound ivWallpaper = AppUtils.dialog.findViewById(R.id.iv_wallpaper);
                    ProgressBar pb = AppUtils.dialog.findViewById(R.id.pb);

                    // The file path is appended to a fixed image base address, and the callback
                    // receives the progress bar so the load result can update it.
                    ImageFetcher.getInstance().load("https://image.tmdb.org/t/p/original".concat(path)).into(ivWallpaper, new HideProgressCallback(pb, 1));

                    // The back icon and the dialog root both get their own dialog click kinds, so
                    // either can close or act on the dialog.
                    AppUtils.dialog.findViewById(R.id.iv_back_wallpaper).setOnClickListener(new DialogClickListener(21));
                    AppUtils.dialog.findViewById(R.id.rl_root_dialog).setOnClickListener(new DialogClickListener(22));

                    // requireNonNull throws if the dialog has no window; after that the window
                    // gets a transparent background and the dialog animation style.
                    Objects.requireNonNull(AppUtils.dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                    AppUtils.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    AppUtils.dialog.show();
                    Window window = AppUtils.dialog.getWindow();
                    if (window != null) {
                        // The size is set after show, because a dialog window's layout is applied
                        // when it is shown.
                        window.setLayout(-1, -1);
                    }
                }
                return;
            }
            case 22: {
                PlayerRef ref2 = (PlayerRef) first;
                ImageView imageView2 = (ImageView) second;
                VideoPlayer videoPlayer = ref2.player;
                PlaybackState playerState = ref2.stateHolder.state;
                // The state is only read here; the icon is switched to the action the next tap
                // will do, and the web player is sent the opposite command.
                if (playerState == PlaybackState.PLAYING) {
                    imageView2.setImageResource(R.drawable.ic_play);
                    ((WebPlayerBridge) videoPlayer).callJs(((WebPlayerBridge) videoPlayer).playerId, "pauseVideo");
                } else {
                    imageView2.setImageResource(R.drawable.ic_pause);
                    ((WebPlayerBridge) videoPlayer).callJs(((WebPlayerBridge) videoPlayer).playerId, "playVideo");
                }
                return;
            }
            case 23: {
                DetailsSeriesActivity seriesActivity = (DetailsSeriesActivity) first;
                SeriesInfo seriesInfo = (SeriesInfo) second;
                // The options dialog title is the fixed prefix plus the series name.
                new OptionsDialog(seriesActivity).show("Series - " + seriesInfo.getName());
                return;
            }
            case 24:
                SettingFormatActivity seriesUIWT2 = (SettingFormatActivity) first;
                ((PrefsStore) second).saveFormat(seriesUIWT2.selectedFormat);
                seriesUIWT2.findViewById(R.id.tv_save).setVisibility(View.GONE);
                seriesUIWT2.findViewById(R.id.pb_save).setVisibility(View.VISIBLE);
                // A Handler made with no arguments uses the looper of the calling thread, which
                // for a click is the main thread, so the delayed runner can touch views.
                new Handler().postDelayed(new UiActionRunner(24, seriesUIWT2), 500L);
                return;
            case 25: {
                SettingMultiScreenActivity seriesUIWT3 = (SettingMultiScreenActivity) first;
                CompoundButton button = (CheckBox) second;
                PrefsStore prefs = seriesUIWT3.prefs;
                // The checkbox state is read at click time and written under "is_screen" with
                // apply, which saves in the background.
                boolean checked = button.isChecked();
                SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.editor;
                editor.putBoolean("is_screen", checked);
                editor.apply();
                seriesUIWT3.findViewById(R.id.tv_save).setVisibility(View.GONE);
                seriesUIWT3.findViewById(R.id.pb_save).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new UiActionRunner(25, seriesUIWT3), 500L);
                return;
            }
            case 26: {
                SettingPlayerActivity seriesUIWT4 = (SettingPlayerActivity) first;
                PrefsStore prefs = (PrefsStore) second;
                // The hardware decoding choice is taken from the activity field, not from a view,
                // and stored under "hardware_decoding" before the delayed runner of kind 27 is
                // posted.
                boolean hardwareDecoding = seriesUIWT4.hardwareDecoding;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.editor;
                editor.putBoolean("hardware_decoding", hardwareDecoding);
                editor.apply();
                seriesUIWT4.findViewById(R.id.tv_save).setVisibility(View.GONE);
                seriesUIWT4.findViewById(R.id.pb_save).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new UiActionRunner(27, seriesUIWT4), 500L);
                return;
            }
            case 27:
                SignInActivity activity = (SignInActivity) first;
                ImageView imageView = (ImageView) second;
                // Each tap flips the flag, and the icon and transformation follow it:
                // HideReturnsTransformationMethod shows the text in plain form, while
                // PasswordTransformationMethod masks it.
                activity.passwordVisible = !activity.passwordVisible;
                imageView.setImageResource(activity.passwordVisible ? com.devappsplay.starcinema.R.drawable.ic_login_visibility : com.devappsplay.starcinema.R.drawable.ic_login_visibility_off);
                activity.passwordInput.setTransformationMethod(activity.passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                return;
            case 28:
                SignInActivity signInActivity = (SignInActivity) first;
                String number = (String) second;
                // The support number is turned into a URL first; an empty result means none is
                // configured and only a toast is shown.
                String url = SignInActivity.normalizeUrl(number);
                if (TextUtils.isEmpty(url)) {
                    Toast.makeText(signInActivity, "Suporte não configurado no painel.", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
                        signInActivity.startActivity(intent);
                    } catch (Exception e3) {
                        Toast.makeText(signInActivity, "Não foi possível abrir o suporte.", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            default:
                // Every kind not listed above lands here, so first must be a VibeUIActivity and
                // second a String or null.
                VibeUIActivity activity2 = (VibeUIActivity) first;
                String password = (String) second;
                // Without a password field nothing happens; otherwise the flag flips and the field
                // shows either the real password, or empty text for a null one, or a fixed row of
                // dots.
                if (activity2.passField != null) {
                    activity2.initialized = !activity2.initialized;
                    activity2.passField.setText(activity2.initialized ? (password != null ? password : "") : "........");
                    activity2.togglePassButton.setImageResource(activity2.initialized ? R.drawable.ic_lock : R.drawable.ic_unlock);
                }
        }
    }

    /**
     * Builds the kind-8 player source handler directly, with the adapter as first and the holder
     * as second; the config argument is not kept.
     */
    public ClickHandler2(DnsAdapter adapter, DnsConfig config, DnsViewHolder holder) {
        this.kind = 8;
        this.first = adapter;
        this.second = holder;
    }
}
