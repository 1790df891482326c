/*
 * Binds the activity_search layout to typed fields for its EditText, FrameLayout, two ImageViews,
 * ProgressBarView and RecyclerView. inflate builds the tree and hands its root to bind, which
 * resolves each child by resource ID, casts it to its widget type and throws for the first one it
 * cannot find.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.nemosofts.material.ProgressBarView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivitySearchBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final EditText edtSearch;
    public final FrameLayout flEmpty;
    public final ImageView ivBackPage;
    public final ImageView ivSearch;
    public final ProgressBarView pb;
    public final RecyclerView rv;
    /**
     * Always the same object as rootView, since bind passes the root for both.
     */
    public final RelativeLayout themeBg;
    private ActivitySearchBinding(RelativeLayout rootView, EditText edtSearch, FrameLayout flEmpty, ImageView ivBackPage, ImageView ivSearch, ProgressBarView pb, RecyclerView rv, RelativeLayout themeBg) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.flEmpty = flEmpty;
        this.ivBackPage = ivBackPage;
        this.ivSearch = ivSearch;
        this.pb = pb;
        this.rv = rv;
        this.themeBg = themeBg;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches, so the layout root rather than parent is what gets bound;
     * parent must be non-null when attachToParent is true.
     */
    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so a null result breaks out of the labeled block with id
     * naming the missing view; a view of the wrong widget type throws ClassCastException at its
     * cast instead.
     */
    public static ActivitySearchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.edt_search;
            EditText edtSearch = (EditText) ChildViewFinder.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.fl_empty;
            FrameLayout flEmpty = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (flEmpty == null) {
                break missingId;
            }

            id = R.id.iv_back_page;
            ImageView ivBackPage = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivBackPage == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBarView pb = (ProgressBarView) ChildViewFinder.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The root needs no lookup and is used for both rootView and themeBg; it must be a
            // RelativeLayout or this cast throws.
            RelativeLayout motion_base = (RelativeLayout) rootView;

            return new ActivitySearchBinding(motion_base, edtSearch, flEmpty, ivBackPage, ivSearch,
                    pb, rv, motion_base);
        }
        // Reached only through a break: getResourceName expands id to its package:type/entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
