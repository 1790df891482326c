/*
 * Binds the row_novelas_category layout, whose root is a single TextView, so bind does no child
 * lookups and has no missing-ID path.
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

public final class RowNovelasCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNovelasCategory;

  private RowNovelasCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvNovelasCategory) {
    this.rootView = rootView;
    this.tvNovelasCategory = tvNovelasCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNovelasCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNovelasCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_novelas_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNovelasCategoryBinding bind(@NonNull View rootView) {
    // An explicit guard despite the annotation: a null root fails here with the message "rootView"
    // instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same TextView, and a root of any other type throws
    // ClassCastException.
    TextView tvNovelasCategory = (TextView) rootView;

    return new RowNovelasCategoryBinding((TextView) rootView, tvNovelasCategory);
  }
}
