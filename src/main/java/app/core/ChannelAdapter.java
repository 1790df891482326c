/*
 * Binds one of three row kinds to RecyclerView rows. The kind is chosen once by whichever
 * constructor was used and kept in viewType. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts each entry of the item list to EpgItem, EpgEntry or CategoryItem to
 * match, so the list passed in must hold only that type. Clicks go through ClickHandler2 or the
 * stored listener. Channel logos go through the static loadLogo.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.utils.EncrypterUtils;
import androidx.nemosofts.utils.FormatUtils;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter, three row kinds fixed by the constructor: 0 live channels (the live TV grid and the
 * search results; clicks go to ClickHandler2 case 2, focus to the focus listener), 1 catch-up
 * programmes (clicks go to ClickHandler2 case 0, which plays the archive), 2 the category check
 * list of the category filter screen.
 */
public final class ChannelAdapter extends AdapterHolder {

    /**
     * Untyped list shared with the caller; its entries are cast according to viewType at bind
     * time.
     */
    public final List items;
    /**
     * Declared as Object because the three constructors take different listener types; it is cast
     * back where it is used, for example to CallbackDispatcher in the category rows.
     */
    public final Object listener;
    public final ItemClickListener focusListener;
    /**
     * Passed to FormatUtils.getTimestamp for the programme times; the channel and category
     * constructors fix it to FALSE.
     */
    public final Boolean twelveHour;
    // Category filter: comma-joined ids of the hidden categories
    public String filters;
    /**
     * 0, 1 or 2; every switch below treats any value other than 0 and 1 as the category kind.
     */
    public final int viewType;

    public ChannelAdapter(ArrayList channels, ItemClickListener listener, ItemClickListener focusListener) {
        this.viewType = 0;
        this.items = channels;
        this.listener = listener;
        this.focusListener = focusListener;
        this.twelveHour = Boolean.FALSE;
    }

    public ChannelAdapter(Boolean twelveHour, ArrayList programmes, CatchUpListener listener) {
        this.viewType = 1;
        this.items = programmes;
        this.listener = listener;
        this.focusListener = null;
        this.twelveHour = twelveHour;
    }

    public ChannelAdapter(ArrayList categories, String filters, CallbackDispatcher listener) {
        this.viewType = 2;
        this.items = categories;
        this.listener = listener;
        this.focusListener = null;
        this.twelveHour = Boolean.FALSE;
        // A null filter string becomes empty so that isFiltered can split it without a null check.
        this.filters = filters == null ? "" : filters;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int type) {
        // The row kind comes from the field, not from the type argument, since one adapter never
        // mixes kinds.
        switch (viewType) {
            case 0:
                return new ItemPositionSource(HashUtil.inflate(parent, R.layout.row_list_live, parent, false));
            case 1:
                return new ChannelViewHolder(HashUtil.inflate(parent, R.layout.row_tab_epg_full, parent, false));
            default:
                // Category rows keep no view fields, so an anonymous ViewHolderBase is enough;
                // bind looks their views up by id.
                return new ViewHolderBase(HashUtil.inflate(parent, R.layout.row_cat_filter, parent, false)) {
                };
        }
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        switch (viewType) {
            case 0: {
                ItemPositionSource row = (ItemPositionSource) holder;
                EpgItem channel = (EpgItem) items.get(position);
                // Numbers are one-based, so position 0 shows "1".
                row.numberView.setText(String.valueOf(position + 1));
                row.titleView.setText(channel.getName());
                // The channel grid hides the EPG line and the star of the shared live row layout.
                row.epgView.setVisibility(View.GONE);
                row.starLayout.setVisibility(View.GONE);
                loadLogo(row.logoView, channel.getStreamIcon());
                row.container.setOnClickListener(new ClickHandler2(this, row, 2));
                row.container.setOnFocusChangeListener((view, hasFocus) -> {
                    // Focus is forwarded only when a focus listener was given and row.b() does not
                    // return -1.
                    if (hasFocus && focusListener != null && row.b() != -1) {
                        focusListener.onItemClick(row.b());
                    }
                });
                return;
            }
            case 1: {
                ChannelViewHolder row = (ChannelViewHolder) holder;
                EpgEntry programme = (EpgEntry) items.get(position);
                // Start and end are each formatted with the same clock setting and joined as
                // "start - end".
                row.dateView.setText(FormatUtils.getTimestamp(programme.getStart(), twelveHour)
                        + " - " + FormatUtils.getTimestamp(programme.getEnd(), twelveHour));
                // The title is held Base64-encoded and is decoded here for display.
                row.titleView.setText(EncrypterUtils.decodeBase64(programme.getTitle()));
                // Only programmes kept in the archive can be replayed.
                boolean archived = programme.getCatchUpFlag() == 1;
                // Exactly one of the two marks is visible: flag 1 shows activeView, and any other
                // value shows noneView.
                row.activeView.setVisibility(archived ? View.VISIBLE : View.GONE);
                row.noneView.setVisibility(archived ? View.GONE : View.VISIBLE);
                row.container.setOnClickListener(new ClickHandler2(this, row, 0));
                return;
            }
            default: {
                CategoryItem category = (CategoryItem) items.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_checkbox)).setText(category.getName());
                // A category is ticked while it is shown, that is while its id is not filtered.
                ((ImageView) holder.itemView.findViewById(R.id.iv_checkbox)).setImageResource(isFiltered(category.getId())
                        ? android.R.drawable.checkbox_off_background
                        : android.R.drawable.checkbox_on_background);
                holder.itemView.findViewById(R.id.rl_checkbox).setOnClickListener(view -> {
                    // As in the channel rows, the click is dropped when holder.b() returns -1.
                    if (holder.b() != -1) {
                        ((CallbackDispatcher) listener).onItemClick(holder.b());
                    }
                });
            }
        }
    }

    /** True when the category id is among the hidden (filtered) ids. */
    public boolean isFiltered(String id) {
        // Example: filters "12, 40" splits into "12" and " 40". Trimming lets id "40" match, so
        // that category's box is drawn unticked. An id that is only part of an entry, such as "4",
        // does not match.
        for (String filtered : filters.split(",")) {
            if (filtered.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }

    public static void loadLogo(ImageView view, String url) {
        // Any failure while starting the load leaves the placeholder.
        try {
            // A missing URL sets the placeholder at once instead of starting a request.
            if (url == null || url.isEmpty()) {
                view.setImageResource(R.drawable.placeholder_live);
                return;
            }
            ImageRequest request = EventBus.getInstance().load(url);
            // The same placeholder is shown while loading and on error, so a failed logo looks
            // like a missing one.
            request.placeholder(R.drawable.placeholder_live);
            request.error(R.drawable.placeholder_live);
            request.into(view, null);
        } catch (Exception e) {
            view.setImageResource(R.drawable.placeholder_live);
        }
    }
}
