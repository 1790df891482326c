/*
 * Gives typed, final references to the views of the activity_sign_in_single_url layout, so callers
 * use fields instead of id lookups. Both inflate overloads create the layout and delegate to bind.
 * bind finds six required children in a fixed order, throws for the first one absent, and
 * otherwise builds the instance. themeBg and getRoot return the same inflated root.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.IconTextView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivitySignInSingleUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This layout uses btn_list_single; unlike the other sign-in bindings, no btn_list_users lookup
   * is done here.
   */
  @NonNull
  public final IconTextView btnListSingle;

  @NonNull
  public final EditText etAnyName;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llBtnAdd;

  @NonNull
  public final ProgressBar pbAdd;

  @NonNull
  public final RelativeLayout themeBg;

  private ActivitySignInSingleUrlBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView btnListSingle, @NonNull EditText etAnyName, @NonNull EditText etUrl,
      @NonNull ImageView ivAdd, @NonNull LinearLayout llBtnAdd, @NonNull ProgressBar pbAdd,
      @NonNull RelativeLayout themeBg) {
    this.rootView = rootView;
    this.btnListSingle = btnListSingle;
    this.etAnyName = etAnyName;
    this.etUrl = etUrl;
    this.ivAdd = ivAdd;
    this.llBtnAdd = llBtnAdd;
    this.pbAdd = pbAdd;
    this.themeBg = themeBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInSingleUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInSingleUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the parent only shapes layout params. Attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in_single_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInSingleUrlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check leaves id holding the id of the view that was missing. Reaching the
    // return means every lookup returned non-null.
    missingId: {
      id = R.id.btn_list_single;
      IconTextView btnListSingle = ChildViewFinder.findChildViewById(rootView, id);
      if (btnListSingle == null) {
        break missingId;
      }

      id = R.id.et_any_name;
      EditText etAnyName = ChildViewFinder.findChildViewById(rootView, id);
      if (etAnyName == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = ChildViewFinder.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ChildViewFinder.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_btn_add;
      LinearLayout llBtnAdd = ChildViewFinder.findChildViewById(rootView, id);
      if (llBtnAdd == null) {
        break missingId;
      }

      id = R.id.pb_add;
      ProgressBar pbAdd = ChildViewFinder.findChildViewById(rootView, id);
      if (pbAdd == null) {
        break missingId;
      }

      // Here the cast follows all lookups, so any missing view is reported before a wrong root
      // type can raise ClassCastException.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      return new ActivitySignInSingleUrlBinding((RelativeLayout) rootView, btnListSingle, etAnyName,
          etUrl, ivAdd, llBtnAdd, pbAdd, themeBg);
    }
    // The recorded id is turned into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
