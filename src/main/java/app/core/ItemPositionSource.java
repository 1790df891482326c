/*
 * Caches the views of one live channel row, looked up by id once at construction so binds reuse
 * these fields. numberView shows the channel number, epgView the programme line, logoView the
 * channel logo and starLayout the rating box.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

/** A live channel row (row_list_live): number, logo, name, EPG line and rating box. */
public final class ItemPositionSource extends ViewHolderBase {
    public final View container;
    public final TextView numberView;
    public final TextView titleView;
    public final TextView epgView;
    public final ImageView logoView;
    public final View starLayout;

    public ItemPositionSource(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.fd_movie_card);
        numberView = itemView.findViewById(R.id.tv_number);
        titleView = itemView.findViewById(R.id.tv_movie_title);
        epgView = itemView.findViewById(R.id.txtepg);
        logoView = itemView.findViewById(R.id.iv_movie);
        starLayout = itemView.findViewById(R.id.ll_card_star);
    }
}
