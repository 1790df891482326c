/*
 * Turns the activity_profile layout into one object that holds a typed reference to each view the
 * profile screen uses, so callers reach them as fields instead of repeating lookups. Both inflate
 * overloads build the view tree from that layout and pass its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind finds each required child by resource ID and casts it
 * to its widget type. Only once all are found does it pass them to the private constructor, so a
 * partly filled binding is never returned.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityProfileBinding implements ViewBinding {
    /**
     * Root FrameLayout of the tree that bind received; getRoot returns it, and themeBg holds the
     * very same object.
     */
    private final FrameLayout rootView;
    public final TextView cardAnyName;
    public final TextView cardTitle;
    public final ImageView ivAppLogo;
    public final ImageView ivBackPage;
    public final ImageView ivInfoIcon;
    public final LinearLayout llActiveBtn;
    public final LinearLayout llInactiveBtn;
    public final RelativeLayout profileCanvas;
    public final RelativeLayout profileHeaderCanvas;
    public final RelativeLayout rlTop;
    /**
     * Filled by bind with the root view itself rather than by an ID lookup, so it can never be
     * missing and is identical to rootView.
     */
    public final FrameLayout themeBg;
    public final TextView tvActive;
    public final TextView tvActiveConnections;
    public final TextView tvActiveNone;
    public final TextView tvCardExpiry;
    public final TextView tvDeviceCode;
    public final TextView tvProfileName;
    public final TextView tvProfileNote;
    /**
     * Called only from bind after every lookup returned non-null, so each field of a built binding
     * is non-null; being final, none changes afterwards.
     */
    private ActivityProfileBinding(FrameLayout rootView, TextView cardAnyName, TextView cardTitle, ImageView ivAppLogo, ImageView ivBackPage, ImageView ivInfoIcon, LinearLayout llActiveBtn, LinearLayout llInactiveBtn, RelativeLayout profileCanvas, RelativeLayout profileHeaderCanvas, RelativeLayout rlTop, FrameLayout themeBg, TextView tvActive, TextView tvActiveConnections, TextView tvActiveNone, TextView tvCardExpiry, TextView tvDeviceCode, TextView tvProfileName, TextView tvProfileNote) {
        this.rootView = rootView;
        this.cardAnyName = cardAnyName;
        this.cardTitle = cardTitle;
        this.ivAppLogo = ivAppLogo;
        this.ivBackPage = ivBackPage;
        this.ivInfoIcon = ivInfoIcon;
        this.llActiveBtn = llActiveBtn;
        this.llInactiveBtn = llInactiveBtn;
        this.profileCanvas = profileCanvas;
        this.profileHeaderCanvas = profileHeaderCanvas;
        this.rlTop = rlTop;
        this.themeBg = themeBg;
        this.tvActive = tvActive;
        this.tvActiveConnections = tvActiveConnections;
        this.tvActiveNone = tvActiveNone;
        this.tvCardExpiry = tvCardExpiry;
        this.tvDeviceCode = tvDeviceCode;
        this.tvProfileName = tvProfileName;
        this.tvProfileNote = tvProfileNote;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so layout attributes on the root have no container
     * to be resolved against.
     */
    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * without a check; with false, parent may be null.
     */
    public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent, while passing parent still lets the root's layout params be built for that
        // container; attaching, when asked for, is done by hand just below.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root is bound whether or not it was added, so getRoot on the result is that
        // root, never the parent.
        return bind(root);
    }

    /**
     * Each step stores its ID in id before the lookup, and a null result breaks out of the labeled
     * block with id still naming that view for the code after the block. A view that exists but
     * has another widget type fails its cast with ClassCastException instead. Example: if
     * card_title is absent, card_any_name is found, id becomes R.id.card_title, the lookup yields
     * null, and the exception names card_title.
     */
    public static ActivityProfileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.card_any_name;
            TextView cardAnyName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (cardAnyName == null) {
                break missingId;
            }

            id = R.id.card_title;
            TextView cardTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (cardTitle == null) {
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

            id = R.id.iv_info_icon;
            ImageView ivInfoIcon = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
            if (ivInfoIcon == null) {
                break missingId;
            }

            id = R.id.ll_active_btn;
            LinearLayout llActiveBtn = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llActiveBtn == null) {
                break missingId;
            }

            id = R.id.ll_inactive_btn;
            LinearLayout llInactiveBtn = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (llInactiveBtn == null) {
                break missingId;
            }

            id = R.id.profile_canvas;
            RelativeLayout profileCanvas = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (profileCanvas == null) {
                break missingId;
            }

            id = R.id.profile_header_canvas;
            RelativeLayout profileHeaderCanvas = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (profileHeaderCanvas == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            // The root doubles as themeBg, so rootView must itself be a FrameLayout or this cast
            // throws ClassCastException; id stays at R.id.rl_top, which has no effect since this
            // step cannot break.
            FrameLayout themeBg = (FrameLayout) rootView;

            id = R.id.tv_active;
            TextView tvActive = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvActive == null) {
                break missingId;
            }

            id = R.id.tv_active_connections;
            TextView tvActiveConnections = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvActiveConnections == null) {
                break missingId;
            }

            id = R.id.tv_active_none;
            TextView tvActiveNone = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvActiveNone == null) {
                break missingId;
            }

            id = R.id.tv_card_expiry;
            TextView tvCardExpiry = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvCardExpiry == null) {
                break missingId;
            }

            id = R.id.tv_device_code;
            TextView tvDeviceCode = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvDeviceCode == null) {
                break missingId;
            }

            id = R.id.tv_profile_name;
            TextView tvProfileName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvProfileName == null) {
                break missingId;
            }

            id = R.id.tv_profile_note;
            TextView tvProfileNote = (TextView) ChildViewFinder.findChildViewById(rootView, id);
            if (tvProfileNote == null) {
                break missingId;
            }

            // Reached only when no lookup broke out; the root is cast again for rootView, so
            // rootView and themeBg receive one object.
            return new ActivityProfileBinding((FrameLayout) rootView, cardAnyName, cardTitle,
                    ivAppLogo, ivBackPage, ivInfoIcon, llActiveBtn, llInactiveBtn, profileCanvas,
                    profileHeaderCanvas, rlTop, themeBg, tvActive, tvActiveConnections, tvActiveNone,
                    tvCardExpiry, tvDeviceCode, tvProfileName, tvProfileNote);
        }
        // Runs only after a break; getResourceName turns the numeric id into its full
        // package:type/entry name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
