/*
 * Lists live channels for the multi-screen picker and keeps at most one highlighted row.
 * selectedPosition starts at -1, meaning no highlighted row. selectPosition moves it and asks both
 * the old and the new row to rebind. onBindViewHolder then marks a row's container selected only
 * when the row is at that position. Logos load as in the channel grid: a blank URL gets the
 * placeholder, and any other URL gets a request that shows the placeholder while loading and on
 * errors.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.devappsplay.starcinema.R;

import java.util.List;

/**
 * Adapter of the multi-screen channel list: number, logo and name of each live channel; a tap
 * hands the position to the listener (ClickHandler2 kind 5) and moves the highlight there.
 */
public final class ChannelClickHelper extends AdapterHolder {
    public final List items;
    public final ChannelSelectListener listener;
    /**
     * -1 means no row is highlighted; any other value is used as an index into items.
     */
    public int selectedPosition = -1;

    public ChannelClickHelper(List items, ChannelSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public final void selectPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        // The old row is refreshed only if one was highlighted. Example: moving from 3 to 5
        // rebinds rows 3 and 5, so row 3 loses the selected state and row 5 gains it.
        if (old >= 0) {
            notifyItemChanged(old);
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = HashUtil.inflate(parent, R.layout.row_list_live_multiscreen, parent, false);
        CardViewHolder holder = new CardViewHolder(view);
        // The views are looked up once here and stored in the holder, so bind only sets their
        // content.
        holder.container = view.findViewById(R.id.fd_movie_card);
        holder.subtitleView = view.findViewById(R.id.tv_number);
        holder.imageView = view.findViewById(R.id.iv_movie);
        holder.titleView = view.findViewById(R.id.tv_movie_title);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        EpgItem channel = (EpgItem) items.get(position);
        holder.subtitleView.setText(String.valueOf(position + 1));
        holder.titleView.setText(channel.getName());
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        String logo = channel.getStreamIcon();
        if (logo == null || logo.isEmpty()) {
            holder.imageView.setImageResource(R.drawable.placeholder_live);
        } else {
            ImageRequest request = EventBus.getInstance().load(logo);
            request.placeholder(R.drawable.placeholder_live);
            request.error(R.drawable.placeholder_live);
            request.into(holder.imageView, null);
        }
        // The flag is written on every bind, including false, because a recycled row keeps the
        // selected state of the row it showed before.
        holder.container.setSelected(position == selectedPosition);
        holder.container.setOnClickListener(new ClickHandler2(this, holder, 5));
    }
}
