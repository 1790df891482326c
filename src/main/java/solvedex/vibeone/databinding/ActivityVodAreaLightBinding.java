/*
 * Binds the views of the activity_vod_area_light layout to typed final fields so callers reach
 * them without repeated lookups. Either inflate the layout through one of the inflate methods,
 * which end in bind, or pass an already inflated root straight to bind. bind resolves each child
 * by ID in turn and stops with a NullPointerException naming the first absent ID. Only after all
 * lookups succeed does it call the private constructor, so a built binding never holds a null
 * view. The root, a FrameLayout, is exposed both through getRoot() and as themeBg.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.utils.recycler.NoRepeatRecyclerView;

import app.core.ChildViewFinder;

/**
 * View binding for {@code R.layout.activity_vod_area_light}.
 */
public final class ActivityVodAreaLightBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot(). bind stores the same object here and in
     * themeBg.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final ImageView ivBackPage;

    @NonNull
    public final LinearLayout ivSearch;

    @NonNull
    public final LinearLayout llSidebarCat;

    @NonNull
    public final LinearLayout loadingInitialContainer;

    @NonNull
    public final LinearLayout loadingMoreContainer;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final ProgressBar pbMore;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * rv and rvCat are typed as the app's NoRepeatRecyclerView, so the layout must declare that
     * class, or a subclass, for these IDs, or the casts in bind throw ClassCastException.
     */
    @NonNull
    public final NoRepeatRecyclerView rv;

    @NonNull
    public final NoRepeatRecyclerView rvCat;

    /**
     * Not looked up by ID: bind assigns the root view here, so themeBg and getRoot() return the
     * same FrameLayout, and styling one styles the other.
     */
    @NonNull
    public final FrameLayout themeBg;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvLoadingMessage;

    @NonNull
    public final TextView tvLoadingMore;

    @NonNull
    public final TextView tvPageSubtitle;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final TextView tvResultInfo;

    /**
     * Typed as AppCompatEditText, so the layout's tv_search_label view must be that class, or a
     * subclass, for the cast in bind to succeed.
     */
    @NonNull
    public final AppCompatEditText tvSearchLabel;

    @NonNull
    public final LinearLayout vodAreaCanvas;

    /**
     * Only bind calls this, after every lookup has returned a view. The constructor just stores
     * the references, so every field is set once and never changes.
     */
    private ActivityVodAreaLightBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout flEmpty,
            @NonNull ImageView ivBackPage,
            @NonNull LinearLayout ivSearch,
            @NonNull LinearLayout llSidebarCat,
            @NonNull LinearLayout loadingInitialContainer,
            @NonNull LinearLayout loadingMoreContainer,
            @NonNull ProgressBar pb,
            @NonNull ProgressBar pbMore,
            @NonNull RelativeLayout rlTop,
            @NonNull NoRepeatRecyclerView rv,
            @NonNull NoRepeatRecyclerView rvCat,
            @NonNull FrameLayout themeBg,
            @NonNull TextView tvContentTitle,
            @NonNull TextView tvLoadingMessage,
            @NonNull TextView tvLoadingMore,
            @NonNull TextView tvPageSubtitle,
            @NonNull TextView tvPageTitle,
            @NonNull TextView tvResultInfo,
            @NonNull AppCompatEditText tvSearchLabel,
            @NonNull LinearLayout vodAreaCanvas) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.ivBackPage = ivBackPage;
        this.ivSearch = ivSearch;
        this.llSidebarCat = llSidebarCat;
        this.loadingInitialContainer = loadingInitialContainer;
        this.loadingMoreContainer = loadingMoreContainer;
        this.pb = pb;
        this.pbMore = pbMore;
        this.rlTop = rlTop;
        this.rv = rv;
        this.rvCat = rvCat;
        this.themeBg = themeBg;
        this.tvContentTitle = tvContentTitle;
        this.tvLoadingMessage = tvLoadingMessage;
        this.tvLoadingMore = tvLoadingMore;
        this.tvPageSubtitle = tvPageSubtitle;
        this.tvPageTitle = tvPageTitle;
        this.tvResultInfo = tvResultInfo;
        this.tvSearchLabel = tvSearchLabel;
        this.vodAreaCanvas = vodAreaCanvas;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root is created detached, and
     * the layout attributes on its XML root element are not turned into layout params.
     */
    @NonNull
    public static ActivityVodAreaLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVodAreaLightBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The parent is still
        // passed so that it generates layout params for the root; attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.activity_vod_area_light, parent, false);
        // When attachToParent is true, parent must be non-null. The root is appended as the
        // parent's last child before binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVodAreaLightBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup, so each failure branch reports the ID that
        // was just searched for.
        int id;
        id = R.id.fl_empty;
        // Each result is cast to its field type. A view with this ID but another class throws
        // ClassCastException, while a missing view gives null and goes to throwMissingId.
        FrameLayout flEmpty = (FrameLayout) ChildViewFinder.findViewById(rootView, id);
        if (flEmpty == null) {
            // getResourceName expands the numeric ID to its full package:type/entry name, so the
            // message names the view the layout lacks. throwMissingId always throws, so execution
            // never continues past a null view.
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_back_page;
        ImageView ivBackPage = (ImageView) ChildViewFinder.findViewById(rootView, id);
        if (ivBackPage == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_search;
        LinearLayout ivSearch = (LinearLayout) ChildViewFinder.findViewById(rootView, id);
        if (ivSearch == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_sidebar_cat;
        LinearLayout llSidebarCat = (LinearLayout) ChildViewFinder.findViewById(rootView, id);
        if (llSidebarCat == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.loading_initial_container;
        LinearLayout loadingInitialContainer = (LinearLayout) ChildViewFinder.findViewById(rootView, id);
        if (loadingInitialContainer == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.loading_more_container;
        LinearLayout loadingMoreContainer = (LinearLayout) ChildViewFinder.findViewById(rootView, id);
        if (loadingMoreContainer == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.pb;
        ProgressBar pb = (ProgressBar) ChildViewFinder.findViewById(rootView, id);
        if (pb == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.pb_more;
        ProgressBar pbMore = (ProgressBar) ChildViewFinder.findViewById(rootView, id);
        if (pbMore == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.rl_top;
        RelativeLayout rlTop = (RelativeLayout) ChildViewFinder.findViewById(rootView, id);
        if (rlTop == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.rv;
        NoRepeatRecyclerView rv = (NoRepeatRecyclerView) ChildViewFinder.findViewById(rootView, id);
        if (rv == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.rv_cat;
        NoRepeatRecyclerView rvCat = (NoRepeatRecyclerView) ChildViewFinder.findViewById(rootView, id);
        if (rvCat == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        // themeBg needs no lookup: it is the root itself, cast to FrameLayout. A root of any other
        // class throws ClassCastException here, after the first eleven lookups and before the
        // rest.
        FrameLayout themeBg = (FrameLayout) rootView;
        id = R.id.tv_content_title;
        TextView tvContentTitle = (TextView) ChildViewFinder.findViewById(rootView, id);
        if (tvContentTitle == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_loading_message;
        TextView tvLoadingMessage = (TextView) ChildViewFinder.findViewById(rootView, id);
        if (tvLoadingMessage == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_loading_more;
        TextView tvLoadingMore = (TextView) ChildViewFinder.findViewById(rootView, id);
        if (tvLoadingMore == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_page_subtitle;
        TextView tvPageSubtitle = (TextView) ChildViewFinder.findViewById(rootView, id);
        if (tvPageSubtitle == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_page_title;
        TextView tvPageTitle = (TextView) ChildViewFinder.findViewById(rootView, id);
        if (tvPageTitle == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_result_info;
        TextView tvResultInfo = (TextView) ChildViewFinder.findViewById(rootView, id);
        if (tvResultInfo == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_search_label;
        AppCompatEditText tvSearchLabel = (AppCompatEditText) ChildViewFinder.findViewById(rootView, id);
        if (tvSearchLabel == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        id = R.id.vod_area_canvas;
        LinearLayout vodAreaCanvas = (LinearLayout) ChildViewFinder.findViewById(rootView, id);
        if (vodAreaCanvas == null) {
            throwMissingId(rootView.getResources().getResourceName(id));
        }

        // Reached only when all 19 lookups returned views. The root is cast again for the rootView
        // argument, so the first and thirteenth arguments are the same object.
        return new ActivityVodAreaLightBinding(
                (FrameLayout) rootView,
                flEmpty,
                ivBackPage,
                ivSearch,
                llSidebarCat,
                loadingInitialContainer,
                loadingMoreContainer,
                pb,
                pbMore,
                rlTop,
                rv,
                rvCat,
                themeBg,
                tvContentTitle,
                tvLoadingMessage,
                tvLoadingMore,
                tvPageSubtitle,
                tvPageTitle,
                tvResultInfo,
                tvSearchLabel,
                vodAreaCanvas);
    }

    /**
     * Always throws and never returns. Because it is declared void, callers call it inside the
     * null check instead of using throw, so the compiler cannot tell that the branch ends there.
     */
    private static void throwMissingId(@NonNull String resourceName) {
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
