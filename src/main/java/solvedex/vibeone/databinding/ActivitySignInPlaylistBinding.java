/*
 * Gives typed, final references to the fourteen views of the activity_sign_in_playlist layout,
 * plus its root. Each inflate overload creates the layout and hands the root to bind. bind looks
 * up every required child in a fixed order, stops at the first one absent and throws naming it,
 * and otherwise passes everything to the private constructor at once. themeBg is the root itself,
 * so it and getRoot return the same view.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.IconTextView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivitySignInPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBrowse;

  @NonNull
  public final IconTextView btnListUsers;

  @NonNull
  public final EditText etAnyName;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llBrowse;

  @NonNull
  public final LinearLayout llBtnAdd;

  @NonNull
  public final LinearLayout llUrl;

  @NonNull
  public final ProgressBar pbAdd;

  /**
   * rd1, rd2 and rg are looked up independently; bind does not link the buttons to the group or
   * choose a checked button.
   */
  @NonNull
  public final RadioButton rd1;

  @NonNull
  public final RadioButton rd2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout themeBg;

  @NonNull
  public final TextView tvBrowse;

  /**
   * Parameters are positional and several share a type: two TextViews, two EditTexts and three
   * LinearLayouts. Swapping arguments in the call from bind would still compile but wire the wrong
   * views.
   */
  private ActivitySignInPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBrowse, @NonNull IconTextView btnListUsers, @NonNull EditText etAnyName,
      @NonNull EditText etUrl, @NonNull ImageView ivAdd, @NonNull LinearLayout llBrowse,
      @NonNull LinearLayout llBtnAdd, @NonNull LinearLayout llUrl, @NonNull ProgressBar pbAdd,
      @NonNull RadioButton rd1, @NonNull RadioButton rd2, @NonNull RadioGroup rg,
      @NonNull RelativeLayout themeBg, @NonNull TextView tvBrowse) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnListUsers = btnListUsers;
    this.etAnyName = etAnyName;
    this.etUrl = etUrl;
    this.ivAdd = ivAdd;
    this.llBrowse = llBrowse;
    this.llBtnAdd = llBtnAdd;
    this.llUrl = llUrl;
    this.pbAdd = pbAdd;
    this.rd1 = rd1;
    this.rd2 = rd2;
    this.rg = rg;
    this.themeBg = themeBg;
    this.tvBrowse = tvBrowse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater; attaching happens in the next
    // step, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_sign_in_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block with id set to the missing view. The
    // error below therefore names only the first absent view in this order: btn_browse,
    // btn_list_users and so on through tv_browse.
    missingId: {
      id = R.id.btn_browse;
      // btnBrowse and tvBrowse are both TextViews but are found under different ids and kept as
      // separate fields.
      TextView btnBrowse = ChildViewFinder.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btn_list_users;
      IconTextView btnListUsers = ChildViewFinder.findChildViewById(rootView, id);
      if (btnListUsers == null) {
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

      id = R.id.ll_browse;
      LinearLayout llBrowse = ChildViewFinder.findChildViewById(rootView, id);
      if (llBrowse == null) {
        break missingId;
      }

      id = R.id.ll_btn_add;
      LinearLayout llBtnAdd = ChildViewFinder.findChildViewById(rootView, id);
      if (llBtnAdd == null) {
        break missingId;
      }

      id = R.id.ll_url;
      LinearLayout llUrl = ChildViewFinder.findChildViewById(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      id = R.id.pb_add;
      ProgressBar pbAdd = ChildViewFinder.findChildViewById(rootView, id);
      if (pbAdd == null) {
        break missingId;
      }

      id = R.id.rd_1;
      RadioButton rd1 = ChildViewFinder.findChildViewById(rootView, id);
      if (rd1 == null) {
        break missingId;
      }

      id = R.id.rd_2;
      RadioButton rd2 = ChildViewFinder.findChildViewById(rootView, id);
      if (rd2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ChildViewFinder.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The cast comes before the tv_browse lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, so a missing tv_browse would then go unreported.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      id = R.id.tv_browse;
      TextView tvBrowse = ChildViewFinder.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; rootView is cast again here, making
      // themeBg and rootView the same object.
      return new ActivitySignInPlaylistBinding((RelativeLayout) rootView, btnBrowse, btnListUsers,
          etAnyName, etUrl, ivAdd, llBrowse, llBtnAdd, llUrl, pbAdd, rd1, rd2, rg, themeBg,
          tvBrowse);
    }
    // getResourceName gives the package:type/entry form, so a missing rd_2, for instance, is named
    // in the message instead of shown as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
