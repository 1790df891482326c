/*
 * Binds the radio-button dialog layout: a close icon, a RecyclerView for the options, a title, and
 * cancel and submit text buttons. inflate builds the tree, and bind collects the five children by
 * id and passes them to the private constructor. If any child is missing, creation throws a
 * NullPointerException that names its id, so a returned binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class DialogRadioBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * iv_close, tv_cancel and tv_submit are the same R.id constants that the feedback binding uses.
   * Each lookup receives only this layout's root, so the two dialogs' views stay separate.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRadioBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPageTitleDil;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; only bind constructs instances, after checking all five views.
   */
  private DialogRadioBtnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvRadioBtn, @NonNull TextView tvCancel,
      @NonNull TextView tvPageTitleDil, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvRadioBtn = rvRadioBtn;
    this.tvCancel = tvCancel;
    this.tvPageTitleDil = tvPageTitleDil;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params without attaching it.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_radio_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadioBtnBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it holds the first missing view in this
    // order. For example, if iv_close and rv_radio_btn are present but tv_cancel is absent,
    // tv_cancel is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ChildViewFinder.findChild(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_radio_btn;
      RecyclerView rvRadioBtn = ChildViewFinder.findChild(rootView, id);
      if (rvRadioBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ChildViewFinder.findChild(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_page_title_dil;
      TextView tvPageTitleDil = ChildViewFinder.findChild(rootView, id);
      if (tvPageTitleDil == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ChildViewFinder.findChild(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogRadioBtnBinding((RelativeLayout) rootView, ivClose, rvRadioBtn, tvCancel,
          tvPageTitleDil, tvSubmit);
    }
    // The id is converted to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
