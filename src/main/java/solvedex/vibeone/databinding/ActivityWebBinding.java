/*
 * Binds the activity_web layout's views, rooted in a RelativeLayout, to final fields that hold a
 * WebView, a progress bar and the surrounding views. inflate creates the layout and delegates to
 * bind. bind looks up six children by ID and throws a NullPointerException naming the first one it
 * does not find. The root needs no lookup and serves as both getRoot() and themeBg.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

/**
 * Generated-style View Binding for {@code R.layout.activity_web}.
 */
public final class ActivityWebBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAppLogo;

    @NonNull
    public final ImageView ivBackPage;

    @NonNull
    public final ProgressBar pbWeb;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * Not found by ID: this is the root view, the same object getRoot() returns.
     */
    @NonNull
    public final RelativeLayout themeBg;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final WebView web;

    private ActivityWebBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivAppLogo,
            @NonNull ImageView ivBackPage,
            @NonNull ProgressBar pbWeb,
            @NonNull RelativeLayout rlTop,
            @NonNull RelativeLayout themeBg,
            @NonNull TextView tvPageTitle,
            @NonNull WebView web) {
        this.rootView = rootView;
        this.ivAppLogo = ivAppLogo;
        this.ivBackPage = ivBackPage;
        this.pbWeb = pbWeb;
        this.rlTop = rlTop;
        this.themeBg = themeBg;
        this.tvPageTitle = tvPageTitle;
        this.web = web;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, and a non-null parent only shapes the root's layout params.
        // Attaching is done below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View root) {
        int id;

        // Lookups run in field order and stop at the first missing ID. id is reused so that
        // missingId names that ID.
        id = R.id.iv_app_logo;
        ImageView ivAppLogo = (ImageView) ChildViewFinder.findViewById(root, id);
        if (ivAppLogo == null) {
            throw missingId(root, id);
        }

        id = R.id.iv_back_page;
        ImageView ivBackPage = (ImageView) ChildViewFinder.findViewById(root, id);
        if (ivBackPage == null) {
            throw missingId(root, id);
        }

        id = R.id.pb_web;
        ProgressBar pbWeb = (ProgressBar) ChildViewFinder.findViewById(root, id);
        if (pbWeb == null) {
            throw missingId(root, id);
        }

        id = R.id.rl_top;
        RelativeLayout rlTop = (RelativeLayout) ChildViewFinder.findViewById(root, id);
        if (rlTop == null) {
            throw missingId(root, id);
        }

        // Cast without a lookup. A root that is not a RelativeLayout throws ClassCastException
        // here, before tv_page_title and web are looked up.
        RelativeLayout themeBg = (RelativeLayout) root;

        id = R.id.tv_page_title;
        TextView tvPageTitle = (TextView) ChildViewFinder.findViewById(root, id);
        if (tvPageTitle == null) {
            throw missingId(root, id);
        }

        id = R.id.web;
        // The view with ID web must be a WebView, or a subclass, for this cast to pass.
        WebView web = (WebView) ChildViewFinder.findViewById(root, id);
        if (web == null) {
            throw missingId(root, id);
        }

        // themeBg fills both the rootView and the themeBg slot.
        return new ActivityWebBinding(
                themeBg,
                ivAppLogo,
                ivBackPage,
                pbWeb,
                rlTop,
                themeBg,
                tvPageTitle,
                web);
    }

    /**
     * Returns the exception for the caller to throw, with the ID expanded to its full resource
     * name.
     */
    @NonNull
    private static RuntimeException missingId(@NonNull View root, int resourceId) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(resourceId));
    }
}
