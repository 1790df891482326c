/*
 * Binds row_cat_filter, a RelativeLayout root holding an image view and a text view. bind looks up
 * the image, takes the root itself as rlCheckbox, then looks up the text. It throws a
 * NullPointerException naming the first absent ID.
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

public final class RowCatFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  /**
   * The root view under another name; rootView and rlCheckbox are the same object.
   */
  @NonNull
  public final RelativeLayout rlCheckbox;

  @NonNull
  public final TextView tvCheckbox;

  private RowCatFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheckbox,
      @NonNull RelativeLayout rlCheckbox, @NonNull TextView tvCheckbox) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.rlCheckbox = rlCheckbox;
    this.tvCheckbox = tvCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCatFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCatFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_cat_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCatFilterBinding bind(@NonNull View rootView) {
    int id;
    // If iv_checkbox is found but tv_checkbox is not, id is tv_checkbox when the break fires, so
    // the message names it.
    missingId: {
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = (ImageView) ChildViewFinder.find(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      // No lookup, so no null check; a root that is not a RelativeLayout throws ClassCastException
      // at this cast.
      RelativeLayout rlCheckbox = (RelativeLayout) rootView;

      id = R.id.tv_checkbox;
      TextView tvCheckbox = (TextView) ChildViewFinder.find(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      return new RowCatFilterBinding((RelativeLayout) rootView, ivCheckbox, rlCheckbox, tvCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
