/*
 * Binds layout_home_ui_list, a ConstraintLayout root holding a title, a view-all control and a
 * RecyclerView. bind finds the three children by ID through ChildViewFinder in a fixed order and
 * only then builds the binding, so every public field is non-null. The first missing child raises
 * a NullPointerException that names it.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.nemosofts.material.IconTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class LayoutHomeUiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView btnViewAll;

  @NonNull
  public final RecyclerView rvHomeCat;

  @NonNull
  public final TextView tvHomeTitle;

  /**
   * Private; only bind calls it, after all three lookups succeed.
   */
  private LayoutHomeUiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView btnViewAll, @NonNull RecyclerView rvHomeCat,
      @NonNull TextView tvHomeTitle) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.rvHomeCat = rvHomeCat;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeUiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below attaches it when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_ui_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUiListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the ID just searched. So if btn_view_all and rv_home_cat are present
    // but tv_home_title is absent, the error names tv_home_title.
    missingId: {
      id = R.id.btn_view_all;
      IconTextView btnViewAll = (IconTextView) ChildViewFinder.find(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.rv_home_cat;
      RecyclerView rvHomeCat = (RecyclerView) ChildViewFinder.find(rootView, id);
      if (rvHomeCat == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = (TextView) ChildViewFinder.find(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new LayoutHomeUiListBinding((ConstraintLayout) rootView, btnViewAll, rvHomeCat,
          tvHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
