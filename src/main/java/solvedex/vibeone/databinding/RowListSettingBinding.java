/*
 * Gives typed access to the row_list_setting layout: an icon, a text and an inner RelativeLayout
 * under a RelativeLayout root. The inflate overloads create the layout and hand it to bind. bind
 * resolves the three children by ID and throws naming the first one that is absent.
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

public final class RowListSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSetting;

    /**
     * Looked up by ID beneath the root, so it is not the view getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlSetting;

    @NonNull
    public final TextView tvSetting;

    private RowListSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSetting,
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
    public static RowListSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent supplies layout params only. Attaching happens through addView when attachToParent is
     * true, which then needs a non-null parent.
     */
    @NonNull
    public static RowListSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_list_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the three IDs in order; a null result breaks from the labelled block with id still
     * set. So a missing tv_setting alone yields a message naming tv_setting. Success returns from
     * inside the block and skips the throw.
     */
    @NonNull
    public static RowListSettingBinding bind(@NonNull View rootView) {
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

            return new RowListSettingBinding((RelativeLayout) rootView, ivSetting, rlSetting,
                    tvSetting);
        }
        // getResourceName makes the numeric ID readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
