/*
 * Holds typed references to the views of the activity_select_player layout: an ImageViewRound, two
 * TextViews, two RelativeLayouts and a RecyclerView besides the root. inflate builds the tree from
 * the layout and passes its root to bind, which looks each view up by resource ID in a fixed order
 * and builds the binding only when every one is found.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivitySelectPlayerBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageViewRound ivAppLogo;
    /**
     * Declared and cast as a TextView, not an ImageView, so code using it must treat it as text.
     */
    public final TextView ivAppName;
    public final RelativeLayout rlCenter;
    public final RelativeLayout rlTop;
    public final RecyclerView rvList;
    /**
     * Same object as rootView: bind hands the root in for both.
     */
    public final RelativeLayout themeBg;
    public final TextView tvTerms;
    private ActivitySelectPlayerBinding(RelativeLayout rootView, ImageViewRound ivAppLogo, TextView ivAppName, RelativeLayout rlCenter, RelativeLayout rlTop, RecyclerView rvList, RelativeLayout themeBg, TextView tvTerms) {
        this.rootView = rootView;
        this.ivAppLogo = ivAppLogo;
        this.ivAppName = ivAppName;
        this.rlCenter = rlCenter;
        this.rlTop = rlTop;
        this.rvList = rvList;
        this.themeBg = themeBg;
        this.tvTerms = tvTerms;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySelectPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself, so the binding's root is the layout root; attaching, if
     * asked for, needs a non-null parent.
     */
    public static ActivitySelectPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the ID of the lookup in progress, so when one returns null and the labeled
     * block is exited, the message below names that view; a wrong widget type fails its cast with
     * ClassCastException.
     */
    public static ActivitySelectPlayerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_app_logo;
            ImageViewRound ivAppLogo = (ImageViewRound) ChildViewFinder.findChildViewById(rootView, id);
            if (ivAppLogo == null) {
                break missingId;
            }

            id = R.id.iv_app_name;
            TextView ivAppName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivAppName == null) {
                break missingId;
            }

            id = R.id.rl_center;
            RelativeLayout rlCenter = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (rlCenter == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The root is taken as-is, between the list and tv_terms steps; it must be a
            // RelativeLayout, and since this step cannot break, its position does not change which
            // ID is reported.
            RelativeLayout motion_base = (RelativeLayout) rootView;

            id = R.id.tv_terms;
            TextView tvTerms = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            return new ActivitySelectPlayerBinding(motion_base, ivAppLogo, ivAppName, rlCenter,
                    rlTop, rvList, motion_base, tvTerms);
        }
        // Only a break leads here; getResourceName yields the package:type/entry name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
