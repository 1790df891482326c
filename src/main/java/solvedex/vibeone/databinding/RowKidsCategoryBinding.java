/*
 * Wraps row_kids_category, a layout whose root is itself a single TextView, so no child lookups
 * are made. inflate creates the view, optionally attaches it to parent, and calls bind. bind casts
 * the root and stores it in both rootView and tvKidsCategory.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

public final class RowKidsCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvKidsCategory;

  private RowKidsCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvKidsCategory) {
    this.rootView = rootView;
    this.tvKidsCategory = tvKidsCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKidsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKidsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the TextView itself. parent, which must
    // be non-null if attachToParent is true, receives it below.
    View root = inflater.inflate(R.layout.row_kids_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKidsCategoryBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException whose message is rootView, not a
    // resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvKidsCategory = (TextView) rootView;

    return new RowKidsCategoryBinding((TextView) rootView, tvKidsCategory);
  }
}
