/*
 * Binds the row_users_profile layout to typed fields: a RelativeLayout root, a rounded image, a
 * nested RelativeLayout and three TextViews. The inflate overloads build the tree and pass it to
 * bind, which resolves the five children in field order and stops at the first absent one,
 * throwing a NullPointerException that names it. rlUsersList is the root itself, so it and getRoot
 * refer to the same view.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowUsersProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewRound ivColorBg;

  /**
   * A child found by id, distinct from the root-level rlUsersList.
   */
  @NonNull
  public final RelativeLayout rlUsersBg;

  @NonNull
  public final RelativeLayout rlUsersList;

  @NonNull
  public final TextView tvUsersList;

  @NonNull
  public final TextView tvUsersListSub;

  @NonNull
  public final TextView tvUsersLogo;

  private RowUsersProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewRound ivColorBg, @NonNull RelativeLayout rlUsersBg,
      @NonNull RelativeLayout rlUsersList, @NonNull TextView tvUsersList,
      @NonNull TextView tvUsersListSub, @NonNull TextView tvUsersLogo) {
    this.rootView = rootView;
    this.ivColorBg = ivColorBg;
    this.rlUsersBg = rlUsersBg;
    this.rlUsersList = rlUsersList;
    this.tvUsersList = tvUsersList;
    this.tvUsersListSub = tvUsersListSub;
    this.tvUsersLogo = tvUsersLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUsersProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUsersProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params apply to the
    // root, while the addView below controls attachment. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_users_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUsersProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.iv_color_bg;
      ImageViewRound ivColorBg = (ImageViewRound) ChildViewFinder.find(rootView, R.id.iv_color_bg);
      if (ivColorBg == null) {
        break missingId;
      }

      id = R.id.rl_users_bg;
      RelativeLayout rlUsersBg = (RelativeLayout) ChildViewFinder.find(rootView, R.id.rl_users_bg);
      if (rlUsersBg == null) {
        break missingId;
      }

      // This cast runs between lookups. If iv_color_bg and rl_users_bg are found but the root is
      // not a RelativeLayout, ClassCastException is thrown before the three text views are
      // checked.
      RelativeLayout rlUsersList = (RelativeLayout) rootView;

      id = R.id.tv_users_list;
      TextView tvUsersList = (TextView) ChildViewFinder.find(rootView, R.id.tv_users_list);
      if (tvUsersList == null) {
        break missingId;
      }

      id = R.id.tv_users_list_sub;
      TextView tvUsersListSub = (TextView) ChildViewFinder.find(rootView, R.id.tv_users_list_sub);
      if (tvUsersListSub == null) {
        break missingId;
      }

      id = R.id.tv_users_logo;
      TextView tvUsersLogo = (TextView) ChildViewFinder.find(rootView, R.id.tv_users_logo);
      if (tvUsersLogo == null) {
        break missingId;
      }

      return new RowUsersProfileBinding((RelativeLayout) rootView, ivColorBg, rlUsersBg,
          rlUsersList, tvUsersList, tvUsersListSub, tvUsersLogo);
    }
    // When only tv_users_logo is absent, the first four lookups pass and id ends at
    // R.id.tv_users_logo, so the message ends in id/tv_users_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
