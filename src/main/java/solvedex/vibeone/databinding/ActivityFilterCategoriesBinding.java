/*
 * Gives typed access to the views of the activity_filter_categories layout, whose root is a
 * RelativeLayout. inflate builds the tree, attaches it to a parent only on request and passes it
 * to bind. bind checks five child ids in order and builds the instance through the private
 * constructor, and themeBg is the root itself rather than a looked-up child.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityFilterCategoriesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final ImageView ivAppLogo;

    @NonNull
    public final ImageView ivBackPage;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rv;

    /**
     * This is the root object, not a child, so it is the same view getRoot() returns.
     */
    @NonNull
    public final RelativeLayout themeBg;

    private ActivityFilterCategoriesBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flEmpty,
            @NonNull ImageView ivAppLogo, @NonNull ImageView ivBackPage, @NonNull RelativeLayout rlTop,
            @NonNull RecyclerView rv, @NonNull RelativeLayout themeBg) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.ivAppLogo = ivAppLogo;
        this.ivBackPage = ivBackPage;
        this.rlTop = rlTop;
        this.rv = rv;
        this.themeBg = themeBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilterCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it receives addView. A parent
     * passed with false only supplies layout params during inflation.
     */
    @NonNull
    public static ActivityFilterCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root, which bind
        // requires. The parent is added to afterwards.
        View root = inflater.inflate(R.layout.activity_filter_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilterCategoriesBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Any null lookup breaks out here, leaving id set to that view's id. If fl_empty and rv
        // are both absent, fl_empty is reported because it is checked first.
        missingId: {
            id = R.id.fl_empty;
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

            // This cast has no check. A root that is not a RelativeLayout throws
            // ClassCastException here instead of the missing-view error.
            RelativeLayout themeBg = (RelativeLayout) rootView;

            // Reached only when all five lookups are non-null. The root fills both the rootView
            // and themeBg slots.
            return new ActivityFilterCategoriesBinding((RelativeLayout) rootView, flEmpty, ivAppLogo, ivBackPage,
                    rlTop, rv, themeBg);
        }
        // The failed id's full resource name is built into the NullPointerException message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
