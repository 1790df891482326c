/*
 * Holds typed references to the views of one inflated row_category layout: the RelativeLayout
 * root, two TextViews and two plain Views. Both inflate overloads build the view tree and then
 * call bind. bind checks each required child in a fixed order and builds the instance only when
 * every child is present. If a child is missing, bind stops at it and throws a
 * NullPointerException naming that child's resource. rlCat and rootView are the same object,
 * because bind takes both from the root.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself. bind casts rootView instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlCat;

  @NonNull
  public final TextView tvCatMob;

  @NonNull
  public final TextView tvCatTv;

  /**
   * Held as a plain View, so any view type under vw_cat_mob is accepted without a cast.
   */
  @NonNull
  public final View vwCatMob;

  @NonNull
  public final View vwCatTv;

  private RowCategoryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlCat,
      @NonNull TextView tvCatMob, @NonNull TextView tvCatTv, @NonNull View vwCatMob,
      @NonNull View vwCatTv) {
    this.rootView = rootView;
    this.rlCat = rlCat;
    this.tvCatMob = tvCatMob;
    this.tvCatTv = tvCatTv;
    this.vwCatMob = vwCatMob;
    this.vwCatTv = vwCatTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply the root's layout params.
    // Attaching is done by hand below, so bind receives the row's own root rather than parent,
    // which is what inflate returns when attachToRoot is true.
    View root = inflater.inflate(R.layout.row_category, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is set just before each lookup, so after a break it names the first child that came back
    // null. For example, if tv_cat_mob resolves but tv_cat_tv does not, id is R.id.tv_cat_tv and
    // the later lookups never run.
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // ClassCastException, not with the missing-view error.
      RelativeLayout rlCat = (RelativeLayout) rootView;

      id = R.id.tv_cat_mob;
      TextView tvCatMob = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_cat_mob);
      if (tvCatMob == null) {
        break missingId;
      }

      id = R.id.tv_cat_tv;
      TextView tvCatTv = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_cat_tv);
      if (tvCatTv == null) {
        break missingId;
      }

      id = R.id.vw_cat_mob;
      View vwCatMob = ChildViewFinder.findChildView(rootView, R.id.vw_cat_mob);
      if (vwCatMob == null) {
        break missingId;
      }

      id = R.id.vw_cat_tv;
      View vwCatTv = ChildViewFinder.findChildView(rootView, R.id.vw_cat_tv);
      if (vwCatTv == null) {
        break missingId;
      }

      return new RowCategoryBinding((RelativeLayout) rootView, rlCat, tvCatMob, tvCatTv, vwCatMob,
          vwCatTv);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends in id/tv_cat_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
