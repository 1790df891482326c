/*
 * Binds the dialog_app_tv layout, whose RelativeLayout root holds an icon, a description text, and
 * cancel and yes text views. inflate inflates the layout detached, attaches it on request, and
 * then calls bind. bind looks up the four children in order and returns a binding only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

/**
 * Only bind creates instances, so the four view fields are non-null once a binding exists.
 */
public final class DialogAppTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final TextView tvDialogDesc;

  /**
   * The cancel and yes actions are TextViews; the layout must use TextView or a subclass under
   * these ids, or the casts in bind throw.
   */
  @NonNull
  public final TextView tvDoCancel;

  @NonNull
  public final TextView tvDoYes;

  /**
   * Private, so the non-null guarantee comes from bind's checks rather than from this constructor.
   */
  private DialogAppTvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDialogIcon,
      @NonNull TextView tvDialogDesc, @NonNull TextView tvDoCancel, @NonNull TextView tvDoYes) {
    this.rootView = rootView;
    this.ivDialogIcon = ivDialogIcon;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDoCancel = tvDoCancel;
    this.tvDoYes = tvDoYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned; attachment, when requested,
    // is done by addView with a parent that must not be null.
    View root = inflater.inflate(R.layout.dialog_app_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppTvBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // The block ends in a return, so control reaches the error lines only through a break.
    missingId: {
      // For example, if only tv_do_cancel is absent, the first two lookups succeed, the third
      // breaks with id set to R.id.tv_do_cancel, and tv_do_yes is never searched.
      id = R.id.iv_dialog_icon;
      ImageView ivDialogIcon = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_do_cancel;
      TextView tvDoCancel = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvDoCancel == null) {
        break missingId;
      }

      id = R.id.tv_do_yes;
      TextView tvDoYes = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvDoYes == null) {
        break missingId;
      }

      // The root cast happens after all four lookups, so a wrong root class is reported as a
      // ClassCastException here.
      return new DialogAppTvBinding((RelativeLayout) rootView, ivDialogIcon, tvDialogDesc,
          tvDoCancel, tvDoYes);
    }
    // Turns the failing id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
