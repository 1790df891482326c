/*
 * Gives typed access to the views of the activity_themes_local_storage layout, whose root is a
 * RelativeLayout. Both inflate methods inflate the layout and hand its root to bind. bind looks up
 * nine required children by id, throws naming the first one absent, and otherwise builds the
 * binding through the private constructor. themeBg is the root itself rather than a child found by
 * id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.nemosofts.material.ImageViewRound;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivityThemesLocalStorageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageViewRound ivAppLogo;

  /**
   * Although it has the iv prefix, this is a TextView, as the cast in bind requires.
   */
  @NonNull
  public final TextView ivAppName;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivPickerVideo;

  @NonNull
  public final LinearLayout llToolbarNot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the same object as rootView; bind does no lookup for it.
   */
  @NonNull
  public final RelativeLayout themeBg;

  /**
   * Only stores references. The argument order must match bind's call, because ivExit and
   * ivPickerVideo, and also rlTop and themeBg, share types, so a swap would still compile.
   */
  private ActivityThemesLocalStorageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull FrameLayout flEmpty,
      @NonNull ImageViewRound ivAppLogo, @NonNull TextView ivAppName, @NonNull ImageView ivExit,
      @NonNull ImageView ivPickerVideo, @NonNull LinearLayout llToolbarNot,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv, @NonNull RelativeLayout themeBg) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.flEmpty = flEmpty;
    this.ivAppLogo = ivAppLogo;
    this.ivAppName = ivAppName;
    this.ivExit = ivExit;
    this.ivPickerVideo = ivPickerVideo;
    this.llToolbarNot = llToolbarNot;
    this.rlTop = rlTop;
    this.rv = rv;
    this.themeBg = themeBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemesLocalStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced below.
   */
  @NonNull
  public static ActivityThemesLocalStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root that bind expects and not parent;
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_themes_local_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemesLocalStorageBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, and the throw after this labeled block reports it when a break
    // leaves the block.
    int id;
    missingId: {
      id = R.id.edt_search;
      AppCompatEditText edtSearch = (AppCompatEditText) ChildViewFinder.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageViewRound ivAppLogo = (ImageViewRound) ChildViewFinder.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_app_name;
      TextView ivAppName = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_picker_video;
      ImageView ivPickerVideo = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivPickerVideo == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_not;
      LinearLayout llToolbarNot = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llToolbarNot == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ChildViewFinder.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a layout whose top element is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      return new ActivityThemesLocalStorageBinding((RelativeLayout) rootView, edtSearch, flEmpty,
          ivAppLogo, ivAppName, ivExit, ivPickerVideo, llToolbarNot, rlTop, rv, themeBg);
    }
    // For example, with rv absent, id holds R.id.rv and the message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
