/*
 * Gives typed access to the views of the activity_epg_two layout, so callers never look up these
 * ids themselves. The inflate overloads inflate R.layout.activity_epg_two, add the result to a
 * parent only when asked, and hand the tree to bind. bind resolves each child id in a fixed order
 * and calls the private constructor only once every lookup has returned non-null. getRoot exposes
 * the top view, and themeBg refers to that same object.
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
import androidx.media3.ui.PlayerView;
import androidx.nemosofts.material.ProgressBarView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityEpgTwoBinding implements ViewBinding {
    /**
     * Top of the bound tree. bind passes the same object for this and for themeBg, so the two
     * always refer to one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PlayerView exoPlayerView;

    @NonNull
    public final ImageView ivAppLogo;

    @NonNull
    public final ImageView ivBackPage;

    @NonNull
    public final LinearLayout llAdView;

    @NonNull
    public final LinearLayout llEpg;

    @NonNull
    public final RelativeLayout llEpgEmpty;

    @NonNull
    public final ProgressBarView pb;

    @NonNull
    public final ProgressBarView pbPlayer;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvEpg;

    @NonNull
    public final RecyclerView rvLive;

    /**
     * This is not a separate child. bind stores the root here, so a change made through themeBg
     * also shows on getRoot().
     */
    @NonNull
    public final RelativeLayout themeBg;

    @NonNull
    public final TextView tvEmptyMsg;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vwPlayer;

    /**
     * The constructor is private, so bind is the only way to create an instance. It stores the
     * references unchecked and relies on bind's null checks having run first.
     */
    private ActivityEpgTwoBinding(@NonNull RelativeLayout rootView, @NonNull PlayerView exoPlayerView,
            @NonNull ImageView ivAppLogo, @NonNull ImageView ivBackPage, @NonNull LinearLayout llAdView,
            @NonNull LinearLayout llEpg, @NonNull RelativeLayout llEpgEmpty, @NonNull ProgressBarView pb,
            @NonNull ProgressBarView pbPlayer, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvEpg,
            @NonNull RecyclerView rvLive, @NonNull RelativeLayout themeBg, @NonNull TextView tvEmptyMsg,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vwPlayer) {
        this.rootView = rootView;
        this.exoPlayerView = exoPlayerView;
        this.ivAppLogo = ivAppLogo;
        this.ivBackPage = ivBackPage;
        this.llAdView = llAdView;
        this.llEpg = llEpg;
        this.llEpgEmpty = llEpgEmpty;
        this.pb = pb;
        this.pbPlayer = pbPlayer;
        this.rlTop = rlTop;
        this.rvEpg = rvEpg;
        this.rvLive = rvLive;
        this.themeBg = themeBg;
        this.tvEmptyMsg = tvEmptyMsg;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vwPlayer = vwPlayer;
    }

    /**
     * Returns the narrower RelativeLayout type that bind cast the root to, so callers need no cast
     * of their own.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEpgTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is used for addView. A
     * non-null parent with false still shapes the root's layout params while leaving the tree
     * detached.
     */
    @NonNull
    public static ActivityEpgTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and attaches by hand below. With attachment on, the inflater
        // would return the parent instead of the layout's own root, and bind needs that root.
        View root = inflater.inflate(R.layout.activity_epg_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, or the casts below throw ClassCastException. A found
     * child of the wrong class fails the same way at its own cast.
     */
    @NonNull
    public static ActivityEpgTwoBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // When a lookup fails, the break leaves this block with id still holding the id just tried
        // and skips the return, so control reaches the throw. The check order decides which id is
        // reported: if iv_app_logo and rv_epg are both absent, the message names iv_app_logo.
        missingId: {
            id = R.id.exoPlayerView;
            PlayerView exoPlayerView = (PlayerView) ChildViewFinder.findChildViewById(rootView, id);
            if (exoPlayerView == null) {
                break missingId;
            }

            id = R.id.iv_app_logo;
            ImageView ivAppLogo = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivAppLogo == null) {
                break missingId;
            }

            id = R.id.iv_back_page;
            ImageView ivBackPage = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivBackPage == null) {
                break missingId;
            }

            id = R.id.ll_adView;
            LinearLayout llAdView = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llAdView == null) {
                break missingId;
            }

            id = R.id.ll_epg;
            LinearLayout llEpg = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llEpg == null) {
                break missingId;
            }

            id = R.id.ll_epg_empty;
            RelativeLayout llEpgEmpty = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llEpgEmpty == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBarView pb = (ProgressBarView) ChildViewFinder.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.pb_player;
            ProgressBarView pbPlayer = (ProgressBarView) ChildViewFinder.findChildViewById(rootView, id);
            if (pbPlayer == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_epg;
            RecyclerView rvEpg = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
            if (rvEpg == null) {
                break missingId;
            }

            id = R.id.rv_live;
            RecyclerView rvLive = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
            if (rvLive == null) {
                break missingId;
            }

            // No lookup happens here. id stays at rv_live, which does no harm because nothing
            // before the next assignment can break.
            RelativeLayout themeBg = (RelativeLayout) rootView;

            id = R.id.tv_empty_msg;
            TextView tvEmptyMsg = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvEmptyMsg == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vw_player;
            // Kept as a plain View with no cast, so a view of any class under vw_player is
            // accepted.
            View vwPlayer = ChildViewFinder.findChildViewById(rootView, id);
            if (vwPlayer == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. The root is passed twice, as
            // rootView and as themeBg.
            return new ActivityEpgTwoBinding((RelativeLayout) rootView, exoPlayerView, ivAppLogo, ivBackPage, llAdView,
                    llEpg, llEpgEmpty, pb, pbPlayer, rlTop, rvEpg, rvLive, themeBg, tvEmptyMsg, tvTime, tvTitle,
                    vwPlayer);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends bind with an exception instead of a null return, so the failure
        // shows up at binding rather than at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
