/*
 * Binds the views of the activity_vod_list layout, whose root is a RelativeLayout, to typed final
 * fields. The inflate methods create the layout and hand its root to bind. bind looks up nine
 * children by ID in field order and throws a NullPointerException naming the first ID it does not
 * find, so the constructor only ever receives non-null views. The root is kept twice, as rootView
 * for getRoot() and as themeBg.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Generated-style View Binding for {@code R.layout.activity_vod_list}.
 */
public final class ActivityVodListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatEditText edtSearch;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final ImageView ivBackPage;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ProgressBarView pb;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvCat;

    /**
     * Same object as rootView: bind passes the one root reference for both constructor parameters.
     */
    @NonNull
    public final RelativeLayout themeBg;

    @NonNull
    public final TextView tvPageTitle;

    private ActivityVodListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatEditText edtSearch,
            @NonNull FrameLayout flEmpty,
            @NonNull ImageView ivBackPage,
            @NonNull ImageView ivSearch,
            @NonNull ProgressBarView pb,
            @NonNull RelativeLayout rlTop,
            @NonNull RecyclerView rv,
            @NonNull RecyclerView rvCat,
            @NonNull RelativeLayout themeBg,
            @NonNull TextView tvPageTitle) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.flEmpty = flEmpty;
        this.ivBackPage = ivBackPage;
        this.ivSearch = ivSearch;
        this.pb = pb;
        this.rlTop = rlTop;
        this.rv = rv;
        this.rvCat = rvCat;
        this.themeBg = themeBg;
        this.tvPageTitle = tvPageTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVodListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVodListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed to false. The parent, if given, only supplies layout params.
        // Adding the root to it happens below when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_vod_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVodListBinding bind(@NonNull View root) {
        // id is reassigned before each lookup, so a throw reports the ID that failed.
        int id;

        id = R.id.edt_search;
        AppCompatEditText edtSearch = (AppCompatEditText) ChildViewFinder.findViewById(root, id);
        if (edtSearch == null) {
            // missingId returns the exception instead of throwing it, so writing throw here lets
            // the compiler see that the branch ends.
            throw missingId(root, id);
        }

        id = R.id.fl_empty;
        FrameLayout flEmpty = (FrameLayout) ChildViewFinder.findViewById(root, id);
        if (flEmpty == null) {
            throw missingId(root, id);
        }

        id = R.id.iv_back_page;
        ImageView ivBackPage = (ImageView) ChildViewFinder.findViewById(root, id);
        if (ivBackPage == null) {
            throw missingId(root, id);
        }

        id = R.id.iv_search;
        ImageView ivSearch = (ImageView) ChildViewFinder.findViewById(root, id);
        if (ivSearch == null) {
            throw missingId(root, id);
        }

        id = R.id.pb;
        // ProgressBarView comes from an external material library, not the platform ProgressBar.
        // The view with ID pb must be that class for the cast to pass.
        ProgressBarView pb = (ProgressBarView) ChildViewFinder.findViewById(root, id);
        if (pb == null) {
            throw missingId(root, id);
        }

        id = R.id.rl_top;
        RelativeLayout rlTop = (RelativeLayout) ChildViewFinder.findViewById(root, id);
        if (rlTop == null) {
            throw missingId(root, id);
        }

        id = R.id.rv;
        RecyclerView rv = (RecyclerView) ChildViewFinder.findViewById(root, id);
        if (rv == null) {
            throw missingId(root, id);
        }

        id = R.id.rv_cat;
        RecyclerView rvCat = (RecyclerView) ChildViewFinder.findViewById(root, id);
        if (rvCat == null) {
            throw missingId(root, id);
        }

        // The root is cast to RelativeLayout without any lookup. Any other root class throws
        // ClassCastException here, after the first eight lookups.
        RelativeLayout themeBg = (RelativeLayout) root;

        id = R.id.tv_page_title;
        TextView tvPageTitle = (TextView) ChildViewFinder.findViewById(root, id);
        if (tvPageTitle == null) {
            throw missingId(root, id);
        }

        // themeBg is passed as both the rootView and the themeBg argument, so getRoot() and
        // themeBg return the same view.
        return new ActivityVodListBinding(
                themeBg,
                edtSearch,
                flEmpty,
                ivBackPage,
                ivSearch,
                pb,
                rlTop,
                rv,
                rvCat,
                themeBg,
                tvPageTitle);
    }

    /**
     * Builds the exception but does not throw it. getResourceName expands the numeric ID to its
     * full resource name for the message.
     */
    @NonNull
    private static RuntimeException missingId(@NonNull View root, int resourceId) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(resourceId));
    }
}
