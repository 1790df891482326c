/*
 * Wraps the inflated custom_controls_live layout, whose root is a RelativeLayout, and exposes each
 * required child view as a final field so callers can skip their own findViewById calls. Both
 * inflate overloads inflate the layout detached, attach it to the parent only on request, and then
 * pass the root to bind. bind looks up every child by id in a fixed order and casts each one to
 * its field's type. It builds the binding only after every lookup has returned a view. The first
 * lookup that returns null stops the chain, and bind throws a NullPointerException that names that
 * view's resource.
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
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

/**
 * Instances exist only through bind, so every public field below refers to a view that was found
 * under the root when bind ran.
 */
public final class CustomControlsLiveBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; it is the very view handed to bind,
   * narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is assigned once in the constructor and never reassigned, so the binding keeps
   * pointing at the views that existed when bind ran, even if the hierarchy changes later.
   */
  @NonNull
  public final ImageView exoAudioTracks;

  @NonNull
  public final ImageView exoBatteryInfo;

  @NonNull
  public final ImageView exoControllerClose;

  @NonNull
  public final ImageView exoLock;

  @NonNull
  public final ImageView exoMediaInfo;

  @NonNull
  public final ImageView exoPip;

  @NonNull
  public final ImageView exoStreamFormat;

  @NonNull
  public final ImageView exoSubtitle;

  @NonNull
  public final ImageView exoVideoTracks;

  @NonNull
  public final ImageView ivBackPlayer;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayerFav;

  /**
   * The LinearLayout fields are cast from the looked-up views, so the layout must declare
   * LinearLayout, or a subclass, under each of these ids.
   */
  @NonNull
  public final LinearLayout llActionRow;

  @NonNull
  public final LinearLayout llMetaRow;

  @NonNull
  public final LinearLayout llMultipleScreen;

  @NonNull
  public final LinearLayout llNavControls;

  @NonNull
  public final LinearLayout llNowPlaying;

  @NonNull
  public final LinearLayout llPlayerEpg;

  @NonNull
  public final LinearLayout llPlayerLiveBot;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final LinearLayout llTopCon;

  /**
   * Typed as the androidx.mediarouter button, so the view under media_route_button must be that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final MediaRouteButton mediaRouteButton;

  /**
   * playerFocusAnchor and playerOverlay are typed only as View, so bind does no cast for them and
   * any widget class in the layout is accepted.
   */
  @NonNull
  public final View playerFocusAnchor;

  @NonNull
  public final View playerOverlay;

  /**
   * Looked up by id like the other children and held separately from rootView, which is the layout
   * root itself.
   */
  @NonNull
  public final RelativeLayout rlPlayerLiveTop;

  /**
   * The TextView fields are looked up last in bind, so they are reached only after every image and
   * layout lookup has succeeded.
   */
  @NonNull
  public final TextView tvEpgTime;

  @NonNull
  public final TextView tvEpgTitle;

  @NonNull
  public final TextView tvLiveBadge;

  @NonNull
  public final TextView tvLiveClock;

  @NonNull
  public final TextView tvLiveResolution;

  @NonNull
  public final TextView tvNowPlayingLabel;

  @NonNull
  public final TextView tvPlayerTitle;

  /**
   * Private so that the only caller is bind, which has already null-checked every argument; the
   * constructor itself checks nothing.
   */
  private CustomControlsLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exoAudioTracks, @NonNull ImageView exoBatteryInfo,
      @NonNull ImageView exoControllerClose, @NonNull ImageView exoLock,
      @NonNull ImageView exoMediaInfo, @NonNull ImageView exoPip,
      @NonNull ImageView exoStreamFormat, @NonNull ImageView exoSubtitle,
      @NonNull ImageView exoVideoTracks, @NonNull ImageView ivBackPlayer,
      @NonNull ImageView ivChannelLogo, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayerFav,
      @NonNull LinearLayout llActionRow, @NonNull LinearLayout llMetaRow,
      @NonNull LinearLayout llMultipleScreen, @NonNull LinearLayout llNavControls,
      @NonNull LinearLayout llNowPlaying, @NonNull LinearLayout llPlayerEpg,
      @NonNull LinearLayout llPlayerLiveBot, @NonNull LinearLayout llTitleContainer,
      @NonNull LinearLayout llTopCon, @NonNull MediaRouteButton mediaRouteButton,
      @NonNull View playerFocusAnchor, @NonNull View playerOverlay,
      @NonNull RelativeLayout rlPlayerLiveTop, @NonNull TextView tvEpgTime,
      @NonNull TextView tvEpgTitle, @NonNull TextView tvLiveBadge, @NonNull TextView tvLiveClock,
      @NonNull TextView tvLiveResolution, @NonNull TextView tvNowPlayingLabel,
      @NonNull TextView tvPlayerTitle) {
    // Plain assignments with no copying, so the binding shares the live view objects with the
    // hierarchy.
    this.rootView = rootView;
    this.exoAudioTracks = exoAudioTracks;
    this.exoBatteryInfo = exoBatteryInfo;
    this.exoControllerClose = exoControllerClose;
    this.exoLock = exoLock;
    this.exoMediaInfo = exoMediaInfo;
    this.exoPip = exoPip;
    this.exoStreamFormat = exoStreamFormat;
    this.exoSubtitle = exoSubtitle;
    this.exoVideoTracks = exoVideoTracks;
    this.ivBackPlayer = ivBackPlayer;
    this.ivChannelLogo = ivChannelLogo;
    this.ivPlay = ivPlay;
    this.ivPlayerFav = ivPlayerFav;
    this.llActionRow = llActionRow;
    this.llMetaRow = llMetaRow;
    this.llMultipleScreen = llMultipleScreen;
    this.llNavControls = llNavControls;
    this.llNowPlaying = llNowPlaying;
    this.llPlayerEpg = llPlayerEpg;
    this.llPlayerLiveBot = llPlayerLiveBot;
    this.llTitleContainer = llTitleContainer;
    this.llTopCon = llTopCon;
    this.mediaRouteButton = mediaRouteButton;
    this.playerFocusAnchor = playerFocusAnchor;
    this.playerOverlay = playerOverlay;
    this.rlPlayerLiveTop = rlPlayerLiveTop;
    this.tvEpgTime = tvEpgTime;
    this.tvEpgTitle = tvEpgTitle;
    this.tvLiveBadge = tvLiveBadge;
    this.tvLiveClock = tvLiveClock;
    this.tvLiveResolution = tvLiveResolution;
    this.tvNowPlayingLabel = tvNowPlayingLabel;
    this.tvPlayerTitle = tvPlayerTitle;
  }

  /**
   * Covariant override: ViewBinding declares getRoot as returning View, and narrowing it here lets
   * callers use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent from which to build the root's layout params,
   * and the returned view is not attached anywhere.
   */
  @NonNull
  public static CustomControlsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that want the root attached must pass a non-null parent together with attachToParent
   * true.
   */
  @NonNull
  public static CustomControlsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without attaching the view, and it makes inflate return the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.custom_controls_live, parent, false);
    // When attachToParent is true the parent is dereferenced here, so a null parent raises a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path runs whether or not the view was attached.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and returns a binding, or throws if any id is not
   * found.
   */
  @NonNull
  public static CustomControlsLiveBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // Labeled block: each break jumps past the return to the error lines below, and because the
    // block ends in a return, those lines run only when a lookup failed.
    missingId: {
      // The order of lookups decides which id is reported. For example, if exo_lock is absent, the
      // three earlier lookups succeed, id equals R.id.exo_lock at the break, and the message ends
      // with that resource's full name.
      id = R.id.exo_audio_tracks;
      // A view found under this id but of another class causes a ClassCastException here, which
      // propagates directly rather than through the missing-id message.
      ImageView exoAudioTracks = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (exoAudioTracks == null) {
        break missingId;
      }

      id = R.id.exo_battery_info;
      ImageView exoBatteryInfo = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (exoBatteryInfo == null) {
        break missingId;
      }

      id = R.id.exo_controller_close;
      ImageView exoControllerClose = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (exoControllerClose == null) {
        break missingId;
      }

      id = R.id.exo_lock;
      ImageView exoLock = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (exoLock == null) {
        break missingId;
      }

      id = R.id.exo_media_info;
      ImageView exoMediaInfo = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (exoMediaInfo == null) {
        break missingId;
      }

      id = R.id.exo_pip;
      ImageView exoPip = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (exoPip == null) {
        break missingId;
      }

      id = R.id.exo_stream_format;
      ImageView exoStreamFormat = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (exoStreamFormat == null) {
        break missingId;
      }

      id = R.id.exo_subtitle;
      ImageView exoSubtitle = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (exoSubtitle == null) {
        break missingId;
      }

      id = R.id.exo_video_tracks;
      ImageView exoVideoTracks = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (exoVideoTracks == null) {
        break missingId;
      }

      id = R.id.iv_back_player;
      ImageView ivBackPlayer = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivBackPlayer == null) {
        break missingId;
      }

      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_player_fav;
      ImageView ivPlayerFav = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivPlayerFav == null) {
        break missingId;
      }

      // The LinearLayout rows are checked next, with the same null-check-then-break pattern as the
      // images.
      id = R.id.ll_action_row;
      LinearLayout llActionRow = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llActionRow == null) {
        break missingId;
      }

      id = R.id.ll_meta_row;
      LinearLayout llMetaRow = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llMetaRow == null) {
        break missingId;
      }

      id = R.id.ll_multiple_screen;
      LinearLayout llMultipleScreen = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llMultipleScreen == null) {
        break missingId;
      }

      id = R.id.ll_nav_controls;
      LinearLayout llNavControls = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llNavControls == null) {
        break missingId;
      }

      id = R.id.ll_now_playing;
      LinearLayout llNowPlaying = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llNowPlaying == null) {
        break missingId;
      }

      id = R.id.ll_player_epg;
      LinearLayout llPlayerEpg = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llPlayerEpg == null) {
        break missingId;
      }

      id = R.id.ll_player_live_bot;
      LinearLayout llPlayerLiveBot = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llPlayerLiveBot == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_con;
      LinearLayout llTopCon = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llTopCon == null) {
        break missingId;
      }

      // Cast to the mediarouter button type; a plain View under this id would fail the cast.
      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton =
          (MediaRouteButton) ChildViewFinder.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.player_focus_anchor;
      // No cast is needed because the field is a plain View; only the null check can reject it.
      View playerFocusAnchor = ChildViewFinder.findChildViewById(rootView, id);
      if (playerFocusAnchor == null) {
        break missingId;
      }

      id = R.id.player_overlay;
      View playerOverlay = ChildViewFinder.findChildViewById(rootView, id);
      if (playerOverlay == null) {
        break missingId;
      }

      // Nested RelativeLayout found by id; it must be a RelativeLayout or a subclass.
      id = R.id.rl_player_live_top;
      RelativeLayout rlPlayerLiveTop = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (rlPlayerLiveTop == null) {
        break missingId;
      }

      id = R.id.tv_epg_time;
      TextView tvEpgTime = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvEpgTime == null) {
        break missingId;
      }

      id = R.id.tv_epg_title;
      TextView tvEpgTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvEpgTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_badge;
      TextView tvLiveBadge = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvLiveBadge == null) {
        break missingId;
      }

      id = R.id.tv_live_clock;
      TextView tvLiveClock = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvLiveClock == null) {
        break missingId;
      }

      id = R.id.tv_live_resolution;
      TextView tvLiveResolution = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvLiveResolution == null) {
        break missingId;
      }

      id = R.id.tv_now_playing_label;
      TextView tvNowPlayingLabel = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvNowPlayingLabel == null) {
        break missingId;
      }

      // Last lookup; once it passes, every field is known to be non-null.
      id = R.id.tv_player_title;
      TextView tvPlayerTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvPlayerTitle == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a root that is not a RelativeLayout throws
      // ClassCastException after all the child lookups have succeeded.
      return new CustomControlsLiveBinding((RelativeLayout) rootView, exoAudioTracks, exoBatteryInfo,
          exoControllerClose, exoLock, exoMediaInfo, exoPip, exoStreamFormat, exoSubtitle,
          exoVideoTracks, ivBackPlayer, ivChannelLogo, ivPlay, ivPlayerFav, llActionRow, llMetaRow,
          llMultipleScreen, llNavControls, llNowPlaying, llPlayerEpg, llPlayerLiveBot,
          llTitleContainer, llTopCon, mediaRouteButton, playerFocusAnchor, playerOverlay,
          rlPlayerLiveTop, tvEpgTime, tvEpgTitle, tvLiveBadge, tvLiveClock, tvLiveResolution,
          tvNowPlayingLabel, tvPlayerTitle);
    }
    // getResourceName returns the "package:type/entry" form of id, so the message names the exact
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure; the caller receives this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
