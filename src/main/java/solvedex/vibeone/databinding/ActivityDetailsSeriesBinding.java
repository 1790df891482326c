/*
 * Binds the view tree of the activity_details_series layout to typed final fields. inflate builds
 * that tree and hands its root to bind. bind finds each required child by ID in a fixed order and
 * passes them all to the private constructor, so an instance exists only once every listed view
 * has been found. The first child that cannot be found stops the lookups and raises an exception
 * naming its resource. The root, cast to RelativeLayout, is stored both as the root and as
 * themeBg.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityDetailsSeriesBinding implements ViewBinding {
  /**
   * The root that bind received, narrowed to RelativeLayout; getRoot returns it, and themeBg holds
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flShimmer;

  @NonNull
  public final ImageView ivAlpha;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivBackPage;

  @NonNull
  public final ImageView ivBgBlur;

  @NonNull
  public final ImageView ivFav;

  /**
   * Typed as LinearLayout although its name starts with iv, so callers must treat it as a layout
   * container, not as an image view.
   */
  @NonNull
  public final LinearLayout ivFav1;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageViewRound ivSeries;

  /**
   * One of five separate star views, iv_star_1 to iv_star_5; bind requires every one of them, so a
   * layout with fewer stars fails to bind.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final LinearLayout llPlayTrailer;

  @NonNull
  public final ProgressBar pbTrailer;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final RecyclerView rvSeasons;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout themeBg;

  @NonNull
  public final RelativeLayout themeBgDetails;

  @NonNull
  public final TextView tvDirected;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPlot;

  @NonNull
  public final TextView tvRelease;

  /**
   * Typed as ImageView although its name starts with tv.
   */
  @NonNull
  public final ImageView tvTrailer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ActivityDetailsSeriesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flShimmer, @NonNull ImageView ivAlpha, @NonNull ImageView ivAppLogo,
      @NonNull ImageView ivBackPage, @NonNull ImageView ivBgBlur, @NonNull ImageView ivFav,
      @NonNull LinearLayout ivFav1, @NonNull ImageView ivFeedback, @NonNull ImageView ivFilter,
      @NonNull ImageViewRound ivSeries, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull LinearLayout llAdView, @NonNull LinearLayout llPage,
      @NonNull LinearLayout llPlayTrailer, @NonNull ProgressBar pbTrailer,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvEpisodes,
      @NonNull RecyclerView rvSeasons, @NonNull RelativeLayout themeBg,
      @NonNull RelativeLayout themeBgDetails, @NonNull TextView tvDirected,
      @NonNull TextView tvEmptyMsg, @NonNull TextView tvGenre, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvPageTitle, @NonNull TextView tvPlot, @NonNull TextView tvRelease,
      @NonNull ImageView tvTrailer) {
    this.rootView = rootView;
    this.flShimmer = flShimmer;
    this.ivAlpha = ivAlpha;
    this.ivAppLogo = ivAppLogo;
    this.ivBackPage = ivBackPage;
    this.ivBgBlur = ivBgBlur;
    this.ivFav = ivFav;
    this.ivFav1 = ivFav1;
    this.ivFeedback = ivFeedback;
    this.ivFilter = ivFilter;
    this.ivSeries = ivSeries;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llAdView = llAdView;
    this.llPage = llPage;
    this.llPlayTrailer = llPlayTrailer;
    this.pbTrailer = pbTrailer;
    this.rlTop = rlTop;
    this.rvEpisodes = rvEpisodes;
    this.rvSeasons = rvSeasons;
    this.themeBg = themeBg;
    this.themeBgDetails = themeBgDetails;
    this.tvDirected = tvDirected;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvGenre = tvGenre;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvPlot = tvPlot;
    this.tvRelease = tvRelease;
    this.tvTrailer = tvTrailer;
  }

  /**
   * Returns the same root object that bind received, already narrowed to RelativeLayout, as the
   * ViewBinding contract requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDetailsSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches the root by hand if asked. With
   * attachToRoot true, LayoutInflater would return the parent instead of the layout's own root,
   * and bind would then search the wrong tree.
   */
  @NonNull
  public static ActivityDetailsSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params for the root that match the
    // parent's type, even though nothing is attached yet.
    View root = inflater.inflate(R.layout.activity_details_series, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used directly to add the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a RelativeLayout, because it is cast to one for both the root and
   * themeBg; any other type throws ClassCastException before the constructor runs.
   */
  @NonNull
  public static ActivityDetailsSeriesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves id set to the ID it was searching for and breaks out of this
    // block. That skips the constructor and falls through to the exception below. Lookups run in
    // field order, so if both iv_alpha and tv_plot are absent, only iv_alpha is reported.
    missingId: {
      id = R.id.fl_shimmer;
      FrameLayout flShimmer = ChildViewFinder.findChildViewById(rootView, id);
      if (flShimmer == null) {
        break missingId;
      }

      id = R.id.iv_alpha;
      ImageView ivAlpha = ChildViewFinder.findChildViewById(rootView, id);
      if (ivAlpha == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ChildViewFinder.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_back_page;
      ImageView ivBackPage = ChildViewFinder.findChildViewById(rootView, id);
      if (ivBackPage == null) {
        break missingId;
      }

      id = R.id.iv_bg_blur;
      ImageView ivBgBlur = ChildViewFinder.findChildViewById(rootView, id);
      if (ivBgBlur == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ChildViewFinder.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_fav1;
      LinearLayout ivFav1 = ChildViewFinder.findChildViewById(rootView, id);
      if (ivFav1 == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ChildViewFinder.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ChildViewFinder.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_series;
      ImageViewRound ivSeries = ChildViewFinder.findChildViewById(rootView, id);
      if (ivSeries == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      ImageView ivStar1 = ChildViewFinder.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = ChildViewFinder.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = ChildViewFinder.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      ImageView ivStar4 = ChildViewFinder.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      ImageView ivStar5 = ChildViewFinder.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.ll_adView;
      LinearLayout llAdView = ChildViewFinder.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_page;
      LinearLayout llPage = ChildViewFinder.findChildViewById(rootView, id);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.ll_play_trailer;
      LinearLayout llPlayTrailer = ChildViewFinder.findChildViewById(rootView, id);
      if (llPlayTrailer == null) {
        break missingId;
      }

      id = R.id.pb_trailer;
      ProgressBar pbTrailer = ChildViewFinder.findChildViewById(rootView, id);
      if (pbTrailer == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ChildViewFinder.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_episodes;
      RecyclerView rvEpisodes = ChildViewFinder.findChildViewById(rootView, id);
      if (rvEpisodes == null) {
        break missingId;
      }

      id = R.id.rv_seasons;
      RecyclerView rvSeasons = ChildViewFinder.findChildViewById(rootView, id);
      if (rvSeasons == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself serves as themeBg; id is
      // reassigned on the next line before any further break can occur.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      id = R.id.theme_bg_details;
      RelativeLayout themeBgDetails = ChildViewFinder.findChildViewById(rootView, id);
      if (themeBgDetails == null) {
        break missingId;
      }

      id = R.id.tv_directed;
      TextView tvDirected = ChildViewFinder.findChildViewById(rootView, id);
      if (tvDirected == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ChildViewFinder.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tv_genre;
      TextView tvGenre = ChildViewFinder.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ChildViewFinder.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ChildViewFinder.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_plot;
      TextView tvPlot = ChildViewFinder.findChildViewById(rootView, id);
      if (tvPlot == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ChildViewFinder.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_trailer;
      ImageView tvTrailer = ChildViewFinder.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument passed here is
      // non-null.
      return new ActivityDetailsSeriesBinding((RelativeLayout) rootView, flShimmer, ivAlpha,
          ivAppLogo, ivBackPage, ivBgBlur, ivFav, ivFav1, ivFeedback, ivFilter, ivSeries, ivStar1,
          ivStar2, ivStar3, ivStar4, ivStar5, llAdView, llPage, llPlayTrailer, pbTrailer, rlTop,
          rvEpisodes, rvSeasons, themeBg, themeBgDetails, tvDirected, tvEmptyMsg, tvGenre,
          tvHeaderTitle, tvPageTitle, tvPlot, tvRelease, tvTrailer);
    }
    // id is the last ID assigned before the break, which is the missing view; getResourceName
    // turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partially filled binding, so a layout that lacks any required
    // view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
