/*
 * Binds layout_home_ui_categories, whose root is a single RecyclerView. bind does no ID lookup: it
 * casts the given root and uses that one view both as the result of getRoot and as rvHomeCat.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

public final class LayoutHomeUiCategoriesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Always the same instance that getRoot returns.
   */
  @NonNull
  public final RecyclerView rvHomeCat;

  private LayoutHomeUiCategoriesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvHomeCat) {
    this.rootView = rootView;
    this.rvHomeCat = rvHomeCat;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeUiCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUiCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_ui_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUiCategoriesBinding bind(@NonNull View rootView) {
    // A null argument is rejected up front with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    RecyclerView rvHomeCat = (RecyclerView) rootView;

    return new LayoutHomeUiCategoriesBinding((RecyclerView) rootView, rvHomeCat);
  }
}
