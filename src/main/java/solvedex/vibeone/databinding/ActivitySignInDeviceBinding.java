/*
 * Gives typed, final references to the views of the activity_sign_in_device layout, so callers
 * reach them as fields instead of looking them up by id. Either inflate overload creates the
 * layout and passes its root to bind. bind checks each required child in turn, throws for the
 * first one absent, and otherwise builds the instance. themeBg and getRoot both return the
 * inflated root, not a separate child.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.IconTextView;
import androidx.nemosofts.material.ProgressBarView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivitySignInDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView btnListUsers;

  @NonNull
  public final IconTextView btnVpn;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ProgressBarView pb;

  /**
   * bind only finds this list; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout themeBg;

  @NonNull
  public final TextView tvDeviceId;

  private ActivitySignInDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView btnListUsers, @NonNull IconTextView btnVpn,
      @NonNull FrameLayout flEmpty, @NonNull ProgressBarView pb, @NonNull RecyclerView rv,
      @NonNull RelativeLayout themeBg, @NonNull TextView tvDeviceId) {
    this.rootView = rootView;
    this.btnListUsers = btnListUsers;
    this.btnVpn = btnVpn;
    this.flEmpty = flEmpty;
    this.pb = pb;
    this.rv = rv;
    this.themeBg = themeBg;
    this.tvDeviceId = tvDeviceId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sign_in_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup lands after this block with id naming the view that was not found.
    // For example, if fl_empty is absent, pb and rv are never looked up.
    missingId: {
      id = R.id.btn_list_users;
      IconTextView btnListUsers = ChildViewFinder.findChildViewById(rootView, id);
      if (btnListUsers == null) {
        break missingId;
      }

      id = R.id.btn_vpn;
      IconTextView btnVpn = ChildViewFinder.findChildViewById(rootView, id);
      if (btnVpn == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = ChildViewFinder.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBarView pb = ChildViewFinder.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ChildViewFinder.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a RelativeLayout, ClassCastException is
      // thrown here before tv_device_id is checked, even when that view is also missing.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      id = R.id.tv_device_id;
      TextView tvDeviceId = ChildViewFinder.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and again through themeBg, so both fields refer
      // to the same object.
      return new ActivitySignInDeviceBinding((RelativeLayout) rootView, btnListUsers, btnVpn,
          flEmpty, pb, rv, themeBg, tvDeviceId);
    }
    // Turns the recorded id into its package:type/entry name so the exception names the layout
    // entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
