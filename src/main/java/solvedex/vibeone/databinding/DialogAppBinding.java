/*
 * Binds the dialog_app layout, whose RelativeLayout root holds close and icon images, title,
 * subtitle, message, yes and no text views, and a bar view. inflate inflates the layout detached,
 * attaches it on request, and then calls bind. bind resolves the children one by one in a fixed
 * order. It returns the binding only when all of them are present, and otherwise throws a
 * NullPointerException naming the first missing id.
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
 * Only bind constructs this class, so every field refers to a view that was located under the
 * root.
 */
public final class DialogAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The yes and no controls are typed as TextView, not Button, so the layout may use any TextView
   * subclass for them.
   */
  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final TextView tvDialogMsg;

  @NonNull
  public final TextView tvDialogNo;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogTitleSub;

  @NonNull
  public final TextView tvDialogYes;

  /**
   * Declared as plain View, so bind applies no cast and any widget class under vw_dialog_bar is
   * accepted.
   */
  @NonNull
  public final View vwDialogBar;

  /**
   * Stores references without copying; the binding and the view hierarchy share the same objects.
   */
  private DialogAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivDialogIcon, @NonNull TextView tvDialogMsg, @NonNull TextView tvDialogNo,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogTitleSub,
      @NonNull TextView tvDialogYes, @NonNull View vwDialogBar) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogIcon = ivDialogIcon;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogNo = tvDialogNo;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogTitleSub = tvDialogTitleSub;
    this.tvDialogYes = tvDialogYes;
    this.vwDialogBar = vwDialogBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false yields layout params from the parent while
    // returning the root itself, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_app, parent, false);
    // A null parent is accepted only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // Each break leaves this block and skips the return; falling out of the block is impossible,
    // so the code after it runs only on a failed lookup.
    missingId: {
      // Lookup order fixes which id is reported. For example, with both tv_dialog_msg and
      // tv_dialog_yes absent, the break comes at tv_dialog_msg, the third lookup, and only that id
      // appears in the message.
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_icon;
      ImageView ivDialogIcon = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView tvDialogMsg = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_no;
      TextView tvDialogNo = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvDialogNo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title_sub;
      TextView tvDialogTitleSub = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvDialogTitleSub == null) {
        break missingId;
      }

      id = R.id.tv_dialog_yes;
      TextView tvDialogYes = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvDialogYes == null) {
        break missingId;
      }

      id = R.id.vw_dialog_bar;
      // No cast is done, so only absence, not widget type, can reject this view.
      View vwDialogBar = ChildViewFinder.findChildViewById(rootView, id);
      if (vwDialogBar == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a non-RelativeLayout root
      // surfaces as ClassCastException here rather than as a missing-id error.
      return new DialogAppBinding((RelativeLayout) rootView, ivDialogClose, ivDialogIcon,
          tvDialogMsg, tvDialogNo, tvDialogTitle, tvDialogTitleSub, tvDialogYes, vwDialogBar);
    }
    // Converts the failing integer id into its "package:type/entry" resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
