/*
 * Caches the four views of one multi-screen channel row, looked up by id at construction.
 * posterView is the library's rounded image view, and titleView uses the same tv_movie_title id as
 * the movie rows.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;

import com.devappsplay.starcinema.R;

/** A channel row of the multi-screen channel picker (row_list_live_multiscreen). */
public final class LiveViewHolder extends ViewHolderBase {
    public final View container;
    public final ImageViewRound posterView;
    public final TextView titleView;
    public final TextView numberView;

    public LiveViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.fd_movie_card);
        posterView = itemView.findViewById(R.id.iv_movie);
        titleView = itemView.findViewById(R.id.tv_movie_title);
        numberView = itemView.findViewById(R.id.tv_number);
    }
}
