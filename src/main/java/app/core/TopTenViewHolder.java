/*
 * Caches the views of a top-10 movie row at construction, using the same layout ids as
 * Top10ViewHolder but a plain ImageView for the poster.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

/** A top-10 row of MovieListAdapter (row_top10_movie): rank image, poster, title and rating. */
public final class TopTenViewHolder extends ViewHolderBase {
    public final View card;
    public final ImageView rankNumber;
    public final ImageView poster;
    public final TextView label;
    public final View ratingLayout;
    public final TextView ratingText;

    public TopTenViewHolder(View itemView) {
        super(itemView);
        // Looked up once per holder; an id missing from the layout leaves its field null.
        card = itemView.findViewById(R.id.fd_movie_card);
        rankNumber = itemView.findViewById(R.id.iv_rank_number);
        poster = itemView.findViewById(R.id.iv_movie);
        label = itemView.findViewById(R.id.tv_movie_title);
        ratingLayout = itemView.findViewById(R.id.ll_card_star);
        ratingText = itemView.findViewById(R.id.tv_movie_rating);
    }
}
