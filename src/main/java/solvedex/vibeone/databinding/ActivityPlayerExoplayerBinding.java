/*
 * Binds the views of the activity_player_exoplayer layout to typed final fields, so callers can
 * reach them without repeated id lookups. Either inflate overload builds the layout from
 * R.layout.activity_player_exoplayer and passes the new root to bind. A caller that already has an
 * inflated view can call bind directly. bind finds each required child by id, casts it to its
 * declared type and hands them all to the private constructor. The root must be a RelativeLayout,
 * because it is cast and stored both as the private root and as playerEdge. If any required child
 * is absent, bind throws rather than return a partial object, so every field of a returned
 * instance is non-null.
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
import androidx.nemosofts.material.ProgressBarView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.utils.player.CustomPlayerView;

import app.core.ChildViewFinder;

/**
 * Every field is final and set once in the private constructor, which only bind calls, so the view
 * references of an instance never change after it is built.
 */
public final class ActivityPlayerExoplayerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot for ViewBinding; it is the same object as
     * playerEdge, since bind fills both from its rootView argument.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind looks this view up first, so if the layout has none the error message names back_player
     * and no other lookup runs.
     */
    @NonNull
    public final ImageView backPlayer;

    @NonNull
    public final ImageView backPlayerInfo;

    @NonNull
    public final ImageView btnUnlockPlayer;

    @NonNull
    public final ImageView exoBatteryInfo;

    @NonNull
    public final ImageView exoControllerClose;

    @NonNull
    public final ImageView exoEpisodes;

    @NonNull
    public final ImageView exoLock;

    @NonNull
    public final ImageView exoMediaInfo;

    /**
     * Typed as the library ProgressBarView, so the view with id exo_pb_player must be that class
     * or a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final ProgressBarView exoPbPlayer;

    @NonNull
    public final ImageView exoPip;

    @NonNull
    public final ImageView exoResize;

    @NonNull
    public final LinearLayout exoSkipNext;

    @NonNull
    public final LinearLayout llMedia;

    @NonNull
    public final LinearLayout llTopCon;

    /**
     * The view with id media_route_button is cast to the androidx MediaRouteButton, so the layout
     * must declare that class or a subclass.
     */
    @NonNull
    public final MediaRouteButton mediaRouteButton;

    /**
     * Holds the app's CustomPlayerView; bind casts the view found under R.id.nSoftsPlayerView to
     * this type, so a plain player view in the layout would fail the cast.
     */
    @NonNull
    public final CustomPlayerView nSoftsPlayerView;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot
     * return the same RelativeLayout, and the missing-view error can never name it.
     */
    @NonNull
    public final RelativeLayout playerEdge;

    @NonNull
    public final RelativeLayout playerLockOverlay;

    @NonNull
    public final LinearLayout playerLockOverlayContent;

    @NonNull
    public final TextView playerTitle;

    @NonNull
    public final RelativeLayout playerToolbar;

    @NonNull
    public final RelativeLayout rlDialog;

    @NonNull
    public final RelativeLayout rlPlayerView;

    /**
     * bind only stores this reference and attaches no adapter or layout manager; any such setup is
     * left to the code that uses the binding.
     */
    @NonNull
    public final RecyclerView rvDialog;

    @NonNull
    public final TextView textInfoAudio;

    @NonNull
    public final TextView textInfoVideo;

    @NonNull
    public final TextView tvLockHint;

    /**
     * Declared as plain View, so bind stores whatever view carries vw_close without a cast, and
     * any view class satisfies it.
     */
    @NonNull
    public final View vwClose;

    /**
     * Only copies references; it does no lookups or null checks of its own and relies on bind to
     * have checked every argument first.
     */
    private ActivityPlayerExoplayerBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView backPlayer, @NonNull ImageView backPlayerInfo,
                                          @NonNull ImageView btnUnlockPlayer, @NonNull ImageView exoBatteryInfo,
                                          @NonNull ImageView exoControllerClose, @NonNull ImageView exoEpisodes,
                                          @NonNull ImageView exoLock, @NonNull ImageView exoMediaInfo,
                                          @NonNull ProgressBarView exoPbPlayer, @NonNull ImageView exoPip,
                                          @NonNull ImageView exoResize, @NonNull LinearLayout exoSkipNext,
                                          @NonNull LinearLayout llMedia, @NonNull LinearLayout llTopCon,
                                          @NonNull MediaRouteButton mediaRouteButton, @NonNull CustomPlayerView nSoftsPlayerView,
                                          @NonNull RelativeLayout playerEdge, @NonNull RelativeLayout playerLockOverlay,
                                          @NonNull LinearLayout playerLockOverlayContent, @NonNull TextView playerTitle,
                                          @NonNull RelativeLayout playerToolbar, @NonNull RelativeLayout rlDialog,
                                          @NonNull RelativeLayout rlPlayerView, @NonNull RecyclerView rvDialog,
                                          @NonNull TextView textInfoAudio, @NonNull TextView textInfoVideo,
                                          @NonNull TextView tvLockHint, @NonNull View vwClose) {
        this.rootView = rootView;
        this.backPlayer = backPlayer;
        this.backPlayerInfo = backPlayerInfo;
        this.btnUnlockPlayer = btnUnlockPlayer;
        this.exoBatteryInfo = exoBatteryInfo;
        this.exoControllerClose = exoControllerClose;
        this.exoEpisodes = exoEpisodes;
        this.exoLock = exoLock;
        this.exoMediaInfo = exoMediaInfo;
        this.exoPbPlayer = exoPbPlayer;
        this.exoPip = exoPip;
        this.exoResize = exoResize;
        this.exoSkipNext = exoSkipNext;
        this.llMedia = llMedia;
        this.llTopCon = llTopCon;
        this.mediaRouteButton = mediaRouteButton;
        this.nSoftsPlayerView = nSoftsPlayerView;
        this.playerEdge = playerEdge;
        this.playerLockOverlay = playerLockOverlay;
        this.playerLockOverlayContent = playerLockOverlayContent;
        this.playerTitle = playerTitle;
        this.playerToolbar = playerToolbar;
        this.rlDialog = rlDialog;
        this.rlPlayerView = rlPlayerView;
        this.rvDialog = rvDialog;
        this.textInfoAudio = textInfoAudio;
        this.textInfoVideo = textInfoVideo;
        this.tvLockHint = tvLockHint;
        this.vwClose = vwClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the new root gets no parent and no
     * layout params from one.
     */
    @NonNull
    public static ActivityPlayerExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so bind runs on the layout's own root, while a
     * non-null parent still supplies the LayoutParams for that root. When attachToParent is true,
     * parent must be non-null, because addView is called on it directly. The view is added before
     * bind runs, so if a required child is missing, the exception is thrown after the view is
     * already inside parent.
     */
    @NonNull
    public static ActivityPlayerExoplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View mView = inflater.inflate(R.layout.activity_player_exoplayer, parent, false);
        if (attachToParent) {
            parent.addView(mView);
        }
        return bind(mView);
    }

    /**
     * Each step sets mId first and then tests the lookup. A null result drops out of the nested
     * ifs to the throw at the end, where mId still holds the id of that first missing view.
     * Lookups follow the constructor's parameter order, so when several views are absent only the
     * earliest is reported: if both exo_lock and rv_dialog are missing, the message names
     * exo_lock. A view of the wrong class fails its cast with ClassCastException instead of
     * reaching the message.
     */
    @NonNull
    public static ActivityPlayerExoplayerBinding bind(@NonNull View rootView) {
        // Declared outside the nesting so that the error path after the ifs can read whichever id
        // was tried last.
        int mId;
        mId = R.id.back_player;
        // Every id is resolved through ChildViewFinder.findChildViewById, and a null return from
        // it is the only condition bind tests before moving on.
        ImageView backPlayer = (ImageView) ChildViewFinder.findChildViewById(rootView, mId);
        if (backPlayer != null) {
            mId = R.id.back_player_info;
            ImageView backPlayerInfo = (ImageView) ChildViewFinder.findChildViewById(rootView, mId);
            if (backPlayerInfo != null) {
                mId = R.id.btn_unlock_player;
                ImageView btnUnlockPlayer = (ImageView) ChildViewFinder.findChildViewById(rootView, mId);
                if (btnUnlockPlayer != null) {
                    mId = R.id.exo_battery_info;
                    ImageView exoBatteryInfo = (ImageView) ChildViewFinder.findChildViewById(rootView, mId);
                    if (exoBatteryInfo != null) {
                        mId = R.id.exo_controller_close;
                        ImageView exoControllerClose = (ImageView) ChildViewFinder.findChildViewById(rootView, mId);
                        if (exoControllerClose != null) {
                            mId = R.id.exo_episodes;
                            ImageView exoEpisodes = (ImageView) ChildViewFinder.findChildViewById(rootView, mId);
                            if (exoEpisodes != null) {
                                mId = R.id.exo_lock;
                                ImageView exoLock = (ImageView) ChildViewFinder.findChildViewById(rootView, mId);
                                if (exoLock != null) {
                                    mId = R.id.exo_media_info;
                                    ImageView exoMediaInfo = (ImageView) ChildViewFinder.findChildViewById(rootView, mId);
                                    if (exoMediaInfo != null) {
                                        mId = R.id.exo_pb_player;
                                        ProgressBarView exoPbPlayer = (ProgressBarView) ChildViewFinder.findChildViewById(rootView, mId);
                                        if (exoPbPlayer != null) {
                                            mId = R.id.exo_pip;
                                            ImageView exoPip = (ImageView) ChildViewFinder.findChildViewById(rootView, mId);
                                            if (exoPip != null) {
                                                mId = R.id.exo_resize;
                                                ImageView exoResize = (ImageView) ChildViewFinder.findChildViewById(rootView, mId);
                                                if (exoResize != null) {
                                                    mId = R.id.exo_skip_next;
                                                    LinearLayout exoSkipNext = (LinearLayout) ChildViewFinder.findChildViewById(rootView, mId);
                                                    if (exoSkipNext != null) {
                                                        mId = R.id.ll_media;
                                                        LinearLayout llMedia = (LinearLayout) ChildViewFinder.findChildViewById(rootView, mId);
                                                        if (llMedia != null) {
                                                            mId = R.id.ll_top_con;
                                                            LinearLayout llTopCon = (LinearLayout) ChildViewFinder.findChildViewById(rootView, mId);
                                                            if (llTopCon != null) {
                                                                mId = R.id.media_route_button;
                                                                MediaRouteButton mediaRouteButton = (MediaRouteButton) ChildViewFinder.findChildViewById(rootView, mId);
                                                                if (mediaRouteButton != null) {
                                                                    mId = R.id.nSoftsPlayerView;
                                                                    CustomPlayerView nSoftsPlayerView = (CustomPlayerView) ChildViewFinder.findChildViewById(rootView, mId);
                                                                    if (nSoftsPlayerView != null) {
                                                                        // The root is cast here without a lookup, so a root
                                                                        // that is not a RelativeLayout throws
                                                                        // ClassCastException at this point and the remaining
                                                                        // lookups never run. mId is not changed, and the
                                                                        // next assignment overwrites it before any check can
                                                                        // fail.
                                                                        RelativeLayout playerEdge = (RelativeLayout) rootView;
                                                                        mId = R.id.player_lock_overlay;
                                                                        RelativeLayout playerLockOverlay = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, mId);
                                                                        if (playerLockOverlay != null) {
                                                                            mId = R.id.player_lock_overlay_content;
                                                                            LinearLayout playerLockOverlayContent = (LinearLayout) ChildViewFinder.findChildViewById(rootView, mId);
                                                                            if (playerLockOverlayContent != null) {
                                                                                mId = R.id.player_title;
                                                                                TextView playerTitle = (TextView) ChildViewFinder.findChildViewById(rootView, mId);
                                                                                if (playerTitle != null) {
                                                                                    mId = R.id.player_toolbar;
                                                                                    RelativeLayout playerToolbar = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, mId);
                                                                                    if (playerToolbar != null) {
                                                                                        mId = R.id.rl_dialog;
                                                                                        RelativeLayout rlDialog = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, mId);
                                                                                        if (rlDialog != null) {
                                                                                            mId = R.id.rl_player_view;
                                                                                            RelativeLayout rlPlayerView = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, mId);
                                                                                            if (rlPlayerView != null) {
                                                                                                mId = R.id.rv_dialog;
                                                                                                RecyclerView rvDialog = (RecyclerView) ChildViewFinder.findChildViewById(rootView, mId);
                                                                                                if (rvDialog != null) {
                                                                                                    mId = R.id.text_info_audio;
                                                                                                    TextView textInfoAudio = (TextView) ChildViewFinder.findChildViewById(rootView, mId);
                                                                                                    if (textInfoAudio != null) {
                                                                                                        mId = R.id.text_info_video;
                                                                                                        TextView textInfoVideo = (TextView) ChildViewFinder.findChildViewById(rootView, mId);
                                                                                                        if (textInfoVideo != null) {
                                                                                                            mId = R.id.tv_lock_hint;
                                                                                                            TextView tvLockHint = (TextView) ChildViewFinder.findChildViewById(rootView, mId);
                                                                                                            if (tvLockHint != null) {
                                                                                                                mId = R.id.vw_close;
                                                                                                                // No cast is needed because the field type is View
                                                                                                                // itself; only a null result can stop the chain
                                                                                                                // here.
                                                                                                                View vwClose = ChildViewFinder.findChildViewById(rootView, mId);
                                                                                                                if (vwClose != null) {
                                                                                                                    // Reached only when every lookup returned non-null;
                                                                                                                    // rootView is cast again for the private root field,
                                                                                                                    // giving the same object stored as playerEdge.
                                                                                                                    return new ActivityPlayerExoplayerBinding((RelativeLayout) rootView, backPlayer, backPlayerInfo,
                                                                                                                            btnUnlockPlayer, exoBatteryInfo, exoControllerClose,
                                                                                                                            exoEpisodes, exoLock, exoMediaInfo,
                                                                                                                            exoPbPlayer, exoPip, exoResize,
                                                                                                                            exoSkipNext, llMedia, llTopCon,
                                                                                                                            mediaRouteButton, nSoftsPlayerView, playerEdge,
                                                                                                                            playerLockOverlay, playerLockOverlayContent, playerTitle,
                                                                                                                            playerToolbar, rlDialog, rlPlayerView,
                                                                                                                            rvDialog, textInfoAudio, textInfoVideo,
                                                                                                                            tvLockHint, vwClose);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name in the form
        // package:id/entry, so a missing exo_pip yields a message ending in id/exo_pip instead of
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(mId);
        // The failure is raised here, at bind time, so no binding with a null field is ever
        // returned to callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
