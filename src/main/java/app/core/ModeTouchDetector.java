/*
 * Binds one poster card and sizes it from the grid's measurements at construction. The poster view
 * takes the given width and height, and the card gets padding of half the spacing on each side, so
 * neighbouring cards together leave about the full spacing between them.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

/**
 * A poster card of PosterAdapter (row_vod_movie_optimized): card, poster, title and rating. The
 * poster takes the column size and the card half the spacing around it.
 */
public class ModeTouchDetector extends ModeDetector {
    public final View cardView;
    public final ImageView posterImage;
    public final TextView titleText;
    public final View ratingContainer;
    public final TextView ratingText;

    public ModeTouchDetector(int cardWidth, int cardHeight, int spacing, View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.fd_movie_card);
        posterImage = itemView.findViewById(R.id.iv_movie);
        titleText = itemView.findViewById(R.id.tv_movie_title);
        ratingContainer = itemView.findViewById(R.id.ll_card_star);
        ratingText = itemView.findViewById(R.id.tv_movie_rating);
        ViewGroup.LayoutParams lp = posterImage.getLayoutParams();
        // A non-positive width or height leaves the layout's own poster size in place, and a
        // poster with no LayoutParams is skipped as well.
        if (lp != null && cardWidth > 0 && cardHeight > 0) {
            lp.width = cardWidth;
            lp.height = cardHeight;
            posterImage.setLayoutParams(lp);
        }
        if (spacing > 0) {
            // This is integer division: spacing 9 gives 4 per side, so neighbours sit 8 apart, and
            // spacing 1 gives no padding at all.
            int half = spacing / 2;
            cardView.setPadding(half, half, half, half);
        }
    }
}
