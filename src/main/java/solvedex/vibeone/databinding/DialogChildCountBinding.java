/*
 * Binds the dialog_child_count layout, whose RelativeLayout root holds a password edit field, a
 * close image, and cancel and unlock text views. inflate inflates the layout detached, attaches it
 * on request, and then calls bind. bind resolves the four children in order and builds the binding
 * only when every one is found. Otherwise it throws a NullPointerException naming the first id
 * that was not found.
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

/**
 * Instances come only from bind, so each field is guaranteed non-null once a binding exists.
 */
public final class DialogChildCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the AppCompat edit text, so the view under et_password_adult must be
   * AppCompatEditText or a subclass; a plain EditText would fail the cast in bind.
   */
  @NonNull
  public final AppCompatEditText etPasswordAdult;

  @NonNull
  public final ImageView ivCloseAdult;

  @NonNull
  public final TextView tvCancelAdult;

  @NonNull
  public final TextView tvUnlockAdult;

  /**
   * Private and unchecked; bind has already rejected null views before calling it.
   */
  private DialogChildCountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etPasswordAdult, @NonNull ImageView ivCloseAdult,
      @NonNull TextView tvCancelAdult, @NonNull TextView tvUnlockAdult) {
    this.rootView = rootView;
    this.etPasswordAdult = etPasswordAdult;
    this.ivCloseAdult = ivCloseAdult;
    this.tvCancelAdult = tvCancelAdult;
    this.tvUnlockAdult = tvUnlockAdult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_child_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildCountBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // Any break skips the return; the lines after the block run only for a missing view.
    missingId: {
      // Checked first, so if the edit field is absent, it is the id reported and none of the other
      // three views are searched.
      id = R.id.et_password_adult;
      AppCompatEditText etPasswordAdult =
          (AppCompatEditText) ChildViewFinder.findChildViewById(rootView, id);
      if (etPasswordAdult == null) {
        break missingId;
      }

      id = R.id.iv_close_adult;
      ImageView ivCloseAdult = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivCloseAdult == null) {
        break missingId;
      }

      id = R.id.tv_cancel_adult;
      TextView tvCancelAdult = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvCancelAdult == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all four views were found.
      id = R.id.tv_unlock_adult;
      TextView tvUnlockAdult = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvUnlockAdult == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-id error.
      return new DialogChildCountBinding((RelativeLayout) rootView, etPasswordAdult, ivCloseAdult,
          tvCancelAdult, tvUnlockAdult);
    }
    // Converts the failing id into its "package:type/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
