/*
 * Looks up the top-10 card's views once, when the holder is built, so binding code reads these
 * fields instead of searching the row again.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;

import com.devappsplay.starcinema.R;

/** A top-10 series card (row_top10_movie): rank numeral, poster, label and rating. */
public final class Top10ViewHolder extends ViewHolderBase {
    public final View container;
    public final ImageView numberView;
    /**
     * Typed as ImageViewRound, unlike the plain ImageView poster in TopTenViewHolder.
     */
    public final ImageViewRound posterView;
    public final TextView labelView;
    public final View ratingContainer;
    public final TextView ratingView;

    public Top10ViewHolder(View itemView) {
        super(itemView);
        // Each lookup gives null if the inflated layout lacks that id, and the field keeps that
        // null.
        container = itemView.findViewById(R.id.fd_movie_card);
        numberView = itemView.findViewById(R.id.iv_rank_number);
        posterView = itemView.findViewById(R.id.iv_movie);
        labelView = itemView.findViewById(R.id.tv_movie_title);
        ratingContainer = itemView.findViewById(R.id.ll_card_star);
        ratingView = itemView.findViewById(R.id.tv_movie_rating);
    }
}
