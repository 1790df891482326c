/*
 * Binds a row_list_cast layout whose LinearLayout root, also exposed as llCast, holds an
 * ImageViewRound image and a TextView. inflate builds the row, optionally attaches it to a parent,
 * and passes the root to bind. bind looks up iv_cast and then tv_cast, and builds the binding only
 * when both are found. A missing child stops the lookups and is named in a NullPointerException.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowListCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewRound ivCast;

  @NonNull
  public final LinearLayout llCast;

  @NonNull
  public final TextView tvCast;

  private RowListCastBinding(@NonNull LinearLayout rootView, @NonNull ImageViewRound ivCast,
      @NonNull LinearLayout llCast, @NonNull TextView tvCast) {
    this.rootView = rootView;
    this.ivCast = ivCast;
    this.llCast = llCast;
    this.tvCast = tvCast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row its layout params but still returns the
    // row, which bind must receive.
    View root = inflater.inflate(R.layout.row_list_cast, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListCastBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup. If iv_cast resolves but tv_cast does not, the break leaves id
    // at R.id.tv_cast and the message names that resource.
    missingId: {
      id = R.id.iv_cast;
      ImageViewRound ivCast = (ImageViewRound) ChildViewFinder.findChildView(rootView, R.id.iv_cast);
      if (ivCast == null) {
        break missingId;
      }

      // llCast is the root cast to LinearLayout. A root of another type throws ClassCastException
      // here, after iv_cast was already found.
      LinearLayout llCast = (LinearLayout) rootView;

      id = R.id.tv_cast;
      TextView tvCast = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_cast);
      if (tvCast == null) {
        break missingId;
      }

      return new RowListCastBinding((LinearLayout) rootView, ivCast, llCast, tvCast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
