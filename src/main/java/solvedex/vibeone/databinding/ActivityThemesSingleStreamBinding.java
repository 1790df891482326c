/*
 * Binds a RelativeLayout-rooted screen that holds a top bar, a list and an empty-state frame,
 * exposing each named child as a typed, non-null field. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks up eleven children in a fixed order and constructs the
 * object only when all are found. Otherwise it throws with the resource name of the first view it
 * could not find.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

@SuppressWarnings("UnusedDeclaration")
public final class ActivityThemesSingleStreamBinding implements ViewBinding {

  /**
   * Holds the same object as themeBg, since bind passes the cast root for both.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final FrameLayout flEmpty;

  @NonNull public final ImageViewRound ivAppLogo;

  @NonNull public final TextView ivAppName;

  @NonNull public final ImageView ivFileDownload;

  @NonNull public final ImageView ivNotifications;

  @NonNull public final ImageView ivSettings;

  @NonNull public final ImageView ivWifi;

  @NonNull public final LinearLayout llToolbarNot;

  @NonNull public final LinearLayout llUrlAdd;

  @NonNull public final RelativeLayout rlTop;

  @NonNull public final RecyclerView rv;

  @NonNull public final RelativeLayout themeBg;

  private ActivityThemesSingleStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull ImageViewRound ivAppLogo,
      @NonNull TextView ivAppName, @NonNull ImageView ivFileDownload,
      @NonNull ImageView ivNotifications, @NonNull ImageView ivSettings,
      @NonNull ImageView ivWifi, @NonNull LinearLayout llToolbarNot,
      @NonNull LinearLayout llUrlAdd, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv,
      @NonNull RelativeLayout themeBg) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.ivAppLogo = ivAppLogo;
    this.ivAppName = ivAppName;
    this.ivFileDownload = ivFileDownload;
    this.ivNotifications = ivNotifications;
    this.ivSettings = ivSettings;
    this.ivWifi = ivWifi;
    this.llToolbarNot = llToolbarNot;
    this.llUrlAdd = llUrlAdd;
    this.rlTop = rlTop;
    this.rv = rv;
    this.themeBg = themeBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, ready to be used as an activity's or fragment's content
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityThemesSingleStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesSingleStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done below.
    View root = inflater.inflate(R.layout.activity_themes_single_stream, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemesSingleStreamBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that view's ID, jumping straight
    // to the throw.
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = ChildViewFinder.findChild(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageViewRound ivAppLogo = ChildViewFinder.findChild(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_app_name;
      TextView ivAppName = ChildViewFinder.findChild(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.iv_file_download;
      ImageView ivFileDownload = ChildViewFinder.findChild(rootView, id);
      if (ivFileDownload == null) {
        break missingId;
      }

      id = R.id.iv_notifications;
      ImageView ivNotifications = ChildViewFinder.findChild(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ChildViewFinder.findChild(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ChildViewFinder.findChild(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_not;
      LinearLayout llToolbarNot = ChildViewFinder.findChild(rootView, id);
      if (llToolbarNot == null) {
        break missingId;
      }

      id = R.id.ll_url_add;
      LinearLayout llUrlAdd = ChildViewFinder.findChild(rootView, id);
      if (llUrlAdd == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ChildViewFinder.findChild(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ChildViewFinder.findChild(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root itself fills themeBg without a lookup; a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      // Only reached when every one of the eleven lookups succeeded.
      return new ActivityThemesSingleStreamBinding((RelativeLayout) rootView, flEmpty, ivAppLogo,
          ivAppName, ivFileDownload, ivNotifications, ivSettings, ivWifi, llToolbarNot, llUrlAdd,
          rlTop, rv, themeBg);
    }
    // If rv was missing, id is R.id.rv and the message ends with package:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
