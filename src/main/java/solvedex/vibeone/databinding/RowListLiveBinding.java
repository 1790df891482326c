/*
 * Binds the row_list_live layout to seven named child views plus its RelativeLayout root. The
 * inflate overloads create the layout and delegate to bind. bind finds each child by ID in turn
 * and stops at the first one that is absent; otherwise it builds the binding through the private
 * constructor. A binding keeps only final references, so an adapter or screen can read the views
 * directly after one bind call.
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

public final class RowListLiveBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind assumes the layout root is a RelativeLayout and casts to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout fdMovieCard;

    @NonNull
    public final ImageViewRound ivMovie;

    @NonNull
    public final LinearLayout llCardStar;

    @NonNull
    public final TextView tvMovieRating;

    @NonNull
    public final TextView tvMovieTitle;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView txtepg;

    private RowListLiveBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout fdMovieCard,
            @NonNull ImageViewRound ivMovie, @NonNull LinearLayout llCardStar,
            @NonNull TextView tvMovieRating, @NonNull TextView tvMovieTitle,
            @NonNull TextView tvNumber, @NonNull TextView txtepg) {
        this.rootView = rootView;
        this.fdMovieCard = fdMovieCard;
        this.ivMovie = ivMovie;
        this.llCardStar = llCardStar;
        this.tvMovieRating = tvMovieRating;
        this.tvMovieTitle = tvMovieTitle;
        this.tvNumber = tvNumber;
        this.txtepg = txtepg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowListLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params. Attaching is left false there
     * and done afterwards with addView, which needs a non-null parent whenever attachToParent is
     * true.
     */
    @NonNull
    public static RowListLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_list_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labelled block is left by break as soon as a lookup returns null, and id then still
     * holds the failed ID. For example, if fd_movie_card exists but iv_movie does not, id equals
     * R.id.iv_movie when the block exits and the exception reports that name. When all seven
     * lookups succeed, the method returns from inside the block and never reaches the throw.
     */
    @NonNull
    public static RowListLiveBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.fd_movie_card;
            LinearLayout fdMovieCard = ChildViewFinder.findChildViewById(rootView, id);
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

            id = R.id.tv_number;
            TextView tvNumber = ChildViewFinder.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.txtepg;
            TextView txtepg = ChildViewFinder.findChildViewById(rootView, id);
            if (txtepg == null) {
                break missingId;
            }

            return new RowListLiveBinding((RelativeLayout) rootView, fdMovieCard, ivMovie,
                    llCardStar, tvMovieRating, tvMovieTitle, tvNumber, txtepg);
        }
        // Converts the failing ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
