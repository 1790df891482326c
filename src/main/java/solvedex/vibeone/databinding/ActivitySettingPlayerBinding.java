/*
 * Exposes the views of one inflated layout as final fields of one object: images, a linear layout,
 * a progress bar and several radio controls. Inflation through either overload ends in bind, which
 * either turns the root into a fully populated instance or throws. All nine id lookups must
 * succeed before the private constructor runs.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivitySettingPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to RelativeLayout, so a root of another type
   * is rejected with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivBackPage;

  @NonNull
  public final LinearLayout llBtnSave;

  @NonNull
  public final ProgressBar pbSave;

  @NonNull
  public final RadioButton rd1;

  @NonNull
  public final RadioButton rd2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout themeBg;

  @NonNull
  public final ImageView tvSave;

  private ActivitySettingPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppLogo, @NonNull ImageView ivBackPage,
      @NonNull LinearLayout llBtnSave, @NonNull ProgressBar pbSave, @NonNull RadioButton rd1,
      @NonNull RadioButton rd2, @NonNull RadioGroup rg, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout themeBg, @NonNull ImageView tvSave) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivBackPage = ivBackPage;
    this.llBtnSave = llBtnSave;
    this.pbSave = pbSave;
    this.rd1 = rd1;
    this.rd2 = rd2;
    this.rg = rg;
    this.rlTop = rlTop;
    this.themeBg = themeBg;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does not detach on failure, so an attached root remains in the parent when a required
    // id is missing.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label lets any failed lookup skip straight to the throw with id still set. Example: if
    // rd_1 is present but rd_2 is missing, id holds rd_2's id at the break and the exception names
    // rd_2, while rd_1 and the four views found before it are discarded.
    missingId: {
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

      id = R.id.rd_1;
      RadioButton rd1 = (RadioButton) ChildViewFinder.findChild(rootView, id);
      if (rd1 == null) {
        break missingId;
      }

      id = R.id.rd_2;
      RadioButton rd2 = (RadioButton) ChildViewFinder.findChild(rootView, id);
      if (rd2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = (RadioGroup) ChildViewFinder.findChild(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ChildViewFinder.findChild(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes themeBg, and its place between rl_top and tv_save
      // follows the alphabetical order the lookups use.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      id = R.id.tv_save;
      ImageView tvSave = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivitySettingPlayerBinding((RelativeLayout) rootView, ivAppLogo, ivBackPage,
          llBtnSave, pbSave, rd1, rd2, rg, rlTop, themeBg, tvSave);
    }
    // Reached only through a break, and every break directly follows the assignment of the id it
    // failed on, so the name here is always that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
