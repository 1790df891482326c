/*
 * Binds the row_tab_epg_full layout: a RelativeLayout root, which is also stored as rlTabEpgFull,
 * plus a LinearLayout and four TextViews found by ID. Both inflate overloads inflate the layout
 * and then call bind. bind checks the children in a fixed order and throws NullPointerException
 * for the first one missing, so a returned binding has every field set.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowTabEpgFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEpgFull;

  @NonNull
  public final RelativeLayout rlTabEpgFull;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvEpgDate;

  @NonNull
  public final TextView tvEpgTitle;

  @NonNull
  public final TextView tvNone;

  /**
   * Private, so every instance comes from bind after all five lookups have returned non-null
   * views.
   */
  private RowTabEpgFullBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEpgFull, @NonNull RelativeLayout rlTabEpgFull,
      @NonNull TextView tvActive, @NonNull TextView tvEpgDate, @NonNull TextView tvEpgTitle,
      @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.llEpgFull = llEpgFull;
    this.rlTabEpgFull = rlTabEpgFull;
    this.tvActive = tvActive;
    this.tvEpgDate = tvEpgDate;
    this.tvEpgTitle = tvEpgTitle;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTabEpgFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTabEpgFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; the parent still supplies layout parameters,
    // and attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.row_tab_epg_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTabEpgFullBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view being looked up; for example, if tv_epg_title is absent, ll_epg_full,
    // tv_active and tv_epg_date have already been found, and the error names tv_epg_title.
    missingId: {
      id = R.id.ll_epg_full;
      LinearLayout llEpgFull = (LinearLayout) ChildViewFinder.findChildView(rootView, R.id.ll_epg_full);
      if (llEpgFull == null) {
        break missingId;
      }

      // The root is cast between lookups: once ll_epg_full is found, a root that is not a
      // RelativeLayout throws ClassCastException before the four TextViews are checked.
      RelativeLayout rlTabEpgFull = (RelativeLayout) rootView;

      id = R.id.tv_active;
      TextView tvActive = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_active);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_epg_date;
      TextView tvEpgDate = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_epg_date);
      if (tvEpgDate == null) {
        break missingId;
      }

      id = R.id.tv_epg_title;
      TextView tvEpgTitle = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_epg_title);
      if (tvEpgTitle == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_none);
      if (tvNone == null) {
        break missingId;
      }

      return new RowTabEpgFullBinding((RelativeLayout) rootView, llEpgFull, rlTabEpgFull, tvActive,
          tvEpgDate, tvEpgTitle, tvNone);
    }
    // Only a break reaches this point; getResourceName turns the last assigned ID into the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
