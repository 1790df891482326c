/*
 * Binds the layout_home_ui_banner layout, whose root is itself the banner RecyclerView, so no
 * child lookup is needed. inflate hands the inflated root to bind, which casts it and stores it
 * both as the root and as rvBanner.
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

public final class LayoutHomeUiBannerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; the two fields differ only in name.
   */
  @NonNull
  public final RecyclerView rvBanner;

  private LayoutHomeUiBannerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvBanner) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeUiBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUiBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_ui_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUiBannerBinding bind(@NonNull View rootView) {
    // Explicit check despite the NonNull annotation, so a null view fails here with the message
    // rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView rvBanner = (RecyclerView) rootView;

    return new LayoutHomeUiBannerBinding((RecyclerView) rootView, rvBanner);
  }
}
