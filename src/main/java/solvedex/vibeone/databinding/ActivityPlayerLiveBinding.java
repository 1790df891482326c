/*
 * Binds the views of the activity_player_live layout to typed final fields. inflate builds the
 * layout from R.layout.activity_player_live and passes the root to bind. bind finds each required
 * child by id, casts it and builds the instance through the private constructor. The root is cast
 * to RelativeLayout and stored twice, as the private root and as playerEdge. A missing child makes
 * bind throw with that view's resource name, so a returned instance has no null fields.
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
import androidx.nemosofts.material.ProgressBarView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.utils.player.CustomPlayerView;

import app.core.ChildViewFinder;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * all view references are final.
 */
public final class ActivityPlayerLiveBinding implements ViewBinding {
    /**
     * Returned by getRoot and identical to playerEdge, as both come from the view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backPlayerInfo;

    @NonNull
    public final ImageView btnUnlockPlayer;

    @NonNull
    public final ImageView ivReset;

    @NonNull
    public final LinearLayout llMedia;

    @NonNull
    public final LinearLayout llPlayerLiveDrawer;

    /**
     * bind casts the view under R.id.nSoftsPlayerView to the app's CustomPlayerView, so the layout
     * must use that class or a subclass.
     */
    @NonNull
    public final CustomPlayerView nSoftsPlayerView;

    /**
     * Must be the library ProgressBarView in the layout, since bind casts the pb_player view to
     * it.
     */
    @NonNull
    public final ProgressBarView pbPlayer;

    /**
     * Filled from the root view, not by an id lookup, so it can never be the view named in the
     * missing-view error.
     */
    @NonNull
    public final RelativeLayout playerEdge;

    @NonNull
    public final RelativeLayout playerLockOverlay;

    @NonNull
    public final LinearLayout playerLockOverlayContent;

    @NonNull
    public final RelativeLayout rlDialog;

    @NonNull
    public final RelativeLayout rlDialogRv;

    @NonNull
    public final RelativeLayout rlPlayerView;

    /**
     * Both RecyclerView fields are only stored by bind; adapters and layout managers have to be
     * set by the code that uses this binding.
     */
    @NonNull
    public final RecyclerView rvDialog;

    @NonNull
    public final RecyclerView rvDialogCat;

    @NonNull
    public final TextView textInfoAudio;

    @NonNull
    public final TextView textInfoVideo;

    @NonNull
    public final TextView tvLockHint;

    /**
     * Kept as plain View: bind assigns the vw_close view uncast, so any view class is accepted
     * there.
     */
    @NonNull
    public final View vwClose;

