/*
 * Gives typed access to the row_list_menu layout: an icon, a text and an inner RelativeLayout
 * under a RelativeLayout root. inflate builds the layout and passes it to bind, which resolves the
 * three children by ID and throws if any is absent.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowListMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSetting;

    /**
     * Found by ID as a child of the root, so it is a separate view from the one getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlSetting;

    @NonNull
    public final TextView tvSetting;

    private RowListMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSetting,
            @NonNull RelativeLayout rlSetting, @NonNull TextView tvSetting) {
        this.rootView = rootView;
        this.ivSetting = ivSetting;
        this.rlSetting = rlSetting;
        this.tvSetting = tvSetting;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowListMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach off so that parent only provides layout params, then calls addView
     * itself if attachToParent is true. parent must be non-null in that case.
     */
    @NonNull
    public static RowListMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_list_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up iv_setting, rl_setting and tv_setting in order and breaks out of the labelled block
     * at the first null, leaving id set to that ID for the message. The root is cast to
     * RelativeLayout only after all three are found.
     */
    @NonNull
    public static RowListMenuBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_setting;
            ImageView ivSetting = ChildViewFinder.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.rl_setting;
            RelativeLayout rlSetting = ChildViewFinder.findChildViewById(rootView, id);
            if (rlSetting == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = ChildViewFinder.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            return new RowListMenuBinding((RelativeLayout) rootView, ivSetting, rlSetting,
                    tvSetting);
        }
        // Resolves the numeric ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
