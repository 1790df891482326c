/*
 * Gives typed access to the views of the activity_gallery layout, with a RelativeLayout as its
 * root. The inflate overloads create the tree, optionally attach it to a parent, and pass it to
 * bind. bind resolves six child ids in a fixed order and calls the private constructor only when
 * none is missing, otherwise it throws naming the first missing id. themeBg holds the root object
 * itself.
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
import androidx.nemosofts.material.ProgressBarView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityGalleryBinding implements ViewBinding {
    /**
     * Returned by getRoot(). It is the same object stored in themeBg.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final ImageView ivAppLogo;

    @NonNull
    public final ImageView ivBackPage;

    @NonNull
    public final ProgressBarView pb;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rv;

    /**
     * Set from the root in bind, not found by id, so it shares identity with getRoot().
     */
    @NonNull
    public final RelativeLayout themeBg;

    /**
     * Private, so bind is the only place that creates an instance. It stores the arguments without
     * checking them.
     */
    private ActivityGalleryBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flEmpty,
            @NonNull ImageView ivAppLogo, @NonNull ImageView ivBackPage, @NonNull ProgressBarView pb,
            @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv, @NonNull RelativeLayout themeBg) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.ivAppLogo = ivAppLogo;
        this.ivBackPage = ivBackPage;
        this.pb = pb;
        this.rlTop = rlTop;
        this.rv = rv;
        this.themeBg = themeBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's own layout attributes get no parent to build layout params
     * from. The result is never attached.
     */
    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached so the returned view is the layout root. Attaching is done by
        // hand below, and only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.activity_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalleryBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each break exits with id holding the failed lookup's id. With pb and rl_top both absent,
        // pb is reported because it comes first.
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

            // Casting the root has no null check. A root of another class throws
            // ClassCastException rather than the missing-view error.
            RelativeLayout themeBg = (RelativeLayout) rootView;

            // Reached only after all six lookups return non-null. The root is passed as both
            // rootView and themeBg.
            return new ActivityGalleryBinding((RelativeLayout) rootView, flEmpty, ivAppLogo, ivBackPage, pb, rlTop, rv,
                    themeBg);
        }
        // The numeric id is turned into its full resource name for the message, and the failure is
        // then thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
