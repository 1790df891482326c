/*
 * Turns the activity_live_area_ref layout into typed view references. inflate inflates the layout
 * without attaching it, optionally adds the root to a parent, then hands the root to bind. bind
 * looks up each required child id in a fixed order through ChildViewFinder and casts it to its
 * expected class. It stops at the first lookup that returns null and reports that id's resource
 * name in a NullPointerException. Only when every lookup succeeds does it call the private
 * constructor, so a built instance holds a non-null reference in each field; the RelativeLayout
 * root is returned by getRoot and also exposed as themeBg.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.nemosofts.material.ProgressBarView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

/**
 * All references are final and set once in the constructor; the class does nothing beyond locating
 * views and holding them.
 */
public final class ActivityLiveAreaRefBinding implements ViewBinding {
    /**
     * Same object as themeBg; kept private and exposed through getRoot as the ViewBinding root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final ImageView ivAppLogo;

    @NonNull
    public final ImageView ivBackPage;

    /**
     * Held as a LinearLayout; bind casts the view found under R.id.iv_search to this type, so a
     * view of another class under that id throws ClassCastException.
     */
    @NonNull
    public final LinearLayout ivSearch;

    @NonNull
    public final LinearLayout liveAllChannelsTab;

    @NonNull
    public final LinearLayout liveChannelHeader;

    @NonNull
    public final RelativeLayout liveChannelPanel;

    @NonNull
    public final LinearLayout liveFavoritesTab;

    /**
     * Typed as a plain View, so bind performs no cast and accepts any view class under
     * R.id.live_header_line.
     */
    @NonNull
    public final View liveHeaderLine;

    @NonNull
    public final LinearLayout liveLeftPanel;

    @NonNull
    public final LinearLayout livePreviewSpace;

    @NonNull
    public final LinearLayout llEpgPreviewNow;

    @NonNull
    public final ProgressBarView pb;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvCat;

    @NonNull
    public final RecyclerView rvEpgPreview;

    /**
     * Not looked up by id: bind assigns the root itself here, so it is the same object as rootView
     * and getRoot().
     */
    @NonNull
    public final RelativeLayout themeBg;

    @NonNull
    public final TextView tvEpgPreviewChannel;

    @NonNull
    public final TextView tvEpgPreviewLabel;

    @NonNull
    public final TextView tvEpgPreviewNowTime;

    @NonNull
    public final TextView tvEpgPreviewNowTitle;

    @NonNull
    public final TextView tvEpgPreviewStatus;

    @NonNull
    public final TextView tvLiveTotal;

    @NonNull
    public final TextView tvPageTitle;

    /**
     * An AppCompatEditText, so the view under R.id.tv_search_label must be that class or a
     * subclass for the cast in bind to succeed.
     */
    @NonNull
    public final AppCompatEditText tvSearchLabel;

    private ActivityLiveAreaRefBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flEmpty,
            @NonNull ImageView ivAppLogo, @NonNull ImageView ivBackPage, @NonNull LinearLayout ivSearch,
            @NonNull LinearLayout liveAllChannelsTab, @NonNull LinearLayout liveChannelHeader,
            @NonNull RelativeLayout liveChannelPanel, @NonNull LinearLayout liveFavoritesTab,
            @NonNull View liveHeaderLine, @NonNull LinearLayout liveLeftPanel,
            @NonNull LinearLayout livePreviewSpace, @NonNull LinearLayout llEpgPreviewNow, @NonNull ProgressBarView pb,
            @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv, @NonNull RecyclerView rvCat,
            @NonNull RecyclerView rvEpgPreview, @NonNull RelativeLayout themeBg,
            @NonNull TextView tvEpgPreviewChannel, @NonNull TextView tvEpgPreviewLabel,
            @NonNull TextView tvEpgPreviewNowTime, @NonNull TextView tvEpgPreviewNowTitle,
            @NonNull TextView tvEpgPreviewStatus, @NonNull TextView tvLiveTotal, @NonNull TextView tvPageTitle,
            @NonNull AppCompatEditText tvSearchLabel) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.ivAppLogo = ivAppLogo;
        this.ivBackPage = ivBackPage;
        this.ivSearch = ivSearch;
        this.liveAllChannelsTab = liveAllChannelsTab;
        this.liveChannelHeader = liveChannelHeader;
        this.liveChannelPanel = liveChannelPanel;
        this.liveFavoritesTab = liveFavoritesTab;
        this.liveHeaderLine = liveHeaderLine;
        this.liveLeftPanel = liveLeftPanel;
        this.livePreviewSpace = livePreviewSpace;
        this.llEpgPreviewNow = llEpgPreviewNow;
        this.pb = pb;
        this.rlTop = rlTop;
        this.rv = rv;
        this.rvCat = rvCat;
        this.rvEpgPreview = rvEpgPreview;
        this.themeBg = themeBg;
        this.tvEpgPreviewChannel = tvEpgPreviewChannel;
        this.tvEpgPreviewLabel = tvEpgPreviewLabel;
        this.tvEpgPreviewNowTime = tvEpgPreviewNowTime;
        this.tvEpgPreviewNowTitle = tvEpgPreviewNowTitle;
        this.tvEpgPreviewStatus = tvEpgPreviewStatus;
        this.tvLiveTotal = tvLiveTotal;
        this.tvPageTitle = tvPageTitle;
        this.tvSearchLabel = tvSearchLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received.
        return rootView;
    }

    @NonNull
    public static ActivityLiveAreaRefBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a parent;
        // the caller must place getRoot() in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveAreaRefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params. This makes inflate return the layout's own root rather than the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.activity_live_area_ref, parent, false);
        // A true flag requires a non-null parent; with null, the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view surfaces here as the NullPointerException from bind, and by then the root
        // may already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLiveAreaRefBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; each break leaves it set to the id that failed,
        // and the code after the block turns it into the error message.
        int id;
        // Every break jumps past the return to the throw, so the return at the end of the block is
        // the only exit that yields a binding. Lookups run in the order written and the first null
        // wins: if both pb and rv were absent, the message names pb because its check runs
        // earlier.
        missingId: {
            id = R.id.fl_empty;
            // Each result is cast before the null check; a view of the wrong class under this id
            // throws ClassCastException instead of the missing-view error.
            FrameLayout flEmpty = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (flEmpty == null) {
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

            id = R.id.iv_search;
            LinearLayout ivSearch = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.live_all_channels_tab;
            LinearLayout liveAllChannelsTab = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (liveAllChannelsTab == null) {
                break missingId;
            }

            id = R.id.live_channel_header;
            LinearLayout liveChannelHeader = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (liveChannelHeader == null) {
                break missingId;
            }

            id = R.id.live_channel_panel;
            RelativeLayout liveChannelPanel = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (liveChannelPanel == null) {
                break missingId;
            }

            id = R.id.live_favorites_tab;
            LinearLayout liveFavoritesTab = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (liveFavoritesTab == null) {
                break missingId;
            }

            id = R.id.live_header_line;
            // No cast, because the field is a plain View.
            View liveHeaderLine = ChildViewFinder.findChildViewById(rootView, id);
            if (liveHeaderLine == null) {
                break missingId;
            }

            id = R.id.live_left_panel;
            LinearLayout liveLeftPanel = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (liveLeftPanel == null) {
                break missingId;
            }

            id = R.id.live_preview_space;
            LinearLayout livePreviewSpace = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (livePreviewSpace == null) {
                break missingId;
            }

            id = R.id.ll_epg_preview_now;
            LinearLayout llEpgPreviewNow = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llEpgPreviewNow == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBarView pb = (ProgressBarView) ChildViewFinder.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.rv_cat;
            RecyclerView rvCat = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
            if (rvCat == null) {
                break missingId;
            }

            id = R.id.rv_epg_preview;
            RecyclerView rvEpgPreview = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
            if (rvEpgPreview == null) {
                break missingId;
            }

            // The root doubles as themeBg with no id lookup and no null check. This cast throws
            // ClassCastException if the root is not a RelativeLayout, even though every earlier
            // lookup has already succeeded.
            RelativeLayout themeBg = (RelativeLayout) rootView;

            id = R.id.tv_epg_preview_channel;
            TextView tvEpgPreviewChannel = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvEpgPreviewChannel == null) {
                break missingId;
            }

            id = R.id.tv_epg_preview_label;
            TextView tvEpgPreviewLabel = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvEpgPreviewLabel == null) {
                break missingId;
            }

            id = R.id.tv_epg_preview_now_time;
            TextView tvEpgPreviewNowTime = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvEpgPreviewNowTime == null) {
                break missingId;
            }

            id = R.id.tv_epg_preview_now_title;
            TextView tvEpgPreviewNowTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvEpgPreviewNowTitle == null) {
                break missingId;
            }

            id = R.id.tv_epg_preview_status;
            TextView tvEpgPreviewStatus = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvEpgPreviewStatus == null) {
                break missingId;
            }

            id = R.id.tv_live_total;
            TextView tvLiveTotal = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvLiveTotal == null) {
                break missingId;
            }

            id = R.id.tv_page_title;
            TextView tvPageTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvPageTitle == null) {
                break missingId;
            }

            id = R.id.tv_search_label;
            AppCompatEditText tvSearchLabel = (AppCompatEditText) ChildViewFinder.findChildViewById(rootView, id);
            if (tvSearchLabel == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root is cast again for the rootView
            // argument and is the same object passed as themeBg.
            return new ActivityLiveAreaRefBinding((RelativeLayout) rootView, flEmpty, ivAppLogo, ivBackPage, ivSearch,
                    liveAllChannelsTab, liveChannelHeader, liveChannelPanel, liveFavoritesTab, liveHeaderLine,
                    liveLeftPanel, livePreviewSpace, llEpgPreviewNow, pb, rlTop, rv, rvCat, rvEpgPreview, themeBg,
                    tvEpgPreviewChannel, tvEpgPreviewLabel, tvEpgPreviewNowTime, tvEpgPreviewNowTitle,
                    tvEpgPreviewStatus, tvLiveTotal, tvPageTitle, tvSearchLabel);
        }
        // Runs only after a break. getResourceName turns the numeric id into a name of the form
        // package:id/entry, e.g. one ending in id/rv when the rv lookup failed. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required child is reported as a NullPointerException carrying that
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
