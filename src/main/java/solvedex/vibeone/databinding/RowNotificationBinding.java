/*
 * Binds the row_notification layout: a RelativeLayout root plus three required TextViews. Both
 * inflate overloads inflate the layout without attaching it to the parent and then call bind. bind
 * resolves each TextView by ID and throws NullPointerException naming the first one missing, so a
 * returned binding never has null fields.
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

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final TextView tvNotifyOn;

  @NonNull
  public final TextView tvNotifySubTitle;

  @NonNull
  public final TextView tvNotifyTitle;

  private RowNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNotify, @NonNull TextView tvNotifyOn,
      @NonNull TextView tvNotifySubTitle, @NonNull TextView tvNotifyTitle) {
    this.rootView = rootView;
    this.rlNotify = rlNotify;
    this.tvNotifyOn = tvNotifyOn;
    this.tvNotifySubTitle = tvNotifySubTitle;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; it is attached manually afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-ID error; rlNotify and rootView end up holding
      // the same object.
      RelativeLayout rlNotify = (RelativeLayout) rootView;

      // The lookups run in the order on, sub title, title, and id keeps the one being tried, so
      // only the first absent view is reported.
      id = R.id.tv_notify_on;
      TextView tvNotifyOn = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_notify_on);
      if (tvNotifyOn == null) {
        break missingId;
      }

      id = R.id.tv_notify_sub_title;
      TextView tvNotifySubTitle = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_notify_sub_title);
      if (tvNotifySubTitle == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_notify_title);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      return new RowNotificationBinding((RelativeLayout) rootView, rlNotify, tvNotifyOn,
          tvNotifySubTitle, tvNotifyTitle);
    }
    // Reached only through break missingId; getResourceName turns the stored int ID into the
    // resource's name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
