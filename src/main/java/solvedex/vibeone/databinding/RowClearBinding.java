/*
 * Holds typed references to the views of an inflated row_clear layout: an icon, a label and the
 * RelativeLayout root, which is also exposed as rlClear. Both inflate overloads produce the view
 * tree and pass its root to bind. bind looks up iv_icon and then tv_clear, and returns a binding
 * only when both are found. A missing child ends the lookups early and is reported by resource
 * name in a NullPointerException.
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

public final class RowClearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final TextView tvClear;

  private RowClearBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlClear, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlClear = rlClear;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens below, so the row itself, not
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.row_clear, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClearBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // After a break, id holds the child that was not found. iv_icon is checked first, so a layout
    // that lacks both children reports iv_icon.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      // rlClear is the root cast to RelativeLayout. A root of another type throws
      // ClassCastException here, after iv_icon has already been found.
      RelativeLayout rlClear = (RelativeLayout) rootView;

      id = R.id.tv_clear;
      TextView tvClear = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_clear);
      if (tvClear == null) {
        break missingId;
      }

      return new RowClearBinding((RelativeLayout) rootView, ivIcon, rlClear, tvClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
