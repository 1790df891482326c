/*
 * Binds the row_vod_movie_optimized layout to typed fields: a RelativeLayout root that also serves
 * as fdMovieCard, a rounded poster image, a star LinearLayout, a poster RelativeLayout and two
 * TextViews. The inflate overloads create the tree and pass it to bind, which resolves the five
 * children in field order and throws a NullPointerException naming the first that is missing. Each
 * lookup result is cast to its field type, so a view with the right id but the wrong class fails
 * with ClassCastException instead.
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

public final class RowVodMovieOptimizedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the card in RowTop10MovieBinding, which is a child found by id, this card is the root
   * itself, so fdMovieCard and getRoot are one object.
   */
  @NonNull
  public final RelativeLayout fdMovieCard;

  @NonNull
  public final ImageViewRound ivMovie;

  @NonNull
  public final LinearLayout llCardStar;

  @NonNull
  public final RelativeLayout rlPosterBox;

  @NonNull
  public final TextView tvMovieRating;

  @NonNull
  public final TextView tvMovieTitle;

  private RowVodMovieOptimizedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fdMovieCard, @NonNull ImageViewRound ivMovie,
      @NonNull LinearLayout llCardStar, @NonNull RelativeLayout rlPosterBox,
      @NonNull TextView tvMovieRating, @NonNull TextView tvMovieTitle) {
    this.rootView = rootView;
    this.fdMovieCard = fdMovieCard;
    this.ivMovie = ivMovie;
    this.llCardStar = llCardStar;
    this.rlPosterBox = rlPosterBox;
    this.tvMovieRating = tvMovieRating;
    this.tvMovieTitle = tvMovieTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVodMovieOptimizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVodMovieOptimizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_vod_movie_optimized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVodMovieOptimizedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      // Taken from the root before any lookup, and without setting id because this step has no
      // null check to break on. A root of the wrong type therefore fails before any child is
      // checked.
      RelativeLayout fdMovieCard = (RelativeLayout) rootView;

      id = R.id.iv_movie;
      ImageViewRound ivMovie = (ImageViewRound) ChildViewFinder.find(rootView, R.id.iv_movie);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.ll_card_star;
      LinearLayout llCardStar = (LinearLayout) ChildViewFinder.find(rootView, R.id.ll_card_star);
      if (llCardStar == null) {
        break missingId;
      }

      id = R.id.rl_poster_box;
      RelativeLayout rlPosterBox = (RelativeLayout) ChildViewFinder.find(rootView, R.id.rl_poster_box);
      if (rlPosterBox == null) {
        break missingId;
      }

      id = R.id.tv_movie_rating;
      TextView tvMovieRating = (TextView) ChildViewFinder.find(rootView, R.id.tv_movie_rating);
      if (tvMovieRating == null) {
        break missingId;
      }

      id = R.id.tv_movie_title;
      TextView tvMovieTitle = (TextView) ChildViewFinder.find(rootView, R.id.tv_movie_title);
      if (tvMovieTitle == null) {
        break missingId;
      }

      return new RowVodMovieOptimizedBinding((RelativeLayout) rootView, fdMovieCard, ivMovie,
          llCardStar, rlPosterBox, tvMovieRating, tvMovieTitle);
    }
    // With ll_card_star missing, only iv_movie was found. id stays at R.id.ll_card_star, the
    // message ends in id/ll_card_star, and rl_poster_box and the text views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
