/*
 * Binds the downloads list. items is read by position on each bind and is also edited by the
 * confirmed delete in ItemRunnable, which removes the item and then notifies this adapter. Each
 * bind sets the title, hides the rating box, loads the poster or a placeholder, and installs new
 * tap and long-press listeners on the card.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import solvedex.vibeone.activity.DownloadActivity;

/**
 * Adapter of the downloads screen: one card per downloaded file (poster and name). A tap plays it
 * (ClickHandler2 kind 7), a long press asks to delete it (ItemLongClickListener).
 */
public final class ItemHolder extends AdapterHolder {
    public final Context context;
    public final ArrayList items;
    /** Holds the downloads screen as its target. */
    public final AppSessionTracker sessionTracker;

    public ItemHolder(DownloadActivity activity, ArrayList items, AppSessionTracker sessionTracker) {
        this.context = activity;
        this.items = items;
        this.sessionTracker = sessionTracker;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows reuse the movie row layout; onBindViewHolder hides its rating box.
        return new ItemListener(HashUtil.inflate(parent, R.layout.row_list_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        ItemListener row = (ItemListener) holder;
        // Every element of items must be a DownloadItem, or this cast throws.
        DownloadItem item = (DownloadItem) items.get(position);
        View card = row.itemView.findViewById(R.id.fd_movie_card);
        ((TextView) row.itemView.findViewById(R.id.tv_movie_title)).setText(item.getName());
        row.itemView.findViewById(R.id.ll_card_star).setVisibility(View.GONE);
        ImageView poster = row.itemView.findViewById(R.id.iv_movie);
        String icon = item.getStreamIcon();
        // A null or empty icon sets the placeholder directly with no request. The same placeholder
        // is also shown while a poster loads and when it fails.
        if (icon == null || icon.isEmpty()) {
            poster.setImageResource(R.drawable.placeholder_vertical);
        } else {
            ImageRequest request = EventBus.getInstance().load(icon);
            request.placeholder(R.drawable.placeholder_vertical);
            request.error(R.drawable.placeholder_vertical);
            request.into(poster, null);
        }
        // Listeners are replaced on every bind, so a recycled row acts on its current item. The
        // long press gets the item itself, so a delete finds it with indexOf even after positions
        // have shifted.
        card.setOnClickListener(new ClickHandler2(this, row, 7));
        card.setOnLongClickListener(new ItemLongClickListener(this, row, item));
    }
}
