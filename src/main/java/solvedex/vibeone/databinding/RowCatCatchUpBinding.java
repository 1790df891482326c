/*
 * Binds row_cat_catch_up, whose RelativeLayout root carries two image views and two text views.
 * bind resolves those four children by ID in a fixed order through ChildViewFinder and stops with
 * a NullPointerException naming the first missing one. rlCat is not looked up; it is the root
 * itself.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowCatCatchUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCatchUp;

  @NonNull
  public final ImageView ivCatchUpArrow;

  /**
   * Same object as rootView, so it never needs its own ID check.
   */
  @NonNull
  public final RelativeLayout rlCat;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvCatPage;

  private RowCatCatchUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCatchUp,
      @NonNull ImageView ivCatchUpArrow, @NonNull RelativeLayout rlCat, @NonNull TextView tvCat,
      @NonNull TextView tvCatPage) {
    this.rootView = rootView;
    this.ivCatchUp = ivCatchUp;
    this.ivCatchUpArrow = ivCatchUpArrow;
    this.rlCat = rlCat;
    this.tvCat = tvCat;
    this.tvCatPage = tvCatPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCatCatchUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCatCatchUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_cat_catch_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCatCatchUpBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID is reported. With both images present but tv_cat
    // missing, id holds tv_cat at the break, and tv_cat_page is never searched.
    missingId: {
      id = R.id.iv_catch_up;
      ImageView ivCatchUp = (ImageView) ChildViewFinder.find(rootView, id);
      if (ivCatchUp == null) {
        break missingId;
      }

      id = R.id.iv_catch_up_arrow;
      ImageView ivCatchUpArrow = (ImageView) ChildViewFinder.find(rootView, id);
      if (ivCatchUpArrow == null) {
        break missingId;
      }

      // rlCat takes the root directly, and id is left alone because this step has nothing to find.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlCat = (RelativeLayout) rootView;

      id = R.id.tv_cat;
      TextView tvCat = (TextView) ChildViewFinder.find(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_cat_page;
      TextView tvCatPage = (TextView) ChildViewFinder.find(rootView, id);
      if (tvCatPage == null) {
        break missingId;
      }

      return new RowCatCatchUpBinding((RelativeLayout) rootView, ivCatchUp, ivCatchUpArrow, rlCat,
          tvCat, tvCatPage);
    }
    // Only reached by a break, when id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
