/*
 * Binds the activity_launcher layout's ImageViewRound, LinearLayout, ProgressBar and TextView to
 * final fields once, so later code skips id lookups. Inflation routes through bind, which fetches
 * these four children by id and reuses the root RelativeLayout as themeBg. It throws
 * NullPointerException naming the first id that is not found.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewRound ivAppLogo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pbSplash;

  @NonNull
  public final RelativeLayout themeBg;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores references only. All checking happens in bind, so when called from there no argument is
   * null.
   */
  private ActivityLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewRound ivAppLogo, @NonNull LinearLayout llTitle,
      @NonNull ProgressBar pbSplash, @NonNull RelativeLayout themeBg, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.llTitle = llTitle;
    this.pbSplash = pbSplash;
    this.themeBg = themeBg;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at the inflater, so the returned view is the layout root, not the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order: logo, title, progress bar, version. A layout missing only
    // tv_version passes the first three checks and exits with id = R.id.tv_version.
    missingId: {
      id = R.id.iv_app_logo;
      ImageViewRound ivAppLogo = (ImageViewRound) ChildViewFinder.findChild(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ChildViewFinder.findChild(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pb_splash;
      ProgressBar pbSplash = (ProgressBar) ChildViewFinder.findChild(rootView, id);
      if (pbSplash == null) {
        break missingId;
      }

      // Needs no null check, since it is rootView itself.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ChildViewFinder.findChild(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityLauncherBinding((RelativeLayout) rootView, ivAppLogo, llTitle, pbSplash,
          themeBg, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
