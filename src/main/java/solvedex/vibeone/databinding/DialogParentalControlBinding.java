/*
 * Binds the parental control dialog layout to typed fields: three password inputs, a close icon,
 * and cancel and submit text buttons. An inflate overload creates the view tree, and bind looks up
 * the six children by id before calling the private constructor. If any lookup comes back null,
 * creation stops with a NullPointerException that names the id. Every returned binding therefore
 * has all six fields non-null, and callers can read the entered text from each field without
 * checking it.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class DialogParentalControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three inputs are separate fields. bind only checks that each exists; it does not compare,
   * limit or read what the user enters.
   */
  @NonNull
  public final AppCompatEditText etPassword1;

  @NonNull
  public final AppCompatEditText etPassword2;

  @NonNull
  public final AppCompatEditText etPassword3;

  @NonNull
  public final ImageView ivCloseAdult;

  @NonNull
  public final TextView tvCancelAdult;

  @NonNull
  public final TextView tvSubmitAdult;

  /**
   * Private; instances come only from bind, once every lookup has succeeded.
   */
  private DialogParentalControlBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etPassword1, @NonNull AppCompatEditText etPassword2,
      @NonNull AppCompatEditText etPassword3, @NonNull ImageView ivCloseAdult,
      @NonNull TextView tvCancelAdult, @NonNull TextView tvSubmitAdult) {
    this.rootView = rootView;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.etPassword3 = etPassword3;
    this.ivCloseAdult = ivCloseAdult;
    this.tvCancelAdult = tvCancelAdult;
    this.tvSubmitAdult = tvSubmitAdult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent set layout params without adding the view. If
    // attachToParent is true, the parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.dialog_parental_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParentalControlBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup breaks, id holds the first missing view.
    // For example, if et_password_1 and et_password_2 exist but et_password_3 does not,
    // et_password_3 is reported and the later three lookups are skipped.
    missingId: {
      id = R.id.et_password_1;
      AppCompatEditText etPassword1 = ChildViewFinder.findChild(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password_2;
      AppCompatEditText etPassword2 = ChildViewFinder.findChild(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.et_password_3;
      AppCompatEditText etPassword3 = ChildViewFinder.findChild(rootView, id);
      if (etPassword3 == null) {
        break missingId;
      }

      id = R.id.iv_close_adult;
      ImageView ivCloseAdult = ChildViewFinder.findChild(rootView, id);
      if (ivCloseAdult == null) {
        break missingId;
      }

      id = R.id.tv_cancel_adult;
      TextView tvCancelAdult = ChildViewFinder.findChild(rootView, id);
      if (tvCancelAdult == null) {
        break missingId;
      }

      id = R.id.tv_submit_adult;
      TextView tvSubmitAdult = ChildViewFinder.findChild(rootView, id);
      if (tvSubmitAdult == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new DialogParentalControlBinding((RelativeLayout) rootView, etPassword1, etPassword2,
          etPassword3, ivCloseAdult, tvCancelAdult, tvSubmitAdult);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
