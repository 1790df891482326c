/*
 * Wraps a RelativeLayout-rooted screen and exposes each of its named child views as a typed,
 * non-null field. Callers either inflate the layout resource through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up the
 * children one by one and builds the object only when every lookup succeeds. The first missing
 * view stops the lookups and raises an exception naming that ID.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.material.ShimmerEffects;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

@SuppressWarnings("UnusedDeclaration")
public final class ActivityThemesOneUiPlaylistBinding implements ViewBinding {

  /**
   * Holds the same object as themeBg, because bind passes the root cast to RelativeLayout as both
   * arguments.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView ivAppDate;

  @NonNull public final ImageViewRound ivAppLogo;

  @NonNull public final TextView ivAppName;

  @NonNull public final ImageView ivFileDownload;

  @NonNull public final ImageView ivNotifications;

  @NonNull public final ImageView ivProfileRe;

  @NonNull public final ImageView ivSettings;

  @NonNull public final ImageView ivWifi;

  @NonNull public final LinearLayout llCenter;

  @NonNull public final LinearLayout llToolbarNot;

  @NonNull public final RelativeLayout rlBottom;

  @NonNull public final RelativeLayout rlTop;

  @NonNull public final RelativeLayout selectLive;

  @NonNull public final RelativeLayout selectMovie;

  @NonNull public final RelativeLayout selectMultipleScreen;

  @NonNull public final ShimmerEffects shimmerViewLive;

  @NonNull public final ShimmerEffects shimmerViewMovie;

  /**
   * Unlike the other fields, this is not found by ID: it is the root view itself.
   */
  @NonNull public final RelativeLayout themeBg;

  @NonNull public final TextView tvUserName;

  @NonNull public final View vwMultipleScreen;

  private ActivityThemesOneUiPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivAppDate, @NonNull ImageViewRound ivAppLogo,
      @NonNull TextView ivAppName, @NonNull ImageView ivFileDownload,
      @NonNull ImageView ivNotifications, @NonNull ImageView ivProfileRe,
      @NonNull ImageView ivSettings, @NonNull ImageView ivWifi, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llToolbarNot, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout selectLive,
      @NonNull RelativeLayout selectMovie, @NonNull RelativeLayout selectMultipleScreen,
      @NonNull ShimmerEffects shimmerViewLive, @NonNull ShimmerEffects shimmerViewMovie,
      @NonNull RelativeLayout themeBg, @NonNull TextView tvUserName,
      @NonNull View vwMultipleScreen) {
    this.rootView = rootView;
    this.ivAppDate = ivAppDate;
    this.ivAppLogo = ivAppLogo;
    this.ivAppName = ivAppName;
    this.ivFileDownload = ivFileDownload;
    this.ivNotifications = ivNotifications;
    this.ivProfileRe = ivProfileRe;
    this.ivSettings = ivSettings;
    this.ivWifi = ivWifi;
    this.llCenter = llCenter;
    this.llToolbarNot = llToolbarNot;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.selectLive = selectLive;
    this.selectMovie = selectMovie;
    this.selectMultipleScreen = selectMultipleScreen;
    this.shimmerViewLive = shimmerViewLive;
    this.shimmerViewMovie = shimmerViewMovie;
    this.themeBg = themeBg;
    this.tvUserName = tvUserName;
    this.vwMultipleScreen = vwMultipleScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, so it is also the view to pass to setContentView or to
    // return from a fragment.
    return rootView;
  }

  @NonNull
  public static ActivityThemesOneUiPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesOneUiPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can be resolved against it, while false
    // keeps the inflater from attaching it.
    View root = inflater.inflate(R.layout.activity_themes_one_ui_playlist, parent, false);
    // Attaching is done here by hand instead; attachToParent true with a null parent fails on this
    // call with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemesOneUiPlaylistBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below, skipping all later
    // lookups and the constructor.
    missingId: {
      id = R.id.iv_app_date;
      TextView ivAppDate = ChildViewFinder.findChild(rootView, id);
      if (ivAppDate == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageViewRound ivAppLogo = ChildViewFinder.findChild(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_app_name;
      TextView ivAppName = ChildViewFinder.findChild(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.iv_file_download;
      ImageView ivFileDownload = ChildViewFinder.findChild(rootView, id);
      if (ivFileDownload == null) {
        break missingId;
      }

      id = R.id.iv_notifications;
      ImageView ivNotifications = ChildViewFinder.findChild(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.iv_profile_re;
      ImageView ivProfileRe = ChildViewFinder.findChild(rootView, id);
      if (ivProfileRe == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ChildViewFinder.findChild(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ChildViewFinder.findChild(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ChildViewFinder.findChild(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_not;
      LinearLayout llToolbarNot = ChildViewFinder.findChild(rootView, id);
      if (llToolbarNot == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ChildViewFinder.findChild(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ChildViewFinder.findChild(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.select_live;
      RelativeLayout selectLive = ChildViewFinder.findChild(rootView, id);
      if (selectLive == null) {
        break missingId;
      }

      id = R.id.select_movie;
      RelativeLayout selectMovie = ChildViewFinder.findChild(rootView, id);
      if (selectMovie == null) {
        break missingId;
      }

      id = R.id.select_multiple_screen;
      RelativeLayout selectMultipleScreen = ChildViewFinder.findChild(rootView, id);
      if (selectMultipleScreen == null) {
        break missingId;
      }

      id = R.id.shimmer_view_live;
      ShimmerEffects shimmerViewLive = ChildViewFinder.findChild(rootView, id);
      if (shimmerViewLive == null) {
        break missingId;
      }

      id = R.id.shimmer_view_movie;
      ShimmerEffects shimmerViewMovie = ChildViewFinder.findChild(rootView, id);
      if (shimmerViewMovie == null) {
        break missingId;
      }

      // Needs no null check, but a root that is not a RelativeLayout throws ClassCastException
      // here. This line leaves id unchanged, so the next failure still reports the right ID.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      id = R.id.tv_user_name;
      TextView tvUserName = ChildViewFinder.findChild(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vw_multiple_screen;
      View vwMultipleScreen = ChildViewFinder.findChild(rootView, id);
      if (vwMultipleScreen == null) {
        break missingId;
      }

      // Reached only after all nineteen child lookups returned non-null, which is what makes the
      // @NonNull fields hold.
      return new ActivityThemesOneUiPlaylistBinding((RelativeLayout) rootView, ivAppDate, ivAppLogo,
          ivAppName, ivFileDownload, ivNotifications, ivProfileRe, ivSettings, ivWifi, llCenter,
          llToolbarNot, rlBottom, rlTop, selectLive, selectMovie, selectMultipleScreen,
          shimmerViewLive, shimmerViewMovie, themeBg, tvUserName, vwMultipleScreen);
    }
    // Turns the numeric ID into its resource name; if iv_wifi was missing, id still holds
    // R.id.iv_wifi and the name reads package:id/iv_wifi.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the same exception type a null view field
    // would cause, but with the missing name attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
