/*
 * Binds a row_list_live_multiscreen layout: a RelativeLayout root with four required children,
 * namely a card container, a rounded image, a title and a number text. inflate creates the layout
 * and hands it to bind. bind resolves the children by ID and either returns a complete binding or
 * throws naming the first missing view.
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

public final class RowListLiveMultiscreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout fdMovieCard;

    @NonNull
    public final ImageViewRound ivMovie;

    @NonNull
    public final TextView tvMovieTitle;

    @NonNull
    public final TextView tvNumber;

    /**
     * Private so that a binding can only come from bind, which guarantees every argument was
     * found.
     */
    private RowListLiveMultiscreenBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout fdMovieCard, @NonNull ImageViewRound ivMovie,
            @NonNull TextView tvMovieTitle, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.fdMovieCard = fdMovieCard;
        this.ivMovie = ivMovie;
        this.tvMovieTitle = tvMovieTitle;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowListLiveMultiscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attaching off so the root receives the parent's layout params,
     * then attaches with addView only when asked. Passing attachToParent true with a null parent
     * fails at addView.
     */
    @NonNull
    public static RowListLiveMultiscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_list_live_multiscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks fd_movie_card, iv_movie, tv_movie_title and tv_number in that order. The first null
     * result breaks out of the labelled block with id set to that view's ID. The cast of rootView
     * to RelativeLayout happens only once all four are found.
     */
    @NonNull
    public static RowListLiveMultiscreenBinding bind(@NonNull View rootView) {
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

            return new RowListLiveMultiscreenBinding((RelativeLayout) rootView, fdMovieCard, ivMovie,
                    tvMovieTitle, tvNumber);
        }
        // Reached only through a break, so id is always an ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
