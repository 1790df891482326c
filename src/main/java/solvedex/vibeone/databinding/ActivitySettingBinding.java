/*
 * Exposes the activity_setting layout as typed fields for two ImageViews, a RelativeLayout and a
 * RecyclerView, plus the root. inflate builds the tree, and bind looks up each child by resource
 * ID, returning a binding only when all four are found and throwing otherwise.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivitySettingBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivAppLogo;
    public final ImageView ivBackPage;
    public final RelativeLayout rlTop;
    public final RecyclerView rv;
    /**
     * Bound to the root itself, so it is the same view as rootView.
     */
    public final RelativeLayout themeBg;
    private ActivitySettingBinding(RelativeLayout rootView, ImageView ivAppLogo, ImageView ivBackPage, RelativeLayout rlTop, RecyclerView rv, RelativeLayout themeBg) {
        this.rootView = rootView;
        this.ivAppLogo = ivAppLogo;
        this.ivBackPage = ivBackPage;
        this.rlTop = rlTop;
        this.rv = rv;
        this.themeBg = themeBg;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so bind gets the layout root; parent must be non-null when
     * attachToParent is true, because addView is called on it.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before every lookup so that a null result, which breaks out of the labeled block,
     * leaves id naming the absent view for the error below.
     */
    public static ActivitySettingBinding bind(View rootView) {
        int id;
        missingId: {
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

            // No lookup is needed for the root; it fills both rootView and themeBg and must be a
            // RelativeLayout, or the cast throws ClassCastException.
            RelativeLayout motion_base = (RelativeLayout) rootView;

            return new ActivitySettingBinding(motion_base, ivAppLogo, ivBackPage, rlTop, rv,
                    motion_base);
        }
        // Reached only via break; the message carries the package:type/entry name that
        // getResourceName gives for id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
