/*
 * Binds the row_vod_category_light layout, a LinearLayout root with one TextView, to typed fields.
 * The inflate overloads create the tree and call bind, which checks the single child directly and
 * throws a NullPointerException with its resource name when it is missing.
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

public final class RowVodCategoryLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlVodCat;

  @NonNull
  public final TextView tvVodCategory;

  private RowVodCategoryLightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlVodCat, @NonNull TextView tvVodCategory) {
    this.rootView = rootView;
    this.rlVodCat = rlVodCat;
    this.tvVodCategory = tvVodCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVodCategoryLightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to apply to the root, and the caller must
    // add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVodCategoryLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_vod_category_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVodCategoryLightBinding bind(@NonNull View rootView) {
    // One cast serves both the private root and rlVodCat, so the two fields always hold the same
    // view. A root that is not a LinearLayout fails here with ClassCastException, before the
    // lookup.
    LinearLayout rlVodCat = (LinearLayout) rootView;

    int id = R.id.tv_vod_category;
    TextView tvVodCategory = (TextView) ChildViewFinder.find(rootView, R.id.tv_vod_category);
    if (tvVodCategory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowVodCategoryLightBinding(rlVodCat, rlVodCat, tvVodCategory);
  }
}
