/*
 * Adapts one of three row kinds to a list; the private constructor fixes viewType, which then
 * chooses the name getter, the row layout, the bound views and the click route. allItems holds the
 * list passed in. items is a copy of it that filter rebuilds, and every count, bind and click
 * index refers to items. Clicks for kinds 0 and 1 pass the shown index to an ItemClickListener,
 * while kind 2 translates it back into allItems before calling the dispatcher.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Grid adapter of three lists, fixed by the constructor: 0 catch-up channels (EpgItem), 1 local
 * videos (LocalVideo), 2 saved single streams (SingleUrl). filter(query) narrows the shown rows to
 * those whose name contains the query; clicks report the position in the shown rows.
 */
public final class VideoAdapter extends AdapterHolder {

    /**
     * The list as given; filter and the kind-2 click read it, and nothing here modifies it.
     */
    public final ArrayList allItems;
    /**
     * The shown rows; it starts as a copy of allItems and filter clears and refills it.
     */
    public final List items;
    /**
     * Cast at click time to ItemClickListener for kinds 0 and 1, or to DispatchAdapter for kind 2.
     */
    public final Object listener;
    public final int viewType;

    public VideoAdapter(ArrayList items, CatchUpChannelClickListener listener) {
        this(items, listener, 0);
    }

    public VideoAdapter(ArrayList items, LocalVideoClickListener listener) {
        this(items, listener, 1);
    }

    public VideoAdapter(Context context, ArrayList items, DispatchAdapter dispatcher) {
        this(items, dispatcher, 2);
    }

    private VideoAdapter(ArrayList items, Object listener, int viewType) {
        this.allItems = items;
        this.items = new ArrayList(items);
        this.listener = listener;
        this.viewType = viewType;
    }

    /** The row's name: channel name, video title or stream name. */
    public final String nameOf(Object item) {
        switch (viewType) {
            case 0:
                return ((EpgItem) item).getName();
            case 1:
                return ((LocalVideo) item).getTitle();
            default:
                return ((SingleUrl) item).getName();
        }
    }

    /** Shows only the rows whose name contains query (any case); an empty query shows all. */
    public final void filter(String query) {
        // Example: the query " Ab " becomes "ab", so a row named "CABLE" matches; a null or blank
        // query keeps every row.
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        items.clear();
        for (Object item : allItems) {
            String name = nameOf(item);
            // A row with a null name is shown only when the query is empty.
            if (q.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(q))) {
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int type) {
        int layout = viewType == 2 ? R.layout.row_url_list : viewType == 1 ? R.layout.row_list_movie : R.layout.row_list_live;
        return new ViewHolderBase(HashUtil.inflate(parent, layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        View row = holder.itemView;
        Object item = items.get(position);
        View clickable;
        switch (viewType) {
            case 0: {
                EpgItem channel = (EpgItem) item;
                ((TextView) row.findViewById(R.id.tv_number)).setText(String.valueOf(position + 1));
                ((TextView) row.findViewById(R.id.tv_movie_title)).setText(channel.getName());
                row.findViewById(R.id.txtepg).setVisibility(View.GONE);
                row.findViewById(R.id.ll_card_star).setVisibility(View.GONE);
                ChannelAdapter.loadLogo(row.findViewById(R.id.iv_movie), channel.getStreamIcon());
                clickable = row.findViewById(R.id.fd_movie_card);
                break;
            }
            case 1: {
                LocalVideo video = (LocalVideo) item;
                ((TextView) row.findViewById(R.id.tv_movie_title)).setText(video.getTitle());
                row.findViewById(R.id.ll_card_star).setVisibility(View.GONE);
                ((ImageView) row.findViewById(R.id.iv_movie)).setImageResource(R.drawable.placeholder_vertical);
                clickable = row.findViewById(R.id.fd_movie_card);
                break;
            }
            default: {
                SingleUrl stream = (SingleUrl) item;
                ((TextView) row.findViewById(R.id.tv_any_name)).setText(stream.getName());
                ((TextView) row.findViewById(R.id.tv_video_url)).setText(stream.getUrl());
                clickable = row.findViewById(R.id.ll_single_list);
                break;
            }
        }
        clickable.setOnClickListener(view -> {
            int index = holder.b();
            // A result of -1 ends the click without calling any listener.
            if (index == -1) {
                return;
            }
            // Example for kind 2: if filtering leaves rows A and C of A, B, C, a click on shown
            // index 1 passes 2, the index of C in allItems. indexOf returns the first equal entry.
            if (viewType == 2) {
                // The dispatcher reads the screen's list, so it gets the row's index there.
                ((DispatchAdapter) listener).openItem(allItems.indexOf(items.get(index)));
            } else {
                ((ItemClickListener) listener).onItemClick(index);
            }
        });
    }
}
