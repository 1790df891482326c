/*
 * Binds row_black_panther_boder, exposing only its RelativeLayout root; there are no child fields
 * and no ID lookups.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

public final class RowBlackPantherBoderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RowBlackPantherBoderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBlackPantherBoderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached anywhere and gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBlackPantherBoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_black_panther_boder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBlackPantherBoderBinding bind(@NonNull View rootView) {
    // Explicit null check, so a null argument fails immediately with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Other root types fail this cast with ClassCastException.
    return new RowBlackPantherBoderBinding((RelativeLayout) rootView);
  }
}
