/*
 * Binds programme data to rows whose layout depends on the kind and the section type.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. timeSpan formats every start/end pair through FormatUtils in the
 * clock chosen by twelveHour. The first constructor takes EpgEntry listings with a caller-given
 * kind; the activity constructor takes Section objects and fixes kind at 0.
 */
package app.core;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.nemosofts.utils.EncrypterUtils;
import androidx.nemosofts.utils.FormatUtils;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import core.Section;

/**
 * Programme lists, with times in the 12 or 24 hour clock:
 * - kind 2, live TV's EPG preview: one row per programme (time span and decoded title);
 * - the EPG screen: one row per section, the channel's logo and name ("logo") or all its
 *   programmes, one per line ("listings").
 */
public final class EpgPreviewAdapter extends AdapterHolder {

    public final ArrayList items;
    public final Boolean twelveHour;
    public final Activity activity;
    public final int kind;

    public EpgPreviewAdapter(boolean twelveHour, ArrayList listings, int kind) {
        this.twelveHour = twelveHour;
        this.items = listings;
        this.activity = null;
        this.kind = kind;
    }

    public EpgPreviewAdapter(Activity activity, Boolean twelveHour, ArrayList sections) {
        this.twelveHour = twelveHour;
        this.items = sections;
        this.activity = activity;
        this.kind = 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Kind 2 returns before the cast, so its list holds EpgEntry objects, not Sections; every
        // other kind casts each item to Section.
        if (kind == 2) {
            return 2;
        }
        // Type 0 for a "logo" section and 1 for any other section type, such as "listings".
        return "logo".equals(((Section) items.get(position)).getType()) ? 0 : 1;
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 2 maps to the preview row and 0 to the logo row; any other value maps to the
        // listings row.
        int layout = viewType == 2 ? R.layout.row_live_epg_preview : viewType == 0 ? R.layout.row_epg_logo : R.layout.row_epg_listings;
        return new ViewHolderBase(HashUtil.inflate(parent, layout, parent, false)) {
        };
    }

    /** "start - end" of a programme. */
    public final String timeSpan(EpgEntry entry) {
        return FormatUtils.getTimestamp(entry.getStart(), twelveHour) + " - " + FormatUtils.getTimestamp(entry.getEnd(), twelveHour);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        switch (getItemViewType(position)) {
            case 2: {
                EpgEntry entry = (EpgEntry) items.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_epg_time)).setText(timeSpan(entry));
                ((TextView) holder.itemView.findViewById(R.id.tv_epg_title)).setText(EncrypterUtils.decodeBase64(entry.getTitle()));
                return;
            }
            case 0: {
                Section section = (Section) items.get(position);
                // The section must hold at least one EpgItem, because only the first one is read.
                EpgItem channel = (EpgItem) section.getEpgItems().get(0);
                ((TextView) holder.itemView.findViewById(R.id.iv_epg_title)).setText(channel.getName());
                ChannelAdapter.loadLogo(holder.itemView.findViewById(R.id.iv_epg_logo), channel.getStreamIcon());
                return;
            }
            default: {
                Section section = (Section) items.get(position);
                StringBuilder times = new StringBuilder();
                StringBuilder titles = new StringBuilder();
                for (Object o : section.getEpgEntries()) {
                    EpgEntry entry = (EpgEntry) o;
                    // Separators go before every entry but the first, so times and titles stay
                    // aligned line for line: entries A and B give "spanA\nspanB" and
                    // "titleA\ntitleB".
                    if (times.length() > 0) {
                        times.append('\n');
                        titles.append('\n');
                    }
                    // The "no data" placeholder has no times.
                    String start = entry.getStart();
                    // An empty time still takes up a line, which keeps the placeholder's title on
                    // the same row as its blank time.
                    times.append(start == null || start.isEmpty() ? "" : timeSpan(entry));
                    // Titles arrive Base64-encoded and are decoded here, as in the preview rows.
                    titles.append(EncrypterUtils.decodeBase64(entry.getTitle()));
                }
                ((TextView) holder.itemView.findViewById(R.id.iv_epg_start_time)).setText(times);
                ((TextView) holder.itemView.findViewById(R.id.iv_epg_test)).setText(titles);
            }
        }
    }
}
