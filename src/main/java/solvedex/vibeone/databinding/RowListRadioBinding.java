/*
 * Binds the row_list_radio layout, a RelativeLayout root with a card view and a rounded image.
 * inflate creates the layout and calls bind, which finds both children by ID and throws if either
 * is absent.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowListRadioBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so any view carrying fd_radio_card is accepted.
     */
    @NonNull
    public final View fdRadioCard;

    @NonNull
    public final ImageViewRound ivRadioList;

    private RowListRadioBinding(@NonNull RelativeLayout rootView, @NonNull View fdRadioCard,
            @NonNull ImageViewRound ivRadioList) {
        this.rootView = rootView;
        this.fdRadioCard = fdRadioCard;
        this.ivRadioList = ivRadioList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowListRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done with addView after inflation rather than by the inflater, so parent must
     * be non-null when attachToParent is true.
     */
    @NonNull
    public static RowListRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_list_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only two lookups: if fd_radio_card is missing, id still holds its ID at the break and
     * iv_radio_list is never searched. The root must be a RelativeLayout for the final cast.
     */
    @NonNull
    public static RowListRadioBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.fd_radio_card;
            View fdRadioCard = ChildViewFinder.findChildViewById(rootView, id);
            if (fdRadioCard == null) {
                break missingId;
            }

            id = R.id.iv_radio_list;
            ImageViewRound ivRadioList = ChildViewFinder.findChildViewById(rootView, id);
            if (ivRadioList == null) {
                break missingId;
            }

            return new RowListRadioBinding((RelativeLayout) rootView, fdRadioCard, ivRadioList);
        }
        // Converts the ID of the missing view to a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
