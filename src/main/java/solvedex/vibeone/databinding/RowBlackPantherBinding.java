/*
 * Binds row_black_panther, whose only referenced view is its RelativeLayout root; the binding
 * exposes nothing beyond getRoot.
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

public final class RowBlackPantherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RowBlackPantherBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBlackPantherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBlackPantherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when attachToParent is true, and it needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.row_black_panther, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBlackPantherBinding bind(@NonNull View rootView) {
    // No child lookups follow, so a null view is the only case in which bind throws a
    // NullPointerException, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a RelativeLayout.
    return new RowBlackPantherBinding((RelativeLayout) rootView);
  }
}
