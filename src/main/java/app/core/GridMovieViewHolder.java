/*
 * Looks up the views of one poster row by id once, in the constructor, so binding code reads these
 * fields instead of searching the row on every bind. ratingLayout is the rating box container and
 * ratingText is its label.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

/** A series poster row of MovieListAdapter (row_list_movie): card, poster, title and rating. */
public final class GridMovieViewHolder extends ViewHolderBase {
    public final View card;
    public final ImageView poster;
    public final TextView title;
    public final View ratingLayout;
    public final TextView ratingText;

    public GridMovieViewHolder(View itemView) {
        super(itemView);
        card = itemView.findViewById(R.id.fd_movie_card);
        poster = itemView.findViewById(R.id.iv_movie);
        title = itemView.findViewById(R.id.tv_movie_title);
        ratingLayout = itemView.findViewById(R.id.ll_card_star);
        ratingText = itemView.findViewById(R.id.tv_movie_rating);
    }
}
