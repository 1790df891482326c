/*
 * Turns the feedback dialog layout into one holder of typed view references. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * each required child by id and only then calls the private constructor. An instance therefore
 * always has all four views present. A layout that lacks any of them fails when the binding is
 * created, with an exception naming the id, instead of later when a field is used.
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

public final class DialogFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etMessages;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view for null.
   */
  private DialogFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etMessages, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etMessages = etMessages;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no layout params from a container
    // and is left detached for the caller to place, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from the parent
    // without adding the view. When attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // For example, if et_messages is found but iv_close is not, the exception names iv_close and
    // the last two lookups never run.
    missingId: {
      id = R.id.et_messages;
      AppCompatEditText etMessages = ChildViewFinder.findChild(rootView, id);
      if (etMessages == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ChildViewFinder.findChild(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ChildViewFinder.findChild(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ChildViewFinder.findChild(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogFeedBackBinding((RelativeLayout) rootView, etMessages, ivClose, tvCancel,
          tvSubmit);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points to
    // the exact view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
