/*
 * Binds the row_login_list layout into one object that holds its root LinearLayout and three
 * required children. Both inflate overloads inflate the layout and then call bind. Callers can
 * also pass an already inflated view straight to bind. bind looks up each child by ID and either
 * returns a complete binding or throws, so every public field is non-null once an instance exists.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowLoginListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListLogo;

  @NonNull
  public final TextView ivListTitle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout rlLoginList;

  /**
   * Only bind calls this, and bind has already checked every looked-up child for null.
   */
  private RowLoginListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivListLogo,
      @NonNull TextView ivListTitle, @NonNull ImageView ivMore,
      @NonNull LinearLayout rlLoginList) {
    this.rootView = rootView;
    this.ivListLogo = ivListLogo;
    this.ivListTitle = ivListTitle;
    this.ivMore = ivMore;
    this.rlLoginList = rlLoginList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoginListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout parameters and attaching
    // is done separately below; with attachToParent true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.row_login_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoginListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the first child not found; for
    // example, if iv_more is absent, the two earlier lookups succeed and the message names
    // iv_more.
    missingId: {
      id = R.id.iv_list_logo;
      ImageView ivListLogo = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_list_logo);
      if (ivListLogo == null) {
        break missingId;
      }

      id = R.id.iv_list_title;
      TextView ivListTitle = (TextView) ChildViewFinder.findChildView(rootView, R.id.iv_list_title);
      if (ivListTitle == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ChildViewFinder.findChildView(rootView, R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      // The root itself serves as rlLoginList, so rootView and rlLoginList hold the same object; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout rlLoginList = (LinearLayout) rootView;

      return new RowLoginListBinding((LinearLayout) rootView, ivListLogo, ivListTitle, ivMore,
          rlLoginList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
