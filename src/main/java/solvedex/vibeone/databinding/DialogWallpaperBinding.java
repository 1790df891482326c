/*
 * Binds the wallpaper dialog layout: a back icon, a rounded image and a progress view, with the
 * root RelativeLayout also exposed as rlRootDialog. inflate builds the tree and hands it to bind.
 * bind first checks the three children and only then casts the root for the construction step. A
 * missing child is therefore reported by id before the type of the root is ever checked.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.material.ProgressBarView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class DialogWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackWallpaper;

  @NonNull
  public final ImageViewRound ivWallpaper;

  @NonNull
  public final ProgressBarView pb;

  /**
   * The same object as rootView, so getRoot and this field give the same view.
   */
  @NonNull
  public final RelativeLayout rlRootDialog;

  /**
   * Private; bind passes the root twice, as rootView and as rlRootDialog.
   */
  private DialogWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackWallpaper, @NonNull ImageViewRound ivWallpaper,
      @NonNull ProgressBarView pb, @NonNull RelativeLayout rlRootDialog) {
    this.rootView = rootView;
    this.ivBackWallpaper = ivBackWallpaper;
    this.ivWallpaper = ivWallpaper;
    this.pb = pb;
    this.rlRootDialog = rlRootDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the first missing view. For example,
    // if iv_back_wallpaper is found and iv_wallpaper is not, iv_wallpaper is named and pb is never
    // looked up.
    missingId: {
      id = R.id.iv_back_wallpaper;
      ImageView ivBackWallpaper = ChildViewFinder.findChild(rootView, id);
      if (ivBackWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      ImageViewRound ivWallpaper = ChildViewFinder.findChild(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      // The id pb is looked up only after both image views have been found.
      id = R.id.pb;
      ProgressBarView pb = ChildViewFinder.findChild(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root view itself is the dialog root layout
      RelativeLayout rl_root_dialog = (RelativeLayout) rootView;
      // Both casts are applied to the same reference. A root that is not a RelativeLayout fails
      // here with ClassCastException, and only after all three children were found.
      return new DialogWallpaperBinding((RelativeLayout) rootView, ivBackWallpaper, ivWallpaper, pb, rl_root_dialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
