/*
 * Feeds a list from items: each row is inflated from row_list_radio, wrapped in a RadioViewHolder,
 * and bound at its position to the EpgItem stored there.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.devappsplay.starcinema.R;

import java.util.List;

/** Grid of the radio stations (EpgItem): a tap plays the station (ClickHandler2 case 13). */
public final class RadioAdapter extends AdapterHolder {
    public final Context context;
    /**
     * Every element must be an EpgItem, since binding casts it; the row count is read from this
     * list on each call.
     */
    public final List items;
    public final Object dispatcher;

    public RadioAdapter(Context context, List items, DispatchAdapter dispatcher) {
        this.context = context;
        this.items = items;
        this.dispatcher = dispatcher;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RadioViewHolder(HashUtil.inflate(parent, R.layout.row_list_radio, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        View row = holder.itemView;
        EpgItem station = (EpgItem) items.get(position);
        ChannelAdapter.loadLogo(row.findViewById(R.id.iv_radio_list), station.getStreamIcon());
        row.setContentDescription(station.getName());
        // A new listener is made on every bind and carries this adapter and the holder of this
        // row, so the click is handled for whichever station the holder shows.
        row.findViewById(R.id.fd_radio_card).setOnClickListener(new ClickHandler2(this, holder, 13));
    }
}
