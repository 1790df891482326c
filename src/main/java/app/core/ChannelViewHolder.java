/*
 * Holds the views of one catch-up programme row. They are looked up once, when the holder is
 * created, so that ChannelAdapter can fill the time, the title and the archived or not-archived
 * marks on each bind without searching the layout again.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

/** A catch-up programme row (row_tab_epg_full): time, title and the archived / not archived marks. */
public final class ChannelViewHolder extends ViewHolderBase {
    public final View container;
    public final TextView dateView;
    public final TextView titleView;
    public final TextView activeView;
    public final TextView noneView;

    public ChannelViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.rl_tab_epg_full);
        dateView = itemView.findViewById(R.id.tv_epg_date);
        titleView = itemView.findViewById(R.id.tv_epg_title);
        activeView = itemView.findViewById(R.id.tv_active);
        noneView = itemView.findViewById(R.id.tv_none);
    }
}
