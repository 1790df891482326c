/*
 * Gives typed access to the views of the activity_themes_glossy layout, so callers can use them
 * without looking them up by id again. A caller either inflates the layout with one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child in a fixed order and stops at the first one that comes back
 * null, throwing with that id's resource name. Only when every lookup succeeds does bind build the
 * binding through the private constructor. All references are final, so each binding stays tied to
 * the one view tree it was built from.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.material.ProgressBarView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

/**
 * Meets the ViewBinding contract by returning the FrameLayout root from getRoot. The constructor
 * is private, so instances are created only inside bind, after its null checks.
 */
public final class ActivityThemesGlossyBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree. bind casts the incoming view to FrameLayout, so a layout
   * whose top element is another class fails in bind with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout glossyBannerBox;

  @NonNull
  public final ConstraintLayout glossyCanvas;

  @NonNull
  public final LinearLayout glossyRightIcons;

  /**
   * Although it has the iv prefix, this is a TextView, as the cast in bind requires; ivAppName is
   * the same.
   */
  @NonNull
  public final TextView ivAppDate;

  /**
   * Typed as ImageViewRound, as is ivHomeAds, so the layout must declare that class at these ids
   * for the casts in bind to succeed.
   */
  @NonNull
  public final ImageViewRound ivAppLogo;

  @NonNull
  public final TextView ivAppName;

  @NonNull
  public final ImageView ivFileDownload;

  @NonNull
  public final ImageViewRound ivHomeAds;

  @NonNull
  public final ImageView ivJogosArt;

  @NonNull
  public final ImageView ivKidsArt;

  @NonNull
  public final ImageView ivMovieAutoRenew;

  @NonNull
  public final ImageView ivMultiscreen;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivProfileRe;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final ImageView ivSeriesAutoRenew;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivTvAutoRenew;

  @NonNull
  public final ConstraintLayout llCenter;

  @NonNull
  public final LinearLayout llMovieAutoRenew;

  @NonNull
  public final LinearLayout llSeriesAutoRenew;

  @NonNull
  public final LinearLayout llTvAutoRenew;

  @NonNull
  public final LinearLayout lyGlossyUpdateList;

  @NonNull
  public final LinearLayout lyHomeAdsText;

  /**
   * Unlike the three ProgressBar fields below, this is a ProgressBarView, so its cast in bind
   * needs that exact class or a subclass.
   */
  @NonNull
  public final ProgressBarView pbHomeAds;

  @NonNull
  public final ProgressBar pbLiveTv;

  @NonNull
  public final ProgressBar pbMovie;

  @NonNull
  public final ProgressBar pbSerials;

  @NonNull
  public final FrameLayout selectCatchUp;

  @NonNull
  public final FrameLayout selectEpg;

  @NonNull
  public final FrameLayout selectLive;

  @NonNull
  public final FrameLayout selectMovie;

  @NonNull
  public final FrameLayout selectMultipleScreen;

  @NonNull
  public final FrameLayout selectSerials;

  /**
   * Holds the same object as rootView. bind takes it by casting the root itself, not by an id
   * lookup, so it can never be missing.
   */
  @NonNull
  public final FrameLayout themeBg;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvHomeAdsHint;

  @NonNull
  public final TextView tvHomeAdsMeta;

  @NonNull
  public final TextView tvHomeAdsTitle;

  @NonNull
  public final TextView tvMovieAutoRenew;

  /**
   * Although it has the tv prefix, this is an ImageView, matching its cast in bind.
   */
  @NonNull
  public final ImageView tvNovelasLabel;

  @NonNull
  public final TextView tvSeriesAutoRenew;

  @NonNull
  public final TextView tvTvAutoRenew;

  @NonNull
  public final TextView tvUserName;

  /**
   * The six vw fields are typed as plain View, so bind needs no cast for them and any view class
   * at those ids is accepted.
   */
  @NonNull
  public final View vwCatchUp;

  @NonNull
  public final View vwLiveEpg;

  @NonNull
  public final View vwLiveTv;

  @NonNull
  public final View vwMovie;

  @NonNull
  public final View vwMultipleScreen;

  @NonNull
  public final View vwSerials;

  /**
   * Only stores references; every null check happens in bind before this runs. The argument order
   * must match bind's call exactly, because many parameters share a type and a swapped pair would
   * still compile.
   */
  private ActivityThemesGlossyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout glossyBannerBox, @NonNull ConstraintLayout glossyCanvas,
      @NonNull LinearLayout glossyRightIcons, @NonNull TextView ivAppDate,
      @NonNull ImageViewRound ivAppLogo, @NonNull TextView ivAppName,
      @NonNull ImageView ivFileDownload, @NonNull ImageViewRound ivHomeAds,
      @NonNull ImageView ivJogosArt, @NonNull ImageView ivKidsArt,
      @NonNull ImageView ivMovieAutoRenew, @NonNull ImageView ivMultiscreen,
      @NonNull ImageView ivNotifications, @NonNull ImageView ivProfile,
      @NonNull ImageView ivProfileRe, @NonNull ImageView ivRadio,
      @NonNull ImageView ivSeriesAutoRenew, @NonNull ImageView ivSettings,
      @NonNull ImageView ivTvAutoRenew, @NonNull ConstraintLayout llCenter,
      @NonNull LinearLayout llMovieAutoRenew, @NonNull LinearLayout llSeriesAutoRenew,
      @NonNull LinearLayout llTvAutoRenew, @NonNull LinearLayout lyGlossyUpdateList,
      @NonNull LinearLayout lyHomeAdsText, @NonNull ProgressBarView pbHomeAds,
      @NonNull ProgressBar pbLiveTv, @NonNull ProgressBar pbMovie, @NonNull ProgressBar pbSerials,
      @NonNull FrameLayout selectCatchUp, @NonNull FrameLayout selectEpg,
      @NonNull FrameLayout selectLive, @NonNull FrameLayout selectMovie,
      @NonNull FrameLayout selectMultipleScreen, @NonNull FrameLayout selectSerials,
      @NonNull FrameLayout themeBg, @NonNull TextView tvExpDate, @NonNull TextView tvHomeAdsHint,
      @NonNull TextView tvHomeAdsMeta, @NonNull TextView tvHomeAdsTitle,
      @NonNull TextView tvMovieAutoRenew, @NonNull ImageView tvNovelasLabel,
      @NonNull TextView tvSeriesAutoRenew, @NonNull TextView tvTvAutoRenew,
      @NonNull TextView tvUserName, @NonNull View vwCatchUp, @NonNull View vwLiveEpg,
      @NonNull View vwLiveTv, @NonNull View vwMovie, @NonNull View vwMultipleScreen,
      @NonNull View vwSerials) {
    this.rootView = rootView;
    this.glossyBannerBox = glossyBannerBox;
    this.glossyCanvas = glossyCanvas;
    this.glossyRightIcons = glossyRightIcons;
    this.ivAppDate = ivAppDate;
    this.ivAppLogo = ivAppLogo;
    this.ivAppName = ivAppName;
    this.ivFileDownload = ivFileDownload;
    this.ivHomeAds = ivHomeAds;
    this.ivJogosArt = ivJogosArt;
    this.ivKidsArt = ivKidsArt;
    this.ivMovieAutoRenew = ivMovieAutoRenew;
    this.ivMultiscreen = ivMultiscreen;
    this.ivNotifications = ivNotifications;
    this.ivProfile = ivProfile;
    this.ivProfileRe = ivProfileRe;
    this.ivRadio = ivRadio;
    this.ivSeriesAutoRenew = ivSeriesAutoRenew;
    this.ivSettings = ivSettings;
    this.ivTvAutoRenew = ivTvAutoRenew;
    this.llCenter = llCenter;
    this.llMovieAutoRenew = llMovieAutoRenew;
    this.llSeriesAutoRenew = llSeriesAutoRenew;
    this.llTvAutoRenew = llTvAutoRenew;
    this.lyGlossyUpdateList = lyGlossyUpdateList;
    this.lyHomeAdsText = lyHomeAdsText;
    this.pbHomeAds = pbHomeAds;
    this.pbLiveTv = pbLiveTv;
    this.pbMovie = pbMovie;
    this.pbSerials = pbSerials;
    this.selectCatchUp = selectCatchUp;
    this.selectEpg = selectEpg;
    this.selectLive = selectLive;
    this.selectMovie = selectMovie;
    this.selectMultipleScreen = selectMultipleScreen;
    this.selectSerials = selectSerials;
    this.themeBg = themeBg;
    this.tvExpDate = tvExpDate;
    this.tvHomeAdsHint = tvHomeAdsHint;
    this.tvHomeAdsMeta = tvHomeAdsMeta;
    this.tvHomeAdsTitle = tvHomeAdsTitle;
    this.tvMovieAutoRenew = tvMovieAutoRenew;
    this.tvNovelasLabel = tvNovelasLabel;
    this.tvSeriesAutoRenew = tvSeriesAutoRenew;
    this.tvTvAutoRenew = tvTvAutoRenew;
    this.tvUserName = tvUserName;
    this.vwCatchUp = vwCatchUp;
    this.vwLiveEpg = vwLiveEpg;
    this.vwLiveTv = vwLiveTv;
    this.vwMovie = vwMovie;
    this.vwMultipleScreen = vwMultipleScreen;
    this.vwSerials = vwSerials;
  }

  /**
   * Returns the same object bind received, which themeBg also holds.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityThemesGlossyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityThemesGlossyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root and not
    // parent; parent, if given, still supplies LayoutParams for that root. Attaching is done by
    // hand afterwards, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_themes_glossy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, casts it to its field type and fails fast on the
   * first absent one. If several are absent, order decides which is reported: with both iv_radio
   * and iv_settings absent, the lookups stop at iv_radio and the exception names only that id.
   */
  @NonNull
  public static ActivityThemesGlossyBinding bind(@NonNull View rootView) {
    // id always holds the most recently attempted id, so after a break it names the view that was
    // missing.
    int id;
    // Each break jumps past the return at the end of this labeled block to the throw below it. The
    // block itself ends in a return, so the throw is reached only through a break.
    missingId: {
      // Lookups follow the alphabetical order of the id names, and themeBg sits at its
      // alphabetical place even though it needs no lookup.
      id = R.id.glossy_banner_box;
      // A null result is treated as a missing view. A view that is present but of another class
      // throws ClassCastException here instead of the NullPointerException at the end.
      FrameLayout glossyBannerBox = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (glossyBannerBox == null) {
        break missingId;
      }

      id = R.id.glossy_canvas;
      ConstraintLayout glossyCanvas = (ConstraintLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (glossyCanvas == null) {
        break missingId;
      }

      id = R.id.glossy_right_icons;
      LinearLayout glossyRightIcons = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (glossyRightIcons == null) {
        break missingId;
      }

      id = R.id.iv_app_date;
      TextView ivAppDate = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivAppDate == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageViewRound ivAppLogo = (ImageViewRound) ChildViewFinder.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_app_name;
      TextView ivAppName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.iv_file_download;
      ImageView ivFileDownload = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivFileDownload == null) {
        break missingId;
      }

      id = R.id.iv_home_ads;
      ImageViewRound ivHomeAds = (ImageViewRound) ChildViewFinder.findChildViewById(rootView, id);
      if (ivHomeAds == null) {
        break missingId;
      }

      id = R.id.iv_jogos_art;
      ImageView ivJogosArt = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivJogosArt == null) {
        break missingId;
      }

      id = R.id.iv_kids_art;
      ImageView ivKidsArt = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivKidsArt == null) {
        break missingId;
      }

      id = R.id.iv_movie_auto_renew;
      ImageView ivMovieAutoRenew = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivMovieAutoRenew == null) {
        break missingId;
      }

      id = R.id.iv_multiscreen;
      ImageView ivMultiscreen = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivMultiscreen == null) {
        break missingId;
      }

      id = R.id.iv_notifications;
      ImageView ivNotifications = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile_re;
      ImageView ivProfileRe = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivProfileRe == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.iv_series_auto_renew;
      ImageView ivSeriesAutoRenew = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivSeriesAutoRenew == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_tv_auto_renew;
      ImageView ivTvAutoRenew = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivTvAutoRenew == null) {
        break missingId;
      }

      id = R.id.ll_center;
      ConstraintLayout llCenter = (ConstraintLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_movie_auto_renew;
      LinearLayout llMovieAutoRenew = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llMovieAutoRenew == null) {
        break missingId;
      }

      id = R.id.ll_series_auto_renew;
      LinearLayout llSeriesAutoRenew = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llSeriesAutoRenew == null) {
        break missingId;
      }

      id = R.id.ll_tv_auto_renew;
      LinearLayout llTvAutoRenew = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llTvAutoRenew == null) {
        break missingId;
      }

      id = R.id.ly_glossy_update_list;
      LinearLayout lyGlossyUpdateList = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (lyGlossyUpdateList == null) {
        break missingId;
      }

      id = R.id.ly_home_ads_text;
      LinearLayout lyHomeAdsText = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (lyHomeAdsText == null) {
        break missingId;
      }

      // This cast needs a ProgressBarView; a plain ProgressBar at pb_home_ads would fail here,
      // unlike the pb lookups that follow.
      id = R.id.pb_home_ads;
      ProgressBarView pbHomeAds = (ProgressBarView) ChildViewFinder.findChildViewById(rootView, id);
      if (pbHomeAds == null) {
        break missingId;
      }

      id = R.id.pb_live_tv;
      ProgressBar pbLiveTv = (ProgressBar) ChildViewFinder.findChildViewById(rootView, id);
      if (pbLiveTv == null) {
        break missingId;
      }

      id = R.id.pb_movie;
      ProgressBar pbMovie = (ProgressBar) ChildViewFinder.findChildViewById(rootView, id);
      if (pbMovie == null) {
        break missingId;
      }

      id = R.id.pb_serials;
      ProgressBar pbSerials = (ProgressBar) ChildViewFinder.findChildViewById(rootView, id);
      if (pbSerials == null) {
        break missingId;
      }

      id = R.id.select_catch_up;
      FrameLayout selectCatchUp = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (selectCatchUp == null) {
        break missingId;
      }

      id = R.id.select_epg;
      FrameLayout selectEpg = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (selectEpg == null) {
        break missingId;
      }

      id = R.id.select_live;
      FrameLayout selectLive = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (selectLive == null) {
        break missingId;
      }

      id = R.id.select_movie;
      FrameLayout selectMovie = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (selectMovie == null) {
        break missingId;
      }

      id = R.id.select_multiple_screen;
      FrameLayout selectMultipleScreen = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (selectMultipleScreen == null) {
        break missingId;
      }

      id = R.id.select_serials;
      FrameLayout selectSerials = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (selectSerials == null) {
        break missingId;
      }

      // No lookup and no null check: the root serves as the theme background. Like the constructor
      // call below, this assumes the layout's top element is a FrameLayout.
      FrameLayout themeBg = (FrameLayout) rootView;

      id = R.id.tv_exp_date;
      TextView tvExpDate = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tv_home_ads_hint;
      TextView tvHomeAdsHint = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvHomeAdsHint == null) {
        break missingId;
      }

      id = R.id.tv_home_ads_meta;
      TextView tvHomeAdsMeta = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvHomeAdsMeta == null) {
        break missingId;
      }

      id = R.id.tv_home_ads_title;
      TextView tvHomeAdsTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvHomeAdsTitle == null) {
        break missingId;
      }

      id = R.id.tv_movie_auto_renew;
      TextView tvMovieAutoRenew = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvMovieAutoRenew == null) {
        break missingId;
      }

      id = R.id.tv_novelas_label;
      ImageView tvNovelasLabel = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvNovelasLabel == null) {
        break missingId;
      }

      id = R.id.tv_series_auto_renew;
      TextView tvSeriesAutoRenew = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvSeriesAutoRenew == null) {
        break missingId;
      }

      id = R.id.tv_tv_auto_renew;
      TextView tvTvAutoRenew = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvTvAutoRenew == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vw_catch_up;
      View vwCatchUp = ChildViewFinder.findChildViewById(rootView, id);
      if (vwCatchUp == null) {
        break missingId;
      }

      id = R.id.vw_live_epg;
      View vwLiveEpg = ChildViewFinder.findChildViewById(rootView, id);
      if (vwLiveEpg == null) {
        break missingId;
      }

      id = R.id.vw_live_tv;
      View vwLiveTv = ChildViewFinder.findChildViewById(rootView, id);
      if (vwLiveTv == null) {
        break missingId;
      }

      id = R.id.vw_movie;
      View vwMovie = ChildViewFinder.findChildViewById(rootView, id);
      if (vwMovie == null) {
        break missingId;
      }

      id = R.id.vw_multiple_screen;
      View vwMultipleScreen = ChildViewFinder.findChildViewById(rootView, id);
      if (vwMultipleScreen == null) {
        break missingId;
      }

      id = R.id.vw_serials;
      View vwSerials = ChildViewFinder.findChildViewById(rootView, id);
      if (vwSerials == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. rootView is cast again and passed both as the root
      // and, through themeBg, as a field, so getRoot() and themeBg return the same object.
      return new ActivityThemesGlossyBinding((FrameLayout) rootView, glossyBannerBox, glossyCanvas,
          glossyRightIcons, ivAppDate, ivAppLogo, ivAppName, ivFileDownload, ivHomeAds, ivJogosArt,
          ivKidsArt, ivMovieAutoRenew, ivMultiscreen, ivNotifications, ivProfile, ivProfileRe,
          ivRadio, ivSeriesAutoRenew, ivSettings, ivTvAutoRenew, llCenter, llMovieAutoRenew,
          llSeriesAutoRenew, llTvAutoRenew, lyGlossyUpdateList, lyHomeAdsText, pbHomeAds, pbLiveTv,
          pbMovie, pbSerials, selectCatchUp, selectEpg, selectLive, selectMovie,
          selectMultipleScreen, selectSerials, themeBg, tvExpDate, tvHomeAdsHint, tvHomeAdsMeta,
          tvHomeAdsTitle, tvMovieAutoRenew, tvNovelasLabel, tvSeriesAutoRenew, tvTvAutoRenew,
          tvUserName, vwCatchUp, vwLiveEpg, vwLiveTv, vwMovie, vwMultipleScreen, vwSerials);
    }
    // Turns the numeric id into its full resource name for the message. For example, with pb_movie
    // absent, id holds R.id.pb_movie and the message ends in that name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view at bind time, before any caller can read a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
