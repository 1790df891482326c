/*
 * Binds the row_top10_movie layout to typed fields so callers reach its seven child views without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which
 * resolves each child by id in field order and only then constructs the binding. A caller that
 * already holds an inflated row can call bind directly. A missing child stops bind with a
 * NullPointerException naming that view, so bind never returns a binding with a child left unset.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowTop10MovieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View fdMovieCard;

  @NonNull
  public final ImageViewRound ivMovie;

  @NonNull
  public final ImageView ivRankNumber;

  @NonNull
  public final LinearLayout llCardStar;

  @NonNull
  public final RelativeLayout rlPosterContainer;

  @NonNull
  public final TextView tvMovieRating;

  @NonNull
  public final TextView tvMovieTitle;

  private RowTop10MovieBinding(@NonNull FrameLayout rootView, @NonNull View fdMovieCard,
      @NonNull ImageViewRound ivMovie, @NonNull ImageView ivRankNumber,
      @NonNull LinearLayout llCardStar, @NonNull RelativeLayout rlPosterContainer,
      @NonNull TextView tvMovieRating, @NonNull TextView tvMovieTitle) {
    this.rootView = rootView;
    this.fdMovieCard = fdMovieCard;
    this.ivMovie = ivMovie;
    this.ivRankNumber = ivRankNumber;
    this.llCardStar = llCardStar;
    this.rlPosterContainer = rlPosterContainer;
    this.tvMovieRating = tvMovieRating;
    this.tvMovieTitle = tvMovieTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTop10MovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTop10MovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it; attaching
    // is left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_top10_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTop10MovieBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.fd_movie_card;
      // Only the first missing view in this order is reported, because the break skips every later
      // lookup.
      View fdMovieCard = ChildViewFinder.find(rootView, R.id.fd_movie_card);
      if (fdMovieCard == null) {
        break missingId;
      }

      id = R.id.iv_movie;
      ImageViewRound ivMovie = (ImageViewRound) ChildViewFinder.find(rootView, R.id.iv_movie);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.iv_rank_number;
      ImageView ivRankNumber = (ImageView) ChildViewFinder.find(rootView, R.id.iv_rank_number);
      if (ivRankNumber == null) {
        break missingId;
      }

      id = R.id.ll_card_star;
      LinearLayout llCardStar = (LinearLayout) ChildViewFinder.find(rootView, R.id.ll_card_star);
      if (llCardStar == null) {
        break missingId;
      }

      id = R.id.rl_poster_container;
      RelativeLayout rlPosterContainer =
          (RelativeLayout) ChildViewFinder.find(rootView, R.id.rl_poster_container);
      if (rlPosterContainer == null) {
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

      // The root is cast to FrameLayout only after all seven lookups pass, so a root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new RowTop10MovieBinding((FrameLayout) rootView, fdMovieCard, ivMovie, ivRankNumber,
          llCardStar, rlPosterContainer, tvMovieRating, tvMovieTitle);
    }
    // Reached only through a break: a layout lacking tv_movie_rating, for example, leaves id at
    // R.id.tv_movie_rating, and the message ends in id/tv_movie_rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
