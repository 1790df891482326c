/*
 * Binds the row_users_device_id layout, whose RelativeLayout root holds one TextView, to typed
 * fields. The inflate overloads create the tree and hand it to bind. With a single child to
 * resolve, bind checks it directly instead of using a labeled block, and throws a
 * NullPointerException carrying the view's resource name if it is absent.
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

public final class RowUsersDeviceIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlUsersList;

  @NonNull
  public final TextView tvUsersName;

  private RowUsersDeviceIdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlUsersList, @NonNull TextView tvUsersName) {
    this.rootView = rootView;
    this.rlUsersList = rlUsersList;
    this.tvUsersName = tvUsersName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUsersDeviceIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUsersDeviceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_users_device_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUsersDeviceIdBinding bind(@NonNull View rootView) {
    // The root doubles as rlUsersList. The cast runs before the lookup, so a root of another type
    // throws ClassCastException without the text view ever being checked.
    RelativeLayout rlUsersList = (RelativeLayout) rootView;

    int id = R.id.tv_users_name;
    TextView tvUsersName = (TextView) ChildViewFinder.find(rootView, R.id.tv_users_name);
    if (tvUsersName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowUsersDeviceIdBinding((RelativeLayout) rootView, rlUsersList, tvUsersName);
  }
}
