/*
 * Wraps the shimmer_series_page layout, a LinearLayout root with no bound children, in a
 * ViewBinding. The inflate overloads create the view and hand it to bind, which rejects a null
 * root and casts the rest.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

public final class ShimmerSeriesPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerSeriesPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSeriesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSeriesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_series_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSeriesPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root passes the check above, so a view that is not a LinearLayout fails here
    // with ClassCastException.
    return new ShimmerSeriesPageBinding((LinearLayout) rootView);
  }
}
