/*
 * Drives one list adapter in one of six roles, fixed at construction from the listener's type: EPG
 * channels, player episodes, series seasons, catch-up days, saved users or sign-in servers. The
 * role picks the row layout and holder in onCreateViewHolder and the binding in onBindViewHolder.
 * rows() hides which field holds the rows, so counting and binding read one source. Clicks go to
 * ClickHandler2 with the adapter, the row and a case number. User rows are the exception: they
 * call the dispatcher's openItem directly.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import solvedex.vibeone.activity.SignInActivity;
import solvedex.vibeone.activity.UsersListActivity;

/**
 * One list adapter under several roles, chosen by the listener it is given:
 * an ActivityTarget for the EPG screens' channel rows (ClickHandler2 case 3), a PlayerHost for the
 * player's episode list (case 8), a ClickHandler for the series seasons (case 14), a
 * CatchUpListener for the catch-up day tabs (case 18), and a DispatchAdapter for the saved users
 * (a row opens that user, DispatchAdapter.openItem) or the sign-in servers (case 17).
 * With a DispatchAdapter, items holds the dispatcher and hostItems the rows; otherwise items
 * holds the rows and holder the listener.
 */
public final class DnsAdapter extends AdapterHolder {
    /**
     * Role codes set once in the constructor; the two switches below branch on them.
     */
    private static final int EPG = 0;
    private static final int EPISODES = 1;
    private static final int SEASONS = 2;
    private static final int DAYS = 3;
    private static final int USERS = 4;
    private static final int SERVERS = 5;

    public final Context context;
    public final int role;
    public Object holder;
    public Object items;
    public Object hostItems;
    /**
     * Index of the row drawn as selected, whether by selected state, tick or live marker. It
     * starts at 0, so the first row shows as selected at first.
     */
    public int selectedPosition = 0;
    // Scroll the tapped season into view (ClickHandler2 case 14); set by the sign-in list too.
    public Object flag = Boolean.FALSE;

    public DnsAdapter(Context context, ArrayList rows, Object listener) {
        this.context = context;
        // In this branch holder stays null. The role depends on the dispatcher's target: a
        // SignInActivity gives server rows, and any other target gives user rows.
        if (listener instanceof DispatchAdapter) {
            this.items = listener;
            this.hostItems = rows;
            this.role = ((DispatchAdapter) listener).target instanceof SignInActivity ? SERVERS : USERS;
            return;
        }
        this.items = rows;
        this.holder = listener;
        // The first matching type wins. Anything unmatched, null included since instanceof is
        // false for null, falls back to EPG channel rows.
        if (listener instanceof PlayerHost) {
            this.role = EPISODES;
        } else if (listener instanceof ClickHandler) {
            this.role = SEASONS;
        } else if (listener instanceof CatchUpListener) {
            this.role = DAYS;
        } else {
            this.role = EPG;
        }
    }

    public final ArrayList rows() {
        // Returns hostItems when set (the dispatcher roles) and items otherwise. Whichever field
        // is chosen must hold an ArrayList for the cast to succeed.
        return (ArrayList) (hostItems != null ? hostItems : items);
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each role inflates its own layout into its own holder type, and onBindViewHolder casts
        // the holder back on the same role.
        switch (role) {
            case EPISODES:
                return new DnsViewHolder(HashUtil.inflate(parent, R.layout.row_player_epi, parent, false));
            case SEASONS:
                return new SeasonViewHolder(HashUtil.inflate(parent, R.layout.row_seasons_list, parent, false));
            case DAYS:
                return new CatchUpSeasonViewHolder(HashUtil.inflate(parent, R.layout.row_tab_epg, parent, false));
            case USERS:
                return new RowHolder(HashUtil.inflate(parent, R.layout.row_users_profile, parent, false));
            case SERVERS:
                return new SignInHolder(HashUtil.inflate(parent, R.layout.row_dns_list, parent, false));
            default:
                return new EpgViewHolder(HashUtil.inflate(parent, R.layout.row_epg_live_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolderBase row, int position) {
        View view = row.itemView;
        Object item = rows().get(position);
        // At most one row matches selectedPosition.
        boolean selected = position == selectedPosition;
        switch (role) {
            case EPISODES: {
                // Episode numbers come from the list position, not the entry: position 0 shows as
                // 1.
                EpisodeEntry episode = (EpisodeEntry) item;
                ((TextView) view.findViewById(R.id.episodes_num)).setText(String.valueOf(position + 1));
                ((TextView) view.findViewById(R.id.tv_episodes_name)).setText(episode.getTitle());
                view.setSelected(selected);
                // Here ClickHandler2 gets the adapter and the holder itself, while the other roles
                // pass a case number.
                view.setOnClickListener(new ClickHandler2(this, null, (DnsViewHolder) row));
                return;
            }
            case SEASONS: {
                SeasonViewHolder season = (SeasonViewHolder) row;
                season.seasonName.setText(((SeasonEntry) item).getName());
                season.seasonContainer.setSelected(selected);
                season.seasonContainer.setOnClickListener(new ClickHandler2(this, season, 14));
                return;
            }
            case DAYS: {
                ((TextView) view.findViewById(R.id.tv_season_name)).setText(((SeasonEntry) item).getName());
                view.setSelected(selected);
                view.setOnClickListener(new ClickHandler2(this, row, 18));
                return;
            }
            case USERS: {
                LoginRequest user = (LoginRequest) item;
                // An empty display name falls back to the user name. For example, name "" and user
                // name "guest" shows "G" in the logo circle and "guest" below.
                String name = user.getName() == null || user.getName().isEmpty() ? user.getUserName() : user.getName();
                ((TextView) view.findViewById(R.id.tv_users_logo)).setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
                ((TextView) view.findViewById(R.id.tv_users_list)).setText(name);
                String sub = user.getUrl();
                // For a user whose device is blocked on the panel, the blocked notice replaces the
                // URL subtitle. The check goes through the users screen held as the dispatcher's
                // target.
                if (DeviceGuard.isDeviceBlocked((UsersListActivity) ((DispatchAdapter) items).target, user.getId())) {
                    sub = "Bloqueado no painel";
                }
                ((TextView) view.findViewById(R.id.tv_users_list_sub)).setText(sub);
                view.setOnClickListener(v -> {
                    // The index is read from the holder at tap time, not captured at bind time,
                    // and -1 opens nothing.
                    int index = row.b();
                    if (index != -1) {
                        ((DispatchAdapter) items).openItem(index);
                    }
                });
                return;
            }
            case SERVERS: {
                ((TextView) view.findViewById(R.id.tv_dns)).setText(((DnsEntry) item).getTitle());
                ((ImageView) view.findViewById(R.id.iv_tick)).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                view.setOnClickListener(new ClickHandler2(this, row, 17));
                return;
            }
            default: {
                EpgItem channel = (EpgItem) item;
                ((TextView) view.findViewById(R.id.tv_live_name)).setText(channel.getName());
                ChannelAdapter.loadLogo(view.findViewById(R.id.iv_live_logo), channel.getStreamIcon());
                // The live marker shows only on the selected channel and keeps its space when
                // hidden.
                view.findViewById(R.id.vw_live).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                view.setOnClickListener(new ClickHandler2(this, row, 3));
            }
        }
    }

    /** A saved user's row. */
    public static final class RowHolder extends ViewHolderBase {
        /**
         * Binding finds its views through itemView, so this holder adds no fields of its own.
         */
        public RowHolder(View itemView) {
            super(itemView);
        }
    }
}
