/*
 * Binds the row_list_movie layout: a RelativeLayout root with a card view, a rounded image, a star
 * row, and rating and title texts. inflate creates the layout and passes it to bind. bind resolves
 * the five children by ID in order and returns a binding only when all are found; otherwise it
 * throws naming the first absent one.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowListMovieBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as View, so the lookup accepts whatever view type carries this ID.
     */
    @NonNull
    public final View fdMovieCard;

    @NonNull
    public final ImageViewRound ivMovie;

    @NonNull
    public final LinearLayout llCardStar;

    @NonNull
    public final TextView tvMovieRating;

    @NonNull
    public final TextView tvMovieTitle;

    /**
     * Private, so callers get a binding only through bind, after every child has been located.
     */
    private RowListMovieBinding(@NonNull RelativeLayout rootView, @NonNull View fdMovieCard,
            @NonNull ImageViewRound ivMovie, @NonNull LinearLayout llCardStar,
            @NonNull TextView tvMovieRating, @NonNull TextView tvMovieTitle) {
        this.rootView = rootView;
        this.fdMovieCard = fdMovieCard;
        this.ivMovie = ivMovie;
        this.llCardStar = llCardStar;
        this.tvMovieRating = tvMovieRating;
        this.tvMovieTitle = tvMovieTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowListMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params, with attaching off. addView then attaches
     * when asked, and a null parent in that case throws.
     */
    @NonNull
    public static RowListMovieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_list_movie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first, so a break from the labelled block always leaves id naming the
     * lookup that returned null. If only tv_movie_title is missing, the first four succeed and the
     * message names tv_movie_title. The final cast requires a RelativeLayout root.
     */
    @NonNull
    public static RowListMovieBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.fd_movie_card;
            View fdMovieCard = ChildViewFinder.findChildViewById(rootView, id);
            if (fdMovieCard == null) {
                break missingId;
            }

            id = R.id.iv_movie;
            ImageViewRound ivMovie = ChildViewFinder.findChildViewById(rootView, id);
            if (ivMovie == null) {
                break missingId;
            }

            id = R.id.ll_card_star;
            LinearLayout llCardStar = ChildViewFinder.findChildViewById(rootView, id);
            if (llCardStar == null) {
                break missingId;
            }

            id = R.id.tv_movie_rating;
            TextView tvMovieRating = ChildViewFinder.findChildViewById(rootView, id);
            if (tvMovieRating == null) {
                break missingId;
            }

            id = R.id.tv_movie_title;
            TextView tvMovieTitle = ChildViewFinder.findChildViewById(rootView, id);
            if (tvMovieTitle == null) {
                break missingId;
            }

            return new RowListMovieBinding((RelativeLayout) rootView, fdMovieCard, ivMovie,
                    llCardStar, tvMovieRating, tvMovieTitle);
        }
        // Turns the failing numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
