/*
 * Exposes the views of one inflated layout as final fields: images, a checkbox, two progress bars
 * and several layouts. The inflate overloads create the view hierarchy and hand it to bind, and
 * bind can also be called on a root inflated elsewhere. bind resolves all eleven ids in turn, and
 * the private constructor runs only once none of them came back null, so a built instance never
 * holds a null view.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivitySettingMultiScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final CheckBox cboxScreen;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivBackPage;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final LinearLayout llBtnSave;

  @NonNull
  public final ProgressBar pbSave;

  @NonNull
  public final ProgressBar pbSelect;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Filled from the root view, not from an id lookup, so it always refers to the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout themeBg;

  @NonNull
  public final ImageView tvSave;

  @NonNull
  public final ImageView tvSelect;

  /**
   * Only bind calls this, after every lookup has succeeded; the root is passed twice, once as
   * rootView and once as themeBg.
   */
  private ActivitySettingMultiScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnSelect, @NonNull CheckBox cboxScreen, @NonNull ImageView ivAppLogo,
      @NonNull ImageView ivBackPage, @NonNull ImageView ivScreen, @NonNull LinearLayout llBtnSave,
      @NonNull ProgressBar pbSave, @NonNull ProgressBar pbSelect, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout themeBg, @NonNull ImageView tvSave, @NonNull ImageView tvSelect) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.cboxScreen = cboxScreen;
    this.ivAppLogo = ivAppLogo;
    this.ivBackPage = ivBackPage;
    this.ivScreen = ivScreen;
    this.llBtnSave = llBtnSave;
    this.pbSave = pbSave;
    this.pbSelect = pbSelect;
    this.rlTop = rlTop;
    this.themeBg = themeBg;
    this.tvSave = tvSave;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMultiScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to a container
    // itself if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMultiScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build LayoutParams, and attaching happens through addView below.
    // If bind then throws, the root stays added to the parent.
    View root = inflater.inflate(R.layout.activity_setting_multi_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMultiScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each null result breaks out to the code below, where id still holds the id
    // that was just tried. Example: with the first eight views present but rl_top absent, the
    // lookups stop there and the message names rl_top; tv_save and tv_select are never looked up.
    missingId: {
      id = R.id.btn_select;
      // The cast runs before the null check: a null result casts without error, while a view of
      // another class under this id throws ClassCastException.
      LinearLayout btnSelect = (LinearLayout) ChildViewFinder.findChild(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cbox_screen;
      CheckBox cboxScreen = (CheckBox) ChildViewFinder.findChild(rootView, id);
      if (cboxScreen == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_back_page;
      ImageView ivBackPage = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (ivBackPage == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ll_btn_save;
      LinearLayout llBtnSave = (LinearLayout) ChildViewFinder.findChild(rootView, id);
      if (llBtnSave == null) {
        break missingId;
      }

      id = R.id.pb_save;
      ProgressBar pbSave = (ProgressBar) ChildViewFinder.findChild(rootView, id);
      if (pbSave == null) {
        break missingId;
      }

      id = R.id.pb_select;
      ProgressBar pbSelect = (ProgressBar) ChildViewFinder.findChild(rootView, id);
      if (pbSelect == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ChildViewFinder.findChild(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      RelativeLayout themeBg = (RelativeLayout) rootView;

      id = R.id.tv_save;
      ImageView tvSave = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select;
      ImageView tvSelect = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new ActivitySettingMultiScreenBinding((RelativeLayout) rootView, btnSelect, cboxScreen,
          ivAppLogo, ivBackPage, ivScreen, llBtnSave, pbSave, pbSelect, rlTop, themeBg, tvSave,
          tvSelect);
    }
    // getResourceName returns the full package:type/entry form of the id; the local may share the
    // label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
