/*
 * Wraps the activity_radio layout as typed references for the radio screen's views, among them a
 * RecyclerView, several ImageViews, an ImageViewRound and a ProgressBar. The inflate overloads
 * build the tree from the layout and hand its root to bind, which resolves every required child by
 * resource ID in a fixed order and casts it to its widget type. Only when all are present does
 * bind call the private constructor; otherwise it throws for the first missing one.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityRadioBinding implements ViewBinding {
    /**
     * Root RelativeLayout handed to bind; getRoot returns it and themeBg refers to the same
     * object.
     */
    private final RelativeLayout rootView;
    public final FrameLayout flEmpty;
    public final ImageView ivAppLogo;
    public final ImageView ivBackPage;
    public final ImageView ivMinNext;
    public final ImageView ivMinPlay;
    public final ImageView ivMinPrevious;
    public final ImageViewRound ivRadioLogo;
    public final ProgressBar pbMin;
    public final RelativeLayout rlRadioPlayer;
    public final RelativeLayout rlTop;
    public final RecyclerView rv;
    /**
     * Set to the root itself instead of being found by ID, so it can never be missing and equals
     * rootView.
     */
    public final RelativeLayout themeBg;
    public final TextView tvRadioCatName;
    public final TextView tvRadioName;
    /**
     * Invoked solely by bind once all lookups succeeded, so every field here is non-null and,
     * being final, fixed for the binding's life.
     */
    private ActivityRadioBinding(RelativeLayout rootView, FrameLayout flEmpty, ImageView ivAppLogo, ImageView ivBackPage, ImageView ivMinNext, ImageView ivMinPlay, ImageView ivMinPrevious, ImageViewRound ivRadioLogo, ProgressBar pbMin, RelativeLayout rlRadioPlayer, RelativeLayout rlTop, RecyclerView rv, RelativeLayout themeBg, TextView tvRadioCatName, TextView tvRadioName) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.ivAppLogo = ivAppLogo;
        this.ivBackPage = ivBackPage;
        this.ivMinNext = ivMinNext;
        this.ivMinPlay = ivMinPlay;
        this.ivMinPrevious = ivMinPrevious;
        this.ivRadioLogo = ivRadioLogo;
        this.pbMin = pbMin;
        this.rlRadioPlayer = rlRadioPlayer;
        this.rlTop = rlTop;
        this.rv = rv;
        this.themeBg = themeBg;
        this.tvRadioCatName = tvRadioCatName;
        this.tvRadioName = tvRadioName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached; with no parent, the root's layout params have no container to be resolved
     * against.
     */
    public static ActivityRadioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; otherwise addView below is called on
     * null and throws NullPointerException.
     */
    public static ActivityRadioBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root instead of parent, while parent
        // still supplies layout params; attaching, when requested, is done manually next.
        View root = inflater.inflate(R.layout.activity_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup, so when one returns null and the labeled block is left by
     * break, id identifies the absent view for the message below. Lookups stop at the first
     * failure, so later views are not searched for. A found view of the wrong class, such as a
     * non-ImageViewRound under iv_radio_logo, throws ClassCastException from its cast.
     */
    public static ActivityRadioBinding bind(View rootView) {
        int id;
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

            id = R.id.iv_min_next;
            ImageView ivMinNext = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivMinNext == null) {
                break missingId;
            }

            id = R.id.iv_min_play;
            ImageView ivMinPlay = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivMinPlay == null) {
                break missingId;
            }

            id = R.id.iv_min_previous;
            ImageView ivMinPrevious = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivMinPrevious == null) {
                break missingId;
            }

            id = R.id.iv_radio_logo;
            ImageViewRound ivRadioLogo = (ImageViewRound) ChildViewFinder.findChildViewById(rootView, id);
            if (ivRadioLogo == null) {
                break missingId;
            }

            id = R.id.pb_min;
            ProgressBar pbMin = (ProgressBar) ChildViewFinder.findChildViewById(rootView, id);
            if (pbMin == null) {
                break missingId;
            }

            id = R.id.rl_radio_player;
            RelativeLayout rlRadioPlayer = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (rlRadioPlayer == null) {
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

            // The root itself becomes themeBg without a lookup; rootView must be a RelativeLayout
            // or this cast throws ClassCastException.
            RelativeLayout themeBg = (RelativeLayout) rootView;

            id = R.id.tv_radio_cat_name;
            TextView tvRadioCatName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvRadioCatName == null) {
                break missingId;
            }

            id = R.id.tv_radio_name;
            TextView tvRadioName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvRadioName == null) {
                break missingId;
            }

            // Reached only if no step broke out; the same root goes in as both rootView and
            // themeBg.
            return new ActivityRadioBinding((RelativeLayout) rootView, flEmpty, ivAppLogo, ivBackPage,
                    ivMinNext, ivMinPlay, ivMinPrevious, ivRadioLogo, pbMin, rlRadioPlayer, rlTop,
                    rv, themeBg, tvRadioCatName, tvRadioName);
        }
        // Only reached by a break; getResourceName gives the full package:type/entry name of id,
        // which the exception message then shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
