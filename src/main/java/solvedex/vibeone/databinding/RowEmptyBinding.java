/*
 * Gives typed access to the two TextViews of an inflated row_empty layout, a title and a sub line,
 * under a LinearLayout root. Both inflate overloads inflate the layout and finish in bind. bind
 * requires tv_empty_msg_sub and then tv_empty_msg_title, and builds the binding only when both
 * resolve. If either one is absent, bind throws a NullPointerException with that child's resource
 * name.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyMsgSub;

  @NonNull
  public final TextView tvEmptyMsgTitle;

  private RowEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmptyMsgSub,
      @NonNull TextView tvEmptyMsgTitle) {
    this.rootView = rootView;
    this.tvEmptyMsgSub = tvEmptyMsgSub;
    this.tvEmptyMsgTitle = tvEmptyMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the row itself. parent, which must be
    // non-null if attachToParent is true, gets the row below.
    View root = inflater.inflate(R.layout.row_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmptyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The sub line is searched before the title, so a layout with neither reports
    // tv_empty_msg_sub.
    missingId: {
      id = R.id.tv_empty_msg_sub;
      TextView tvEmptyMsgSub =
          (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_empty_msg_sub);
      if (tvEmptyMsgSub == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg_title;
      TextView tvEmptyMsgTitle =
          (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_empty_msg_title);
      if (tvEmptyMsgTitle == null) {
        break missingId;
      }

      // The root cast comes last. A non-LinearLayout root throws ClassCastException only after
      // both children were found.
      return new RowEmptyBinding((LinearLayout) rootView, tvEmptyMsgSub, tvEmptyMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
