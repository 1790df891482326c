/*
 * Binds layout_wallpaper, a RelativeLayout root containing a rounded image view and an inner
 * RelativeLayout. bind resolves the two children by ID through ChildViewFinder, image first, and
 * builds the binding only when both exist. Otherwise it throws a NullPointerException with the
 * missing ID's resource name.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class LayoutWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewRound ivWallpaper;

  /**
   * Found by its own ID, so it is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlWallpaper;

  private LayoutWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewRound ivWallpaper, @NonNull RelativeLayout rlWallpaper) {
    this.rootView = rootView;
    this.ivWallpaper = ivWallpaper;
    this.rlWallpaper = rlWallpaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // If iv_wallpaper is found and rl_wallpaper is not, id still holds rl_wallpaper when the break
    // exits, and that is the name reported.
    missingId: {
      id = R.id.iv_wallpaper;
      ImageViewRound ivWallpaper = (ImageViewRound) ChildViewFinder.find(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.rl_wallpaper;
      RelativeLayout rlWallpaper = (RelativeLayout) ChildViewFinder.find(rootView, id);
      if (rlWallpaper == null) {
        break missingId;
      }

      // ClassCastException if the root is not a RelativeLayout.
      return new LayoutWallpaperBinding((RelativeLayout) rootView, ivWallpaper, rlWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
