/*
 * Wraps the shimmer_effects layout, whose root is a ShimmerEffects view with no bound children, in
 * a ViewBinding. The inflate overloads create the view and pass it to bind, which only checks the
 * root for null and casts it.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ShimmerEffects;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

public final class ShimmerEffectsBinding implements ViewBinding {
  @NonNull
  private final ShimmerEffects rootView;

  private ShimmerEffectsBinding(@NonNull ShimmerEffects rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerEffects getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerEffectsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null root into a
    // NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other class fails here with ClassCastException.
    return new ShimmerEffectsBinding((ShimmerEffects) rootView);
  }
}
