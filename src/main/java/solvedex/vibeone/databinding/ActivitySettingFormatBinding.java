/*
 * Gives typed, final references to the views of one inflated layout, among them images, a linear
 * layout, a progress bar and several radio controls. Both inflate overloads end in bind, and a
 * caller that already holds an inflated root can call bind directly. bind looks up each required
 * child by id and builds an instance through the private constructor only when all ten lookups
 * succeed. The first missing view aborts the binding with an exception that names its resource.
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

public final class ActivitySettingFormatBinding implements ViewBinding {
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
  public final RadioButton rd3;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Not looked up by id: bind stores the root itself here, so themeBg and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout themeBg;

  @NonNull
  public final ImageView tvSave;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private ActivitySettingFormatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppLogo, @NonNull ImageView ivBackPage,
      @NonNull LinearLayout llBtnSave, @NonNull ProgressBar pbSave, @NonNull RadioButton rd1,
      @NonNull RadioButton rd2, @NonNull RadioButton rd3, @NonNull RadioGroup rg,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout themeBg, @NonNull ImageView tvSave) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivBackPage = ivBackPage;
    this.llBtnSave = llBtnSave;
    this.pbSave = pbSave;
    this.rd1 = rd1;
    this.rd2 = rd2;
    this.rd3 = rd3;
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
  public static ActivitySettingFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes yield no LayoutParams; use the
    // other overload and pass the parent when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the parent only supplies LayoutParams; the addView below does the
    // attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingFormatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break jumps past this block to the throw, and only the success path returns from
    // inside it. Example: if both images resolve but ll_btn_save does not, id still holds
    // ll_btn_save's id, the two views already found are dropped and the message names that
    // resource.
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

      id = R.id.rd_3;
      RadioButton rd3 = (RadioButton) ChildViewFinder.findChild(rootView, id);
      if (rd3 == null) {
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

      // Lookups follow the alphabetical order of the id names, so the root is taken here as
      // themeBg. This step cannot fail and leaves id unchanged, but a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view exception.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      id = R.id.tv_save;
      ImageView tvSave = (ImageView) ChildViewFinder.findChild(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivitySettingFormatBinding((RelativeLayout) rootView, ivAppLogo, ivBackPage,
          llBtnSave, pbSave, rd1, rd2, rd3, rg, rlTop, themeBg, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
