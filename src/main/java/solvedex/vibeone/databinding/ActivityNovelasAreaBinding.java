/*
 * Binds the activity_novelas_area layout, whose root is a FrameLayout, to typed fields for an
 * EditText, a FrameLayout, two RecyclerViews and surrounding views. inflate creates the root and
 * hands it to bind, which checks eight ids in order and throws a NullPointerException naming the
 * first one that returns null. The root itself is also exposed as themeBg.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityNovelasAreaBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etNovelasSearch;

    @NonNull
    public final FrameLayout flNovelasEmpty;

    @NonNull
    public final ImageView ivBackPage;

    @NonNull
    public final LinearLayout llTopBar;

    @NonNull
    public final RelativeLayout novelasAreaCanvas;

    @NonNull
    public final RecyclerView rvNovelasCategories;

    @NonNull
    public final RecyclerView rvNovelasSeries;

    /**
     * Same object as the root; bind assigns it without an id lookup.
     */
    @NonNull
    public final FrameLayout themeBg;

    @NonNull
    public final TextView tvNovelasResultInfo;

    /**
     * Private, so only bind constructs instances, and only once all eight lookups are non-null.
     */
    private ActivityNovelasAreaBinding(@NonNull FrameLayout rootView, @NonNull EditText etNovelasSearch,
            @NonNull FrameLayout flNovelasEmpty, @NonNull ImageView ivBackPage, @NonNull LinearLayout llTopBar,
            @NonNull RelativeLayout novelasAreaCanvas, @NonNull RecyclerView rvNovelasCategories,
            @NonNull RecyclerView rvNovelasSeries, @NonNull FrameLayout themeBg,
            @NonNull TextView tvNovelasResultInfo) {
        this.rootView = rootView;
        this.etNovelasSearch = etNovelasSearch;
        this.flNovelasEmpty = flNovelasEmpty;
        this.ivBackPage = ivBackPage;
        this.llTopBar = llTopBar;
        this.novelasAreaCanvas = novelasAreaCanvas;
        this.rvNovelasCategories = rvNovelasCategories;
        this.rvNovelasSeries = rvNovelasSeries;
        this.themeBg = themeBg;
        this.tvNovelasResultInfo = tvNovelasResultInfo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNovelasAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNovelasAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than the parent, which is
        // what bind expects; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_novelas_area, parent, false);
        // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNovelasAreaBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps to the failure path with id holding the id that failed. The first missing
        // view in this order is the one reported, e.g. a missing et_novelas_search hides any later
        // gaps.
        missingId: {
            id = R.id.et_novelas_search;
            EditText etNovelasSearch = (EditText) ChildViewFinder.findChildViewById(rootView, id);
            if (etNovelasSearch == null) {
                break missingId;
            }

            id = R.id.fl_novelas_empty;
            FrameLayout flNovelasEmpty = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (flNovelasEmpty == null) {
                break missingId;
            }

            id = R.id.iv_back_page;
            ImageView ivBackPage = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivBackPage == null) {
                break missingId;
            }

            id = R.id.ll_top_bar;
            LinearLayout llTopBar = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llTopBar == null) {
                break missingId;
            }

            id = R.id.novelas_area_canvas;
            RelativeLayout novelasAreaCanvas = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (novelasAreaCanvas == null) {
                break missingId;
            }

            id = R.id.rv_novelas_categories;
            RecyclerView rvNovelasCategories = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
            if (rvNovelasCategories == null) {
                break missingId;
            }

            id = R.id.rv_novelas_series;
            RecyclerView rvNovelasSeries = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
            if (rvNovelasSeries == null) {
                break missingId;
            }

            // Cast of the root itself; it throws ClassCastException if the root is not a
            // FrameLayout.
            FrameLayout themeBg = (FrameLayout) rootView;

            id = R.id.tv_novelas_result_info;
            TextView tvNovelasResultInfo = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvNovelasResultInfo == null) {
                break missingId;
            }

            return new ActivityNovelasAreaBinding((FrameLayout) rootView, etNovelasSearch, flNovelasEmpty, ivBackPage,
                    llTopBar, novelasAreaCanvas, rvNovelasCategories, rvNovelasSeries, themeBg, tvNovelasResultInfo);
        }
        // getResourceName turns the failed id into package:id/entry form, e.g. one ending in
        // id/rv_novelas_series; it throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
