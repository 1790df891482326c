/*
 * Holds the container, icon and title views of one clear-data menu row, found by id once when the
 * holder is created, so binding only sets their content.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

/** A row of the clear-data menu (row_clear): icon and title. */
public final class ClearViewHolder extends ViewHolderBase {
    public final View container;
    public final ImageView iconView;
    public final TextView titleView;

    public ClearViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.rl_clear);
        iconView = itemView.findViewById(R.id.iv_icon);
        titleView = itemView.findViewById(R.id.tv_clear);
    }
}
