/*
 * Gives typed, final references to the views of the activity_sign_in_code layout, so callers reach
 * them as fields instead of looking them up by id. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up each required child in a fixed order and throws at the
 * first one that is absent; otherwise it creates the instance with a single constructor call.
 * getRoot and themeBg return the same object, which is the inflated root.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.IconTextView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivitySignInCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView btnListUsers;

  @NonNull
  public final IconTextView btnVpn;

  @NonNull
  public final EditText etActivationCode;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llBtnAdd;

  @NonNull
  public final ProgressBar pbAdd;

  /**
   * Not a child view: bind stores the root itself here, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout themeBg;

  private ActivitySignInCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView btnListUsers, @NonNull IconTextView btnVpn,
      @NonNull EditText etActivationCode, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llBtnAdd, @NonNull ProgressBar pbAdd,
      @NonNull RelativeLayout themeBg) {
    this.rootView = rootView;
    this.btnListUsers = btnListUsers;
    this.btnVpn = btnVpn;
    this.etActivationCode = etActivationCode;
    this.ivAdd = ivAdd;
    this.llBtnAdd = llBtnAdd;
    this.pbAdd = pbAdd;
    this.themeBg = themeBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; a given parent only supplies layout params, and
    // attaching happens in the next step. So a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_in_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this labeled block with id still holding the missing view's id.
    // Reaching the return inside means all six lookups succeeded.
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

      id = R.id.et_activation_code;
      EditText etActivationCode = ChildViewFinder.findChildViewById(rootView, id);
      if (etActivationCode == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ChildViewFinder.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_btn_add;
      LinearLayout llBtnAdd = ChildViewFinder.findChildViewById(rootView, id);
      if (llBtnAdd == null) {
        break missingId;
      }

      id = R.id.pb_add;
      ProgressBar pbAdd = ChildViewFinder.findChildViewById(rootView, id);
      if (pbAdd == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type throws ClassCastException
      // here rather than the missing-view error.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      return new ActivitySignInCodeBinding((RelativeLayout) rootView, btnListUsers, btnVpn,
          etActivationCode, ivAdd, llBtnAdd, pbAdd, themeBg);
    }
    // getResourceName yields the package:type/entry form, so a missing et_activation_code is
    // reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
