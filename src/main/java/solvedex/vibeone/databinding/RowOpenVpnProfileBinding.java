/*
 * Binds the row_open_vpn_profile layout: a CardView root, one LinearLayout child and four TextView
 * children. Both inflate overloads inflate the layout and then call bind. bind resolves each of
 * the five children by ID in a fixed order and stops at the first one it cannot find. It then
 * throws NullPointerException with that view's resource name, so every field of a returned binding
 * is non-null.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class RowOpenVpnProfileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout rootProfile;

  @NonNull
  public final TextView tvProfileInitial;

  @NonNull
  public final TextView tvProfileSource;

  @NonNull
  public final TextView tvProfileTitle;

  @NonNull
  public final TextView tvProfileUsername;

  /**
   * Private, so instances come only from bind after all five lookups have succeeded.
   */
  private RowOpenVpnProfileBinding(@NonNull CardView rootView,
      @NonNull LinearLayout rootProfile, @NonNull TextView tvProfileInitial,
      @NonNull TextView tvProfileSource, @NonNull TextView tvProfileTitle,
      @NonNull TextView tvProfileUsername) {
    this.rootView = rootView;
    this.rootProfile = rootProfile;
    this.tvProfileInitial = tvProfileInitial;
    this.tvProfileSource = tvProfileSource;
    this.tvProfileTitle = tvProfileTitle;
    this.tvProfileUsername = tvProfileUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOpenVpnProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOpenVpnProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // parameters; attaching happens below only when requested, and a null parent there throws.
    View root = inflater.inflate(R.layout.row_open_vpn_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOpenVpnProfileBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; for example, if tv_profile_source is absent, root_profile
    // and tv_profile_initial have already been found, id holds tv_profile_source, and the break
    // sends that ID to the error below.
    missingId: {
      id = R.id.root_profile;
      LinearLayout rootProfile = (LinearLayout) ChildViewFinder.findChildView(rootView, R.id.root_profile);
      if (rootProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile_initial;
      TextView tvProfileInitial = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_profile_initial);
      if (tvProfileInitial == null) {
        break missingId;
      }

      id = R.id.tv_profile_source;
      TextView tvProfileSource = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_profile_source);
      if (tvProfileSource == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      TextView tvProfileTitle = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_profile_title);
      if (tvProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_username;
      TextView tvProfileUsername = (TextView) ChildViewFinder.findChildView(rootView, R.id.tv_profile_username);
      if (tvProfileUsername == null) {
        break missingId;
      }

      // The CardView cast happens only after every child is found, so a root of the wrong type
      // throws ClassCastException and never the missing-ID error.
      return new RowOpenVpnProfileBinding((CardView) rootView, rootProfile, tvProfileInitial,
          tvProfileSource, tvProfileTitle, tvProfileUsername);
    }
    // Reached only by a break; getResourceName turns the int ID into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