    /**
     * Assigns references without checking them; bind guarantees none is null before it calls this.
     */
    private ActivityPlayerLiveBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView backPlayerInfo, @NonNull ImageView btnUnlockPlayer,
                                     @NonNull ImageView ivReset, @NonNull LinearLayout llMedia,
                                     @NonNull LinearLayout llPlayerLiveDrawer, @NonNull CustomPlayerView nSoftsPlayerView,
                                     @NonNull ProgressBarView pbPlayer, @NonNull RelativeLayout playerEdge,
                                     @NonNull RelativeLayout playerLockOverlay, @NonNull LinearLayout playerLockOverlayContent,
                                     @NonNull RelativeLayout rlDialog, @NonNull RelativeLayout rlDialogRv,
                                     @NonNull RelativeLayout rlPlayerView, @NonNull RecyclerView rvDialog,
                                     @NonNull RecyclerView rvDialogCat, @NonNull TextView textInfoAudio,
                                     @NonNull TextView textInfoVideo, @NonNull TextView tvLockHint,
                                     @NonNull View vwClose) {
        this.rootView = rootView;
        this.backPlayerInfo = backPlayerInfo;
        this.btnUnlockPlayer = btnUnlockPlayer;
        this.ivReset = ivReset;
        this.llMedia = llMedia;
        this.llPlayerLiveDrawer = llPlayerLiveDrawer;
        this.nSoftsPlayerView = nSoftsPlayerView;
        this.pbPlayer = pbPlayer;
        this.playerEdge = playerEdge;
        this.playerLockOverlay = playerLockOverlay;
        this.playerLockOverlayContent = playerLockOverlayContent;
        this.rlDialog = rlDialog;
        this.rlDialogRv = rlDialogRv;
        this.rlPlayerView = rlPlayerView;
        this.rvDialog = rvDialog;
        this.rvDialogCat = rvDialogCat;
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

    @NonNull
    public static ActivityPlayerLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View mView = inflater.inflate(R.layout.activity_player_live, parent, false);
        if (attachToParent) {
            parent.addView(mView);
        }
        return bind(mView);
    }

    @NonNull
    public static ActivityPlayerLiveBinding bind(@NonNull View rootView) {
        // Lives outside the nested blocks so the error path after them can read the last id tried.
        int mId;
        mId = R.id.back_player_info;
        ImageView backPlayerInfo = (ImageView) ChildViewFinder.findChildViewById(rootView, mId);
        if (backPlayerInfo != null) {
            mId = R.id.btn_unlock_player;
            ImageView btnUnlockPlayer = (ImageView) ChildViewFinder.findChildViewById(rootView, mId);
            if (btnUnlockPlayer != null) {
                mId = R.id.iv_reset;
                ImageView ivReset = (ImageView) ChildViewFinder.findChildViewById(rootView, mId);
                if (ivReset != null) {
                    mId = R.id.ll_media;
                    LinearLayout llMedia = (LinearLayout) ChildViewFinder.findChildViewById(rootView, mId);
                    if (llMedia != null) {
                        mId = R.id.ll_player_live_drawer;
                        LinearLayout llPlayerLiveDrawer = (LinearLayout) ChildViewFinder.findChildViewById(rootView, mId);
                        if (llPlayerLiveDrawer != null) {
                            mId = R.id.nSoftsPlayerView;
                            CustomPlayerView nSoftsPlayerView = (CustomPlayerView) ChildViewFinder.findChildViewById(rootView, mId);
                            if (nSoftsPlayerView != null) {
                                mId = R.id.pb_player;
                                ProgressBarView pbPlayer = (ProgressBarView) ChildViewFinder.findChildViewById(rootView, mId);
                                if (pbPlayer != null) {
                                    // The root is cast directly; a root of another class throws
                                    // ClassCastException here, and mId keeps pb_player until the
                                    // next assignment.
                                    RelativeLayout playerEdge = (RelativeLayout) rootView;
                                    mId = R.id.player_lock_overlay;
                                    RelativeLayout playerLockOverlay = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, mId);
                                    if (playerLockOverlay != null) {
                                        mId = R.id.player_lock_overlay_content;
                                        LinearLayout playerLockOverlayContent = (LinearLayout) ChildViewFinder.findChildViewById(rootView, mId);
                                        if (playerLockOverlayContent != null) {
                                            mId = R.id.rl_dialog;
                                            RelativeLayout rlDialog = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, mId);
                                            if (rlDialog != null) {
                                                mId = R.id.rl_dialog_rv;
                                                RelativeLayout rlDialogRv = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, mId);
                                                if (rlDialogRv != null) {
                                                    mId = R.id.rl_player_view;
                                                    RelativeLayout rlPlayerView = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, mId);
                                                    if (rlPlayerView != null) {
                                                        mId = R.id.rv_dialog;
                                                        RecyclerView rvDialog = (RecyclerView) ChildViewFinder.findChildViewById(rootView, mId);
                                                        if (rvDialog != null) {
                                                            mId = R.id.rv_dialog_cat;
                                                            RecyclerView rvDialogCat = (RecyclerView) ChildViewFinder.findChildViewById(rootView, mId);
                                                            if (rvDialogCat != null) {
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
                                                                            View vwClose = ChildViewFinder.findChildViewById(rootView, mId);
                                                                            if (vwClose != null) {
                                                                                // Only reached after every lookup succeeded; the
                                                                                // root is cast once more for the private field, the
                                                                                // same object as playerEdge.
                                                                                return new ActivityPlayerLiveBinding((RelativeLayout) rootView, backPlayerInfo, btnUnlockPlayer,
                                                                                        ivReset, llMedia, llPlayerLiveDrawer,
                                                                                        nSoftsPlayerView, pbPlayer, playerEdge,
                                                                                        playerLockOverlay, playerLockOverlayContent, rlDialog,
                                                                                        rlDialogRv, rlPlayerView, rvDialog,
                                                                                        rvDialogCat, textInfoAudio, textInfoVideo,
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
        // Converts the stored numeric id to its package:id/entry name so the message points to the
        // layout id.
        String missingId = rootView.getResources().getResourceName(mId);
        // Raised as NullPointerException with the view's name, so a layout without a required view
        // fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
