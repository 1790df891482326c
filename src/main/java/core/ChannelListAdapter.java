/*
 * Binds the live player's channel rows from a list of EpgItem entries and tracks one selected
 * position. setSelected moves the highlight by re-binding only the old and new rows, and
 * onBindViewHolder compares each position with selectedPosition to show the arrow and activate the
 * card. A card click hands a position to the listener.
 */
package core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import app.core.AdapterHolder;
import app.core.ChannelAdapter;
import app.core.EpgItem;
import app.core.HashUtil;
import app.core.ItemClickListener;
import app.core.ViewHolderBase;

/**
 * Channel list of the live player's drawer (row_player_live): number, logo and name; the playing
 * channel's row is activated and shows the arrow. A tap reports the row's position.
 */
public final class ChannelListAdapter extends AdapterHolder {

    public final Context context;
    public final ArrayList items;
    public final ItemClickListener listener;
    /**
     * -1 matches no row, so nothing is highlighted until setSelected is called.
     */
    public int selectedPosition = -1;

    public ChannelListAdapter(Context context, ArrayList items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Each index is range-checked before notifying, so -1 or a position past the end is stored but
     * re-binds nothing; moving from 3 to 7 re-binds rows 3 and 7 only.
     */
    public final void setSelected(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0 && old < items.size()) {
            notifyItemChanged(old);
        }
        if (position >= 0 && position < items.size()) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderBase(HashUtil.inflate(parent, R.layout.row_player_live, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        View row = holder.itemView;
        // Entries are cast to EpgItem, so the list must hold only that type; the number label
        // shown is position + 1, so the first row reads 1.
        EpgItem channel = (EpgItem) items.get(position);
        boolean selected = position == selectedPosition;
        ((TextView) row.findViewById(R.id.tv_num)).setText(String.valueOf(position + 1));
        ((TextView) row.findViewById(R.id.tv_live_list_name)).setText(channel.getName());
        ChannelAdapter.loadLogo(row.findViewById(R.id.iv_live_list_logo), channel.getStreamIcon());
        // INVISIBLE rather than GONE keeps the arrow's space, so the row layout does not shift
        // when the selection moves.
        row.findViewById(R.id.iv_live_list_arrow).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        View card = row.findViewById(R.id.ll_channels_list);
        card.setActivated(selected);
        card.setOnClickListener(view -> {
            if (holder.b() != -1) {
                listener.onItemClick(holder.b());
            }
        });
    }
}
