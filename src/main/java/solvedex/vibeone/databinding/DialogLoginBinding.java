/*
 * Builds a typed binding for the login dialog layout. inflate creates the view tree and bind
 * collects three required children by id. The root LinearLayout fills two roles: it is the value
 * getRoot returns, and it is also stored as dialogEdge. Creation either returns a complete holder
 * or throws, naming the first missing id.
 */
package solvedex.vibeone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devappsplay.starcinema.R;

import app.core.ChildViewFinder;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot and this field are the same view, and changes
   * made through one show through the other.
   */
  @NonNull
  public final LinearLayout dialogEdge;

  @NonNull
  public final TextView dialogWelcome;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout themeBg;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * dialogEdge.
   */
  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogEdge,
      @NonNull TextView dialogWelcome, @NonNull RelativeLayout rlLogo,
      @NonNull RelativeLayout themeBg) {
    this.rootView = rootView;
    this.dialogEdge = dialogEdge;
    this.dialogWelcome = dialogWelcome;
    this.rlLogo = rlLogo;
    this.themeBg = themeBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params. If attachToParent is true, parent
    // must not be null, because of the addView call that follows.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // The root view itself is the dialog edge layout
    LinearLayout dialog_edge = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked.
    int id;
    // id is set before each lookup, so when a lookup breaks, the missing view's id is left in it.
    // For example, if dialog_welcome is present but rl_logo is absent, the exception names
    // rl_logo.
    missingId: {
      id = R.id.dialog_welcome;
      TextView dialogWelcome = ChildViewFinder.findChild(rootView, id);
      if (dialogWelcome == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ChildViewFinder.findChild(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.theme_bg;
      RelativeLayout themeBg = ChildViewFinder.findChild(rootView, id);
      if (themeBg == null) {
        break missingId;
      }

      return new DialogLoginBinding((LinearLayout) rootView, dialog_edge, dialogWelcome, rlLogo,
          themeBg);
    }
    // getResourceName yields the full resource name for that id, which the message below reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
