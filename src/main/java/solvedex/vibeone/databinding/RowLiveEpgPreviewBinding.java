/*
 * Binds the row_live_epg_preview layout, a LinearLayout root holding a time text and a title text.
 * inflate creates the layout and passes it to bind, which finds both texts by ID and throws if
 * either is missing.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowLiveEpgPreviewBinding implements ViewBinding {
    /**
     * The root here is a LinearLayout, and bind casts the given view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEpgTime;

    @NonNull
    public final TextView tvEpgTitle;

    private RowLiveEpgPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEpgTime,
            @NonNull TextView tvEpgTitle) {
        this.rootView = rootView;
        this.tvEpgTime = tvEpgTime;
        this.tvEpgTitle = tvEpgTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLiveEpgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attaching off so parent only provides layout params, then calls addView when
     * asked. parent must be non-null in that case.
     */
    @NonNull
    public static RowLiveEpgPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_live_epg_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tv_epg_time is checked before tv_epg_title, so if both are missing only tv_epg_time is
     * named. A root that is not a LinearLayout throws ClassCastException at the cast.
     */
    @NonNull
    public static RowLiveEpgPreviewBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.tv_epg_time;
            TextView tvEpgTime = ChildViewFinder.findChildViewById(rootView, id);
            if (tvEpgTime == null) {
                break missingId;
            }

            id = R.id.tv_epg_title;
            TextView tvEpgTitle = ChildViewFinder.findChildViewById(rootView, id);
            if (tvEpgTitle == null) {
                break missingId;
            }

            return new RowLiveEpgPreviewBinding((LinearLayout) rootView, tvEpgTime, tvEpgTitle);
        }
        // Resolves the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
