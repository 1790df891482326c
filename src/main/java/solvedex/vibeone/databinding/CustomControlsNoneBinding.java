/*
 * Binds the custom_controls_none layout, whose RelativeLayout root is the only view the binding
 * holds, since no child views are looked up. inflate inflates the layout detached, attaches it on
 * request, and then defers to bind.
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

public final class CustomControlsNoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CustomControlsNoneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlsNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControlsNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built; when attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_controls_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControlsNoneBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path, so the only check made is this
    // explicit null test on the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new CustomControlsNoneBinding((RelativeLayout) rootView);
  }
}
