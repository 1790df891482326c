/*
 * Binds the views of the activity_users_list layout to typed, non-null fields, following the same
 * inflate-then-bind path as the other binding. inflate hands the new root to bind, bind looks up
 * each required child by id in order, and a missing child ends in a NullPointerException naming
 * its id.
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
import androidx.nemosofts.material.IconTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityUsersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView btnUserAdd;

  @NonNull
  public final IconTextView btnUserSync;

  @NonNull
  public final TextView llAppLogo;

  @NonNull
  public final LinearLayout llUserActions;

  @NonNull
  public final RecyclerView rv;

  /**
   * The same object as rootView. bind sets it from the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout themeBg;

  private ActivityUsersListBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView btnUserAdd, @NonNull IconTextView btnUserSync,
      @NonNull TextView llAppLogo, @NonNull LinearLayout llUserActions, @NonNull RecyclerView rv,
      @NonNull RelativeLayout themeBg) {
    this.rootView = rootView;
    this.btnUserAdd = btnUserAdd;
    this.btnUserSync = btnUserSync;
    this.llAppLogo = llAppLogo;
    this.llUserActions = llUserActions;
    this.rv = rv;
    this.themeBg = themeBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root comes back. Attaching happens
    // afterwards, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_users_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsersListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_user_add;
      IconTextView btnUserAdd = (IconTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnUserAdd == null) {
        break missingId;
      }

      id = R.id.btn_user_sync;
      IconTextView btnUserSync = (IconTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (btnUserSync == null) {
        break missingId;
      }

      id = R.id.ll_app_logo;
      TextView llAppLogo = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (llAppLogo == null) {
        break missingId;
      }

      id = R.id.ll_user_actions;
      LinearLayout llUserActions = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llUserActions == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // themeBg cannot be missing, so it leaves id unchanged. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      return new ActivityUsersListBinding((RelativeLayout) rootView, btnUserAdd, btnUserSync,
          llAppLogo, llUserActions, rv, themeBg);
    }
    // Reached only through a break. For example, if the first three views are found but
    // ll_user_actions is not, id is left at R.id.ll_user_actions, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
