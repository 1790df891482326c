/*
 * Binds the row_list_movie_banner layout, whose RelativeLayout root holds a card view, two rounded
 * images, a star row, and rating and title texts. The inflate overloads create the layout and
 * delegate to bind. bind finds the six children by ID in declaration order and builds the binding
 * only when every one is present; otherwise it throws with the first missing view's name.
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

public final class RowListMovieBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so any widget carrying the fd_movie_card ID satisfies the lookup.
     */
    @NonNull
    public final View fdMovieCard;

    @NonNull
    public final ImageViewRound ivHomePost;

    @NonNull
    public final ImageViewRound ivMovie;

    @NonNull
    public final LinearLayout llCardStar;

    @NonNull
    public final TextView tvMovieRating;

    @NonNull
    public final TextView tvMovieTitle;

    private RowListMovieBannerBinding(@NonNull RelativeLayout rootView, @NonNull View fdMovieCard,
            @NonNull ImageViewRound ivHomePost, @NonNull ImageViewRound ivMovie,
            @NonNull LinearLayout llCardStar, @NonNull TextView tvMovieRating,
            @NonNull TextView tvMovieTitle) {
        this.rootView = rootView;
        this.fdMovieCard = fdMovieCard;
        this.ivHomePost = ivHomePost;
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
    public static RowListMovieBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied by hand through addView rather than by the inflater, and it
     * requires a non-null parent.
     */
    @NonNull
    public static RowListMovieBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_list_movie_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labelled block lets each failed lookup break out with id still set to that lookup's ID.
     * For example, if iv_home_post is missing, id equals R.id.iv_home_post at the break and the
     * later lookups are skipped. A root that is not a RelativeLayout throws ClassCastException at
     * the cast.
     */
    @NonNull
    public static RowListMovieBannerBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.fd_movie_card;
            View fdMovieCard = ChildViewFinder.findChildViewById(rootView, id);
            if (fdMovieCard == null) {
                break missingId;
            }

            id = R.id.iv_home_post;
            ImageViewRound ivHomePost = ChildViewFinder.findChildViewById(rootView, id);
            if (ivHomePost == null) {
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

            return new RowListMovieBannerBinding((RelativeLayout) rootView, fdMovieCard,
                    ivHomePost, ivMovie, llCardStar, tvMovieRating, tvMovieTitle);
        }
        // getResourceName gives the readable name of the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
