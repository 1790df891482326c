/*
 * Wraps the filter dialog layout in a holder of typed views: two text buttons, a close icon, two
 * radio buttons and their radio group. Both inflate overloads create the view tree and pass its
 * root to bind. bind resolves all six children by id in a fixed order and builds the immutable
 * binding only when every lookup succeeds. Callers read the fields directly, for example rg to get
 * the checked option, and can treat each of them as non-null.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelFilter;

  @NonNull
  public final TextView btnSubmitFilter;

  @NonNull
  public final ImageView ivCloseBtn;

  /**
   * rd1, rd2 and rg are found independently by id. bind does not check that the two buttons are
   * children of the group, so changing the layout nesting will not cause a binding failure.
   */
  @NonNull
  public final RadioButton rd1;

  @NonNull
  public final RadioButton rd2;

  @NonNull
  public final RadioGroup rg;

  /**
   * Private; only bind creates instances, after all six lookups have returned non-null views.
   */
  private DialogFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelFilter, @NonNull TextView btnSubmitFilter,
      @NonNull ImageView ivCloseBtn, @NonNull RadioButton rd1, @NonNull RadioButton rd2,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.btnCancelFilter = btnCancelFilter;
    this.btnSubmitFilter = btnSubmitFilter;
    this.ivCloseBtn = ivCloseBtn;
    this.rd1 = rd1;
    this.rd2 = rd2;
    this.rg = rg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params. Attaching happens below, and only when
    // asked, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and id is updated before each one. The first null breaks
    // out with that id. For example, if both rd_1 and rg are missing, only rd_1 is reported.
    missingId: {
      id = R.id.btn_cancel_filter;
      TextView btnCancelFilter = ChildViewFinder.findChild(rootView, id);
      if (btnCancelFilter == null) {
        break missingId;
      }

      id = R.id.btn_submit_filter;
      TextView btnSubmitFilter = ChildViewFinder.findChild(rootView, id);
      if (btnSubmitFilter == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ChildViewFinder.findChild(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.rd_1;
      RadioButton rd1 = ChildViewFinder.findChild(rootView, id);
      if (rd1 == null) {
        break missingId;
      }

      id = R.id.rd_2;
      RadioButton rd2 = ChildViewFinder.findChild(rootView, id);
      if (rd2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ChildViewFinder.findChild(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException, even
      // after all six children were found.
      return new DialogFilterBinding((RelativeLayout) rootView, btnCancelFilter, btnSubmitFilter,
          ivCloseBtn, rd1, rd2, rg);
    }
    // Converts the id to its resource name so the NullPointerException message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
