package app.core;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

/**
 * Keeps the text and icon views of one row tied to a PlayerView; clicks go to a ClickHandler3 of
 * kind 20 that refers back to this holder.
 */
public final class TrackItemViewHolder extends ViewHolderBase {
    public final PlayerView playerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;

    public TrackItemViewHolder(PlayerView playerView, View itemView) {
        super(itemView);
        this.playerView = playerView;
        // Only on API levels below 26 does the constructor make the row focusable; newer levels
        // keep the layout's setting.
        if (Build.VERSION.SDK_INT < 26) {
            itemView.setFocusable(true);
        }
        titleView = itemView.findViewById(R.id.exo_main_text);
        subtitleView = itemView.findViewById(R.id.exo_sub_text);
        iconView = itemView.findViewById(R.id.exo_icon);
        itemView.setOnClickListener(new ClickHandler3(20, this));
    }

}
