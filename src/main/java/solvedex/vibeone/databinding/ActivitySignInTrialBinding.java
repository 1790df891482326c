/*
 * Gives typed, final references to the views of the activity_sign_in_trial layout, so callers use
 * fields rather than lookups by id. Each inflate overload creates the layout and passes its root
 * to bind. bind checks seven required children in a fixed order, throws for the first one absent,
 * and otherwise builds the binding in one constructor call. themeBg is the root cast to
 * RelativeLayout, the same object getRoot returns.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.material.IconTextView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class ActivitySignInTrialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView btnListUsers;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llBtnAdd;

  @NonNull
  public final RelativeLayout themeBg;

  /**
   * Four TextView fields follow; each comes from its own id, so keeping their constructor argument
   * order aligned with the lookups matters.
   */
  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgNote;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters are positional and tvLoginText, tvMsg, tvMsgNote and tvUserName share a type. A
   * swapped argument would compile and silently bind the wrong text view.
   */
  private ActivitySignInTrialBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView btnListUsers, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llBtnAdd, @NonNull RelativeLayout themeBg,
      @NonNull TextView tvLoginText, @NonNull TextView tvMsg, @NonNull TextView tvMsgNote,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnListUsers = btnListUsers;
    this.ivAdd = ivAdd;
    this.llBtnAdd = llBtnAdd;
    this.themeBg = themeBg;
    this.tvLoginText = tvLoginText;
    this.tvMsg = tvMsg;
    this.tvMsgNote = tvMsgNote;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a given parent supplies only layout params. addView below
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInTrialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check jumps past this labeled block with id naming the absent view. For example,
    // if tv_msg is missing, tv_msg_note and tv_user_name are never looked up.
    missingId: {
      id = R.id.btn_list_users;
      IconTextView btnListUsers = ChildViewFinder.findChildViewById(rootView, id);
      if (btnListUsers == null) {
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

      // The cast sits after ll_btn_add and before the text views. A root that is not a
      // RelativeLayout throws ClassCastException here, ahead of any missing-text-view error.
      RelativeLayout themeBg = (RelativeLayout) rootView;

      id = R.id.tv_login_text;
      TextView tvLoginText = ChildViewFinder.findChildViewById(rootView, id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ChildViewFinder.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_note;
      TextView tvMsgNote = ChildViewFinder.findChildViewById(rootView, id);
      if (tvMsgNote == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ChildViewFinder.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the rootView and themeBg fields hold the same
      // object.
      return new ActivitySignInTrialBinding((RelativeLayout) rootView, btnListUsers, ivAdd,
          llBtnAdd, themeBg, tvLoginText, tvMsg, tvMsgNote, tvUserName);
    }
    // getResourceName turns the recorded id into package:type/entry form, so the message names the
    // missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
