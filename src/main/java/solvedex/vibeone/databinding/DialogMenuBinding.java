/*
 * Holds typed references for the menu dialog layout. inflate builds the tree and bind resolves the
 * inner dialog container and its RecyclerView by id. The root RelativeLayout is used twice, as the
 * value getRoot returns and as llClose. Every path to an instance goes through bind, so both
 * children are known to exist.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class DialogMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. A listener set on llClose is therefore set on the root itself,
   * which covers everything inside it.
   */
  @NonNull
  public final RelativeLayout llClose;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final RecyclerView rvDialog;

  private DialogMenuBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llClose,
      @NonNull LinearLayout llDialog, @NonNull RecyclerView rvDialog) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llDialog = llDialog;
    this.rvDialog = rvDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    // The root view itself is the close area
    RelativeLayout ll_close = (RelativeLayout) rootView;

    // The root was already cast to RelativeLayout before this point, so a root of another type
    // fails with ClassCastException before any lookup.
    int id;
    // Both lookups set id first. If ll_dialog is found and rv_dialog is not, the break leaves
    // rv_dialog's id for the exception.
    missingId: {
      id = R.id.ll_dialog;
      LinearLayout llDialog = ChildViewFinder.findChild(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.rv_dialog;
      RecyclerView rvDialog = ChildViewFinder.findChild(rootView, id);
      if (rvDialog == null) {
        break missingId;
      }

      // rootView appears twice, once directly and once through ll_close, so both fields end up
      // referring to the same view.
      return new DialogMenuBinding((RelativeLayout) rootView, ll_close, llDialog, rvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
